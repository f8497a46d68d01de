/*
 * A TextView that draws a gauge behind its centred text: a grey 270-degree track and a blue arc
 * for targetPoint out of maxPoint. The arc is recomputed on every onDraw from the two fields.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 使用数据仪表：圆弧表示目标值占最大值的比例，中间写出目标值
 */
public class SalonUsageDataView extends TextView {

    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int maxPoint;
    private int targetPoint;

    public SalonUsageDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A 6 dp stroke, converted to pixels.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public SalonUsageDataView setMaxPoint(int maxPoint) {
        this.maxPoint = maxPoint;
        // setMaxPoint invalidates explicitly, while setTargetPoint relies on setText to redraw.
        invalidate();
        return this;
    }

    public void setTargetPoint(int targetPoint) {
        this.targetPoint = targetPoint;
        setText(String.valueOf(targetPoint));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke width is subtracted so the stroke stays inside the view, and the square is
        // centred on both axes.
        float size = Math.min(getWidth(), getHeight()) - paint.getStrokeWidth();
        bounds.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        paint.setColor(0xFFE5E5E5);
        // The arc starts at 135°, measured clockwise from 3 o'clock, and sweeps 270°, leaving the
        // gap at the bottom.
        canvas.drawArc(bounds, START_ANGLE, SWEEP_ANGLE, false, paint);
        // A maxPoint of 0 draws only the track and avoids dividing by zero. The target is capped:
        // 50 of 200 sweeps 67.5°, and 300 of 200 sweeps the full 270°.
        if (maxPoint > 0) {
            paint.setColor(0xFF2E9FFF);
            canvas.drawArc(bounds, START_ANGLE, SWEEP_ANGLE * Math.min(targetPoint, maxPoint) / maxPoint, false, paint);
        }
        // The text is drawn last, on top of the arcs.
        super.onDraw(canvas);
    }
}
