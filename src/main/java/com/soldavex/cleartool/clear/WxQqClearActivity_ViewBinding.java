/*
 * ButterKnife binding for WxQqClearActivity: the constructor looks up each view by id in source,
 * assigns it to the activity's field and attaches debounced click listeners; unbind nulls those
 * fields and detaches the listeners. The image, video and file tabs all call onViewClicked with
 * the clicked view, so the activity tells them apart by id, while tv_all and tv_clear call
 * chooseAll and clear.
 */
package com.soldavex.cleartool.clear;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.soldavex.cleartool.R;

public class WxQqClearActivity_ViewBinding implements Unbinder {
  private WxQqClearActivity target;

  /**
   * Clickable views are kept here as well as on target, so unbind can still detach their listeners
   * after target's fields are cleared.
   */
  private View tvImgView;

  private View tvVideoView;

  private View tvFileView;

  private View tvAllView;

  private View tvClearView;

  public WxQqClearActivity_ViewBinding(WxQqClearActivity target) {
    // Binding against the window's decor view means the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public WxQqClearActivity_ViewBinding(final WxQqClearActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id, so a missing view
    // shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'tvImg' and method 'onViewClicked'");
    target.tvImg = Utils.castView(view, R.id.tv_img, "field 'tvImg'", TextView.class);
    tvImgView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap normally fires
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_file, "field 'tvFile' and method 'onViewClicked'");
    target.tvFile = Utils.castView(view, R.id.tv_file, "field 'tvFile'", TextView.class);
    tvFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'chooseAll'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'clear'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", ShapeTextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    // The count views get no listener, so they are not kept in fields here and unbind only nulls
    // them on target.
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    target.tvFileCount = Utils.findRequiredViewAsType(source, R.id.tv_file_count, "field 'tvFileCount'", TextView.class);
    target.tvVideoCount = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'tvVideoCount'", TextView.class);
  }

  @Override
  public void unbind() {
    WxQqClearActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImg = null;
    target.tvVideo = null;
    target.tvFile = null;
    target.tvAll = null;
    target.tvClear = null;
    target.tvImgCount = null;
    target.tvFileCount = null;
    target.tvVideoCount = null;

    tvImgView.setOnClickListener(null);
    tvImgView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvFileView.setOnClickListener(null);
    tvFileView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
