/*
 * Binds BigFileActivity's tv_all to the tvAll field with a debounced click that calls chooseAll,
 * and tv_clear only as a click target that calls clear; unbind clears the field and both
 * listeners.
 */
package com.soldavex.cleartool.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldavex.cleartool.R;

public class BigFileActivity_ViewBinding implements Unbinder {
  private BigFileActivity target;

  private View chooseAllView;

  private View clearView;

  public BigFileActivity_ViewBinding(BigFileActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BigFileActivity_ViewBinding(final BigFileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'chooseAll'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    chooseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAll();
      }
    });
    // tv_clear has no field on target, so only the view reference held here is cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'clear'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
  }

  @Override
  public void unbind() {
    BigFileActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;

    chooseAllView.setOnClickListener(null);
    chooseAllView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
