/*
 * Binds SpeedActivity's views to its layout with Butter Knife and routes stop-button clicks to the
 * activity's onViewClicked. unbind reverses this once, nulling the fields and removing the
 * listener.
 */
package com.soldavex.cleartool.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.soldavex.cleartool.R;

public class SpeedActivity_ViewBinding implements Unbinder {
  private SpeedActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's tvStop field has been
   * cleared.
   */
  private View tvStopView;

  public SpeedActivity_ViewBinding(SpeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpeedActivity_ViewBinding(final SpeedActivity target, View source) {
    this.target = target;

    target.ivSpeed = Utils.findRequiredViewAsType(source, R.id.iv_speed, "field 'ivSpeed'", ImageView.class);
    target.ivSpeedComplete = Utils.findRequiredViewAsType(source, R.id.iv_speed_complete, "field 'ivSpeedComplete'", ImageView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", ShapeTextView.class);
    tvStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Like every required lookup here, this throws if tv_speeding is missing from the window or is
    // not a TextView.
    target.tvSpeeding = Utils.findRequiredViewAsType(source, R.id.tv_speeding, "field 'tvSpeeding'", TextView.class);
  }

  @Override
  public void unbind() {
    SpeedActivity target = this.target;
    // Stops a second unbind, which would otherwise reach a null tvStopView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpeed = null;
    target.ivSpeedComplete = null;
    target.tvSpeed = null;
    target.tvStop = null;
    target.tvSpeeding = null;

    tvStopView.setOnClickListener(null);
    tvStopView = null;
  }
}
