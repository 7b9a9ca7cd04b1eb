/*
 * Connects FeedBackActivity's etFeedback field to its view and sends taps on tv_submit to
 * onViewClicked. unbind nulls the field, detaches the listener and throws if it is called twice.
 */
package com.soldavex.cleartool.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldavex.cleartool.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * The submit view has no field in the activity, so this reference is held only so unbind can
   * remove its listener.
   */
  private View tvSubmitView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    // The lookup throws if the layout lacks tv_submit.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    // Debouncing drops rapid repeat taps, so one tap starts the SMS intent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // The null target left by the first unbind makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedback = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
