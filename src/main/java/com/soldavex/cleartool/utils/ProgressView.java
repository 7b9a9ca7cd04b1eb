/*
 * Draws a ring progress indicator. onDraw paints a full grey track first and then a progress arc
 * over it. The arc starts at 12 o'clock, runs clockwise, and is green at 80 or above and red
 * below. setProgress clamps the value and asks for a redraw.
 */
package com.soldavex.cleartool.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（0-100）
 */
public class ProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * The value always lies in 0 to 100 because setProgress is the only writer.
     */
    private int progress;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0, so the arc never sweeps more than a full
        // circle or backwards.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is one twelfth of the shorter side, so a 240-pixel view gets a 20-pixel
        // stroke.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(stroke);
        // A stroke is centred on the arc's path, so insetting by the full stroke width keeps the
        // ring inside the view with half a stroke of margin.
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.parseColor("#E3E5EA"));
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(progress >= 80 ? Color.parseColor("#19B35A") : Color.parseColor("#ED0909"));
        // -90 degrees is the top of the circle, and each percent is 3.6 degrees, so 75 sweeps 270
        // degrees.
        canvas.drawArc(rect, -90, progress * 3.6f, false, paint);
    }
}
