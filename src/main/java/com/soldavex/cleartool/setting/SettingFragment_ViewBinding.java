/*
 * Sends taps on SettingFragment's four rows to onViewClicked(View), passing the tapped view. A
 * fragment has no window of its own, so the only constructor takes the root view to search. unbind
 * detaches every listener and throws if it is called twice.
 */
package com.soldavex.cleartool.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldavex.cleartool.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View tvAboutView;

  private View tvFeedbackView;

  private View tvPrivacySettingView;

  private View tvAuthorizationView;

  /**
   * source must be the fragment's inflated layout root, and a row missing from it makes the lookup
   * throw.
   */
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each row, and each row's reference is kept so unbind can clear
    // it.
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so the switch in onViewClicked can tell the four rows apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_setting, "method 'onViewClicked'");
    tvPrivacySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorization, "method 'onViewClicked'");
    tvAuthorizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is only checked and cleared, because no fragment fields were assigned.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvPrivacySettingView.setOnClickListener(null);
    tvPrivacySettingView = null;
    tvAuthorizationView.setOnClickListener(null);
    tvAuthorizationView = null;
  }
}
