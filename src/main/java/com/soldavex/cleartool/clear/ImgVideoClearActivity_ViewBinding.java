/*
 * Binds ImgVideoClearActivity's tv_all view into its tvAll field and sends taps on tv_all and
 * tv_clear to chooseAll and clear. The one-argument constructor binds against the activity
 * window's decor view. unbind nulls the field, detaches both listeners and throws if it is called
 * twice.
 */
package com.soldavex.cleartool.clear;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldavex.cleartool.R;

public class ImgVideoClearActivity_ViewBinding implements Unbinder {
  private ImgVideoClearActivity target;

  private View chooseAllView;

  private View clearView;

  public ImgVideoClearActivity_ViewBinding(ImgVideoClearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImgVideoClearActivity_ViewBinding(final ImgVideoClearActivity target, View source) {
    this.target = target;

    View view;
    // tv_all is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'chooseAll'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    chooseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAll();
      }
    });
    // tv_clear is looked up only for its click handler and is not stored on the activity.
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
    ImgVideoClearActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity field is cleared before the listeners, which are reached through the saved
    // views.
    target.tvAll = null;

    chooseAllView.setOnClickListener(null);
    chooseAllView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
