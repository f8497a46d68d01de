/*
 * ImageView that can paint a small filled circle in a fixed color over the top-right corner of its
 * image, toggled with setCanShow, which also forces a redraw.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * 角标处理 <br></br>
 */
public class BadgeImageView extends ImageView {

    private final int badgeDp = 4;

    private int badgeRadius;
    private Paint badgePaint;

    /** 可显示角标标记. */
    private boolean canShow;

    public BadgeImageView(Context context) {
        this(context, null);
    }

    public BadgeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The radius is 4 dp converted to pixels and truncated, for example 8 px at density 2.0.
        // It is fixed at construction.
        badgeRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, badgeDp, getResources().getDisplayMetrics());
        badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        badgePaint.setColor(Color.parseColor("#FCBA37"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (canShow) {
            // The circle is drawn after super.onDraw so it sits over the image. Centering at
            // (width - r, r) makes it touch the top and right edges: a 100 px wide view with r = 8
            // gets a circle centered at (92, 8).
            canvas.drawCircle(getWidth() - badgeRadius, badgeRadius, badgeRadius, badgePaint);
        }
    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
        invalidate();
    }
}
