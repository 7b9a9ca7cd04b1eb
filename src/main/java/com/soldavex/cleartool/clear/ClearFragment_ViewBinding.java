/*
 * Binds ClearFragment's views from an inflated layout. The constructor looks up each required view
 * by id and stores it in the fragment's fields. It also wires four row layouts so that a tap calls
 * the fragment's matching handler: wx, qq, img or video. unbind undoes this by nulling the
 * fragment's fields and detaching the row listeners. It works only once, since a second call finds
 * target already null and throws.
 */
package com.soldavex.cleartool.clear;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeLinearLayout;
import com.soldavex.cleartool.R;

public class ClearFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects a repeated
   * call.
   */
  private ClearFragment target;

  /**
   * Each of these keeps a clickable row view so that unbind can still remove its listener after
   * the fragment's own field has been nulled.
   */
  private View llWxView;

  private View llQqView;

  private View llImgView;

  private View llVideoView;

  public ClearFragment_ViewBinding(final ClearFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing from
    // source or the view is of another type.
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    // This view serves both as the llWx field and as the click target, so it is found once and
    // then cast; the error message names both uses.
    view = Utils.findRequiredView(source, R.id.ll_Wx, "field 'llWx' and method 'wx'");
    target.llWx = Utils.castView(view, R.id.ll_Wx, "field 'llWx'", ShapeLinearLayout.class);
    llWxView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap on the row does not
    // call wx twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wx();
      }
    });
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'qq'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", ShapeLinearLayout.class);
    llQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qq();
      }
    });
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_img, "field 'llImg' and method 'img'");
    target.llImg = Utils.castView(view, R.id.ll_img, "field 'llImg'", ShapeLinearLayout.class);
    llImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img();
      }
    });
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'video'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", ShapeLinearLayout.class);
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video();
      }
    });
    target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'mExpressContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ClearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpace = null;
    target.tvStatus = null;
    target.tvTitle = null;
    target.tvWx = null;
    target.llWx = null;
    target.tvQq = null;
    target.llQq = null;
    target.tvImg = null;
    target.llImg = null;
    target.tvVideo = null;
    target.llVideo = null;
    target.mExpressContainer = null;

    // Listeners are removed through the saved views because the fragment fields that pointed at
    // them were nulled just above.
    llWxView.setOnClickListener(null);
    llWxView = null;
    llQqView.setOnClickListener(null);
    llQqView = null;
    llImgView.setOnClickListener(null);
    llImgView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
  }
}
