/*
 * Connects AuthorizationActivity's tvStorage field to its view and sends taps on the rl_storage
 * row to onViewClicked. unbind nulls the field, detaches the listener and throws if it is called
 * twice.
 */
package com.soldavex.cleartool.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldavex.cleartool.R;

public class AuthorizationActivity_ViewBinding implements Unbinder {
  private AuthorizationActivity target;

  /**
   * The row has no field in the activity, so this reference exists only so unbind can remove its
   * listener.
   */
  private View rlStorageView;

  public AuthorizationActivity_ViewBinding(AuthorizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizationActivity_ViewBinding(final AuthorizationActivity target, View source) {
    this.target = target;

    View view;
    target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tvStorage'", TextView.class);
    // The lookup throws if the layout has no rl_storage view.
    view = Utils.findRequiredView(source, R.id.rl_storage, "method 'onViewClicked'");
    rlStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AuthorizationActivity target = this.target;
    // The null target left by the first unbind makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStorage = null;

    rlStorageView.setOnClickListener(null);
    rlStorageView = null;
  }
}
