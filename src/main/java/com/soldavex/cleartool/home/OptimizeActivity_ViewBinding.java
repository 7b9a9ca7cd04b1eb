/*
 * Connects an OptimizeActivity to its views. The constructor binds nine fields, and four of them
 * (rlYhwc, rlSjjs, rlAqfh, tvStop) also get a debounced listener that passes the clicked view to
 * the single onViewClicked(View) method. The activity has to tell those four sources apart itself.
 * unbind reverses both the field binding and the listeners.
 */
package com.soldavex.cleartool.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.soldavex.cleartool.R;

public class OptimizeActivity_ViewBinding implements Unbinder {
  private OptimizeActivity target;

  private View rlYhwcClickView;

  private View rlSjjsClickView;

  private View rlAqfhClickView;

  private View tvStopClickView;

  /**
   * Uses the window's decor view as the root. The content view must already be set when this runs,
   * or the required lookups find nothing and throw IllegalStateException.
   */
  public OptimizeActivity_ViewBinding(OptimizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OptimizeActivity_ViewBinding(final OptimizeActivity target, View source) {
    this.target = target;

    View view;
    target.tvOptimize = Utils.findRequiredViewAsType(source, R.id.tv_optimize, "field 'tvOptimize'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvXtyh = Utils.findRequiredViewAsType(source, R.id.tv_xtyh, "field 'tvXtyh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yhwc, "field 'rlYhwc' and method 'onViewClicked'");
    target.rlYhwc = Utils.castView(view, R.id.rl_yhwc, "field 'rlYhwc'", RelativeLayout.class);
    rlYhwcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0, the view that was clicked, because all four listeners call the same method.
        // The activity has to branch on that view to know which row or button fired.
        target.onViewClicked(p0);
      }
    });
    target.tvSjjs = Utils.findRequiredViewAsType(source, R.id.tv_sjjs, "field 'tvSjjs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sjjs, "field 'rlSjjs' and method 'onViewClicked'");
    target.rlSjjs = Utils.castView(view, R.id.rl_sjjs, "field 'rlSjjs'", RelativeLayout.class);
    rlSjjsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAqfh = Utils.findRequiredViewAsType(source, R.id.tv_aqfh, "field 'tvAqfh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_aqfh, "field 'rlAqfh' and method 'onViewClicked'");
    target.rlAqfh = Utils.castView(view, R.id.rl_aqfh, "field 'rlAqfh'", RelativeLayout.class);
    rlAqfhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", ShapeTextView.class);
    tvStopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a repeated call throws. It then nulls the nine fields and detaches the
   * four listeners, which hold the activity through their captured target.
   */
  @Override
  public void unbind() {
    OptimizeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptimize = null;
    target.tvStatus = null;
    target.tvXtyh = null;
    target.rlYhwc = null;
    target.tvSjjs = null;
    target.rlSjjs = null;
    target.tvAqfh = null;
    target.rlAqfh = null;
    target.tvStop = null;

    rlYhwcClickView.setOnClickListener(null);
    rlYhwcClickView = null;
    rlSjjsClickView.setOnClickListener(null);
    rlSjjsClickView = null;
    rlAqfhClickView.setOnClickListener(null);
    rlAqfhClickView = null;
    tvStopClickView.setOnClickListener(null);
    tvStopClickView = null;
  }
}
