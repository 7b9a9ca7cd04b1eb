/*
 * Connects WifiActivity's view fields to the views in its layout and sends taps on tv_speed to
 * onViewClicked. The one-argument constructor searches the window's decor view, so it must run
 * after the content view has been set. unbind nulls every field and detaches the click listener,
 * and a second call throws.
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

public class WifiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already cleared.
   */
  private WifiActivity target;

  /**
   * Kept here so unbind can detach the listener even after target.tvSpeed has been nulled.
   */
  private View tvSpeedView;

  public WifiActivity_ViewBinding(WifiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WifiActivity_ViewBinding(final WifiActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, and the message names the field involved.
    target.ivComplete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    View view;
    // A single lookup serves both the tvSpeed field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_speed, "field 'tvSpeed' and method 'onViewClicked'");
    target.tvSpeed = Utils.castView(view, R.id.tv_speed, "field 'tvSpeed'", ShapeTextView.class);
    tvSpeedView = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so
    // onViewClicked does not run twice for a double tap.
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

  @Override
  public void unbind() {
    WifiActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivComplete = null;
    target.tvPlan = null;
    target.tvComplete = null;
    target.tvSpeed = null;
    target.flAd = null;
    target.tvMemory = null;
    target.llSpeed = null;

    tvSpeedView.setOnClickListener(null);
    tvSpeedView = null;
  }
}
