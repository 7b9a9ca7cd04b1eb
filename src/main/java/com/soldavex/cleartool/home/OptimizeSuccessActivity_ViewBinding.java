/*
 * Connects an OptimizeSuccessActivity to its seven views. Only tv_speed gets a debounced click
 * listener, which calls onViewClicked(). unbind nulls the seven fields and detaches that one
 * listener.
 */
package com.soldavex.cleartool.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.soldavex.cleartool.R;

public class OptimizeSuccessActivity_ViewBinding implements Unbinder {
  private OptimizeSuccessActivity target;

  private View tvSpeedClickView;

  /**
   * Binds against the window's decor view, so it must run after the content view is set. Otherwise
   * the required lookups throw IllegalStateException.
   */
  public OptimizeSuccessActivity_ViewBinding(OptimizeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OptimizeSuccessActivity_ViewBinding(final OptimizeSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.ivComplete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_speed, "field 'tvSpeed' and method 'onViewClicked'");
    target.tvSpeed = Utils.castView(view, R.id.tv_speed, "field 'tvSpeed'", ShapeTextView.class);
    tvSpeedClickView = view;
    // No view is passed on, because onViewClicked takes no argument. The listener holds the
    // activity through the captured target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    target.tvMemory = Utils.findRequiredViewAsType(source, R.id.tv_memory, "field 'tvMemory'", TextView.class);
    target.llSpeed = Utils.findRequiredViewAsType(source, R.id.ll_speed, "field 'llSpeed'", LinearLayout.class);
  }

  /**
   * Reads and clears target first, so a second call throws IllegalStateException instead of
   * nulling fields again.
   */
  @Override
  public void unbind() {
    OptimizeSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivComplete = null;
    target.tvPlan = null;
    target.tvComplete = null;
    target.tvSpeed = null;
    target.flAd = null;
    target.tvMemory = null;
    target.llSpeed = null;

    tvSpeedClickView.setOnClickListener(null);
    tvSpeedClickView = null;
  }
}
