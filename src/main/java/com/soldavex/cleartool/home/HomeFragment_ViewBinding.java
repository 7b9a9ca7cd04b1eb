/*
 * Connects a HomeFragment to the views of its layout. The constructor looks up each required view
 * under the given root and stores it in the matching fragment field. Nine of those views also get
 * a debounced click listener that calls a fragment method. Each clickable view is also kept in a
 * private field here, so unbind can null every fragment field and detach those listeners. The
 * constructor must run before the fragment reads its view fields, and unbind may run only once.
 */
package com.soldavex.cleartool.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.soldavex.cleartool.R;
import com.soldavex.cleartool.utils.ProgressView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners. Each is the same
   * object stored in the matching fragment field, but it is held separately because unbind nulls
   * the fragment fields before it clears the listeners.
   */
  private View tvHighClickView;

  private View llRubbishClickView;

  private View llSpeedClickView;

  private View llBigClickView;

  private View llWifiClickView;

  private View llWxClickView;

  private View llQqClickView;

  private View llImgClickView;

  private View llVideoClickView;

  /**
   * source must be the root of an inflated layout that contains every id below. A missing id, or a
   * view of the wrong class, throws IllegalStateException naming the field. The layout and the
   * field types must therefore change together. Assignments run in order, so a failure partway
   * leaves the earlier fields set and the later ones untouched.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvScoreHigh = Utils.findRequiredViewAsType(source, R.id.tv_score_high, "field 'tvScoreHigh'", TextView.class);
    target.flHigh = Utils.findRequiredViewAsType(source, R.id.fl_high, "field 'flHigh'", ShapeFrameLayout.class);
    target.tvScoreLow = Utils.findRequiredViewAsType(source, R.id.tv_score_low, "field 'tvScoreLow'", TextView.class);
    target.flLow = Utils.findRequiredViewAsType(source, R.id.fl_low, "field 'flLow'", ShapeFrameLayout.class);
    // For a clickable view the lookup and the cast are split, so one View instance can be stored
    // in the fragment and also given the listener. The description names both the field and the
    // method, so an error points at either one.
    view = Utils.findRequiredView(source, R.id.tv_high, "field 'tvHigh' and method 'low'");
    target.tvHigh = Utils.castView(view, R.id.tv_high, "field 'tvHigh'", ShapeTextView.class);
    tvHighClickView = view;
    // The debouncing listener ignores a click that arrives before the previous click's handling
    // has been released on the main thread, so rapid taps run the fragment method once. The
    // listener captures target, so it keeps the fragment reachable from the view until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.low();
      }
    });
    target.tvLow = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'tvLow'", ShapeTextView.class);
    target.tvRubbish = Utils.findRequiredViewAsType(source, R.id.tv_rubbish, "field 'tvRubbish'", TextView.class);
    target.tvMemory = Utils.findRequiredViewAsType(source, R.id.tv_memory, "field 'tvMemory'", TextView.class);
    target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'mExpressContainer'", FrameLayout.class);
    target.pvHome = Utils.findRequiredViewAsType(source, R.id.pv_home, "field 'pvHome'", ProgressView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rubbish, "field 'llRubbish' and method 'rubbish'");
    target.llRubbish = Utils.castView(view, R.id.ll_rubbish, "field 'llRubbish'", LinearLayout.class);
    llRubbishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rubbish();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_speed, "field 'llSpeed' and method 'speed'");
    target.llSpeed = Utils.castView(view, R.id.ll_speed, "field 'llSpeed'", LinearLayout.class);
    llSpeedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speed();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_big, "field 'llBig' and method 'big'");
    target.llBig = Utils.castView(view, R.id.ll_big, "field 'llBig'", LinearLayout.class);
    llBigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.big();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wifi, "field 'llWifi' and method 'wifi'");
    target.llWifi = Utils.castView(view, R.id.ll_wifi, "field 'llWifi'", LinearLayout.class);
    llWifiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wifi();
      }
    });
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    // The id is written with a capital W and must match the layout's id exactly.
    view = Utils.findRequiredView(source, R.id.ll_Wx, "field 'llWx' and method 'wx'");
    target.llWx = Utils.castView(view, R.id.ll_Wx, "field 'llWx'", ShapeLinearLayout.class);
    llWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wx();
      }
    });
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'qq'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", ShapeLinearLayout.class);
    llQqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qq();
      }
    });
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_img, "field 'llImg' and method 'img'");
    target.llImg = Utils.castView(view, R.id.ll_img, "field 'llImg'", ShapeLinearLayout.class);
    llImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img();
      }
    });
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'video'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", ShapeLinearLayout.class);
    llVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video();
      }
    });
  }

  /**
   * Reads and clears target first, so a repeated call finds null and throws instead of working on
   * fields that are already cleared. It then nulls every bound field, so the fragment holds no
   * views of the old layout. Last, it removes each click listener, because those listeners capture
   * the fragment.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvScoreHigh = null;
    target.flHigh = null;
    target.tvScoreLow = null;
    target.flLow = null;
    target.tvHigh = null;
    target.tvLow = null;
    target.tvRubbish = null;
    target.tvMemory = null;
    target.mExpressContainer = null;
    target.pvHome = null;
    target.tvStatus = null;
    target.llRubbish = null;
    target.llSpeed = null;
    target.llBig = null;
    target.llWifi = null;
    target.tvWx = null;
    target.llWx = null;
    target.tvQq = null;
    target.llQq = null;
    target.tvImg = null;
    target.llImg = null;
    target.tvVideo = null;
    target.llVideo = null;

    // These fields cannot be null here. A binder only exists if its constructor returned, and by
    // then all nine were set.
    tvHighClickView.setOnClickListener(null);
    tvHighClickView = null;
    llRubbishClickView.setOnClickListener(null);
    llRubbishClickView = null;
    llSpeedClickView.setOnClickListener(null);
    llSpeedClickView = null;
    llBigClickView.setOnClickListener(null);
    llBigClickView = null;
    llWifiClickView.setOnClickListener(null);
    llWifiClickView = null;
    llWxClickView.setOnClickListener(null);
    llWxClickView = null;
    llQqClickView.setOnClickListener(null);
    llQqClickView = null;
    llImgClickView.setOnClickListener(null);
    llImgClickView = null;
    llVideoClickView.setOnClickListener(null);
    llVideoClickView = null;
  }
}
