// Stand-in for the SuperTextView library (not served): just the title-bar members this app calls,
// built in code as a back arrow, a left text and a centred title.
package com.allen.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {

    public interface OnLeftImageViewClickListener {
        void onClickListener(ImageView imageView);
    }

    public interface OnLeftTvClickListener {
        void onClickListener();
    }

    private static final int TEXT_COLOR = 0xFF333333;

    private ImageView mLeftImageView;
    private TextView mLeftTextView;
    private TextView mCenterTextView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs reach only RelativeLayout, so title attributes set in a layout are ignored in this
        // stub, unlike SuperTextView, which reads them; text must come from setCenterString and
        // setLeftString.
        init(context);
    }

    private void init(Context context) {
        int pad = dp(12);
        setMinimumHeight(dp(48));

        mLeftImageView = new ImageView(context);
        mLeftImageView.setId(View.generateViewId());
        mLeftImageView.setImageResource(android.R.drawable.ic_media_previous);
        mLeftImageView.setColorFilter(TEXT_COLOR);
        mLeftImageView.setPadding(pad, pad, pad / 2, pad);
        LayoutParams imageParams = new LayoutParams(dp(40), dp(48));
        imageParams.addRule(ALIGN_PARENT_LEFT);
        imageParams.addRule(CENTER_VERTICAL);
        addView(mLeftImageView, imageParams);

        mLeftTextView = new TextView(context);
        mLeftTextView.setTextColor(TEXT_COLOR);
        mLeftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftTextView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(RIGHT_OF, mLeftImageView.getId());
        leftParams.addRule(CENTER_VERTICAL);
        addView(mLeftTextView, leftParams);

        mCenterTextView = new TextView(context);
        mCenterTextView.setTextColor(TEXT_COLOR);
        mCenterTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mCenterTextView.setGravity(Gravity.CENTER);
        mCenterTextView.setSingleLine(true);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(mCenterTextView, centerParams);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    public SuperTextView setCenterTextIsBold(boolean bold) {
        mCenterTextView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return this;
    }

    public SuperTextView setCenterString(String text) {
        mCenterTextView.setText(text);
        return this;
    }

    public SuperTextView setLeftString(String text) {
        mLeftTextView.setText(text);
        return this;
    }

    public SuperTextView setLeftImageViewClickListener(OnLeftImageViewClickListener listener) {
        if (listener == null) {
            mLeftImageView.setOnClickListener(null);
        } else {
            mLeftImageView.setOnClickListener(v -> listener.onClickListener(mLeftImageView));
        }
        return this;
    }

    public SuperTextView setLeftTvClickListener(OnLeftTvClickListener listener) {
        if (listener == null) {
            mLeftTextView.setOnClickListener(null);
        } else {
            mLeftTextView.setOnClickListener(v -> listener.onClickListener());
        }
        return this;
    }
}
