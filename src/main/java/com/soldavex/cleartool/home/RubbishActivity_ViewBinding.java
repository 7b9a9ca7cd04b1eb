/*
 * Connects RubbishActivity's view fields to its inflated layout with Butter Knife and detaches
 * them again. The constructor finds each id under the source view, checks its type and stores it
 * in the activity's field. The stop button also gets a click handler that forwards to the
 * activity's onViewClicked. The activity's layout must be set before construction, and unbind may
 * run only once; it clears every field and the stop button's listener.
 */
package com.soldavex.cleartool.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.soldavex.cleartool.R;

public class RubbishActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; unbind sets it to null, which is how a second unbind
   * call is caught.
   */
  private RubbishActivity target;

  /**
   * Keeps the stop button apart from the activity field, so unbind can still remove its listener
   * after it has nulled target.tvStop.
   */
  private View tvStopView;

  public RubbishActivity_ViewBinding(RubbishActivity target) {
    // Searches the window's decor view, so ids are looked up across the whole activity window;
    // setContentView must already have run or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public RubbishActivity_ViewBinding(final RubbishActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source, and a wrong view type fails here too. A layout change that drops or retypes one of
    // these views therefore crashes at bind time rather than later.
    target.tvRubbish = Utils.findRequiredViewAsType(source, R.id.tv_rubbish, "field 'tvRubbish'", TextView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.tvLjwj = Utils.findRequiredViewAsType(source, R.id.tv_ljwj, "field 'tvLjwj'", TextView.class);
    target.ivLjwj = Utils.findRequiredViewAsType(source, R.id.iv_ljwj, "field 'ivLjwj'", ImageView.class);
    target.tvHclj = Utils.findRequiredViewAsType(source, R.id.tv_hclj, "field 'tvHclj'", TextView.class);
    target.ivHclj = Utils.findRequiredViewAsType(source, R.id.iv_hclj, "field 'ivHclj'", ImageView.class);
    target.tvGglj = Utils.findRequiredViewAsType(source, R.id.tv_gglj, "field 'tvGglj'", TextView.class);
    target.ivGglh = Utils.findRequiredViewAsType(source, R.id.iv_gglh, "field 'ivGglh'", ImageView.class);
    target.tvQtlj = Utils.findRequiredViewAsType(source, R.id.tv_qtlj, "field 'tvQtlj'", TextView.class);
    target.ivQtlj = Utils.findRequiredViewAsType(source, R.id.iv_qtlj, "field 'ivQtlj'", ImageView.class);
    target.tvAzb = Utils.findRequiredViewAsType(source, R.id.tv_azb, "field 'tvAzb'", TextView.class);
    target.ivAzb = Utils.findRequiredViewAsType(source, R.id.iv_azb, "field 'ivAzb'", ImageView.class);
    target.tvSptp = Utils.findRequiredViewAsType(source, R.id.tv_sptp, "field 'tvSptp'", TextView.class);
    target.ivSptp = Utils.findRequiredViewAsType(source, R.id.iv_sptp, "field 'ivSptp'", ImageView.class);
    target.tvYpwj = Utils.findRequiredViewAsType(source, R.id.tv_ypwj, "field 'tvYpwj'", TextView.class);
    target.ivYpwj = Utils.findRequiredViewAsType(source, R.id.iv_ypwj, "field 'ivYpwj'", ImageView.class);
    View view;
    // Fetched as a plain View first because it is used twice: cast to ShapeTextView for the field,
    // and kept as is for the listener.
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", ShapeTextView.class);
    tvStopView = view;
    // Butter Knife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.pbLjwj = Utils.findRequiredViewAsType(source, R.id.pb_ljwj, "field 'pbLjwj'", ProgressBar.class);
    target.pbHclj = Utils.findRequiredViewAsType(source, R.id.pb_hclj, "field 'pbHclj'", ProgressBar.class);
    target.pbGglj = Utils.findRequiredViewAsType(source, R.id.pb_gglj, "field 'pbGglj'", ProgressBar.class);
    target.pbQtlh = Utils.findRequiredViewAsType(source, R.id.pb_qtlh, "field 'pbQtlh'", ProgressBar.class);
    target.pbAzb = Utils.findRequiredViewAsType(source, R.id.pb_azb, "field 'pbAzb'", ProgressBar.class);
    target.pbSptp = Utils.findRequiredViewAsType(source, R.id.pb_sptp, "field 'pbSptp'", ProgressBar.class);
    target.pbYpwj = Utils.findRequiredViewAsType(source, R.id.pb_ypwj, "field 'pbYpwj'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RubbishActivity target = this.target;
    // A second unbind throws instead of returning quietly, because the first call left target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRubbish = null;
    target.tvScan = null;
    target.tvLjwj = null;
    target.ivLjwj = null;
    target.tvHclj = null;
    target.ivHclj = null;
    target.tvGglj = null;
    target.ivGglh = null;
    target.tvQtlj = null;
    target.ivQtlj = null;
    target.tvAzb = null;
    target.ivAzb = null;
    target.tvSptp = null;
    target.ivSptp = null;
    target.tvYpwj = null;
    target.ivYpwj = null;
    target.tvStop = null;
    target.pbLjwj = null;
    target.pbHclj = null;
    target.pbGglj = null;
    target.pbQtlh = null;
    target.pbAzb = null;
    target.pbSptp = null;
    target.pbYpwj = null;

    // Uses the kept reference because target.tvStop is already null by now; removing the listener
    // frees the anonymous class, which holds the activity.
    tvStopView.setOnClickListener(null);
    tvStopView = null;
  }
}
