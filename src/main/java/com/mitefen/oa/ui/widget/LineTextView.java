/*
 * A TextView that draws a short grey horizontal line on each side of its text, at the view's
 * vertical middle. The line length and gap are given in dp and converted to pixels in the
 * constructor. onDraw measures the text again so the lines follow text changes.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class LineTextView extends TextView {

    private float lineLength = 30;
    private float lineGap = 10;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float textWidth;

    public LineTextView(Context context) {
        this(context, null);
    }

    public LineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(Color.parseColor("#999999"));

        lineLength = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineLength,
                        getResources().getDisplayMetrics());

        lineGap = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineGap,
                        getResources().getDisplayMetrics());


        // Text width is measured here and again in onDraw; onDraw places the lines from this value.
        textWidth = getPaint().measureText(getText().toString());

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        float startX;

        // Holds the full measured height; the lines are drawn at half of it, using integer
        // division.
        int centerY = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();
        textWidth = getPaint().measureText(getText().toString());

        startX = (measuredWidth - textWidth) / 2 - lineLength - lineGap;

        // 左边线
        canvas.drawLine(startX, centerY / 2,
                startX + lineLength, centerY / 2, paint);

        // 右边线
        startX = measuredWidth / 2 + textWidth / 2 + lineGap;

        canvas.drawLine(startX, centerY / 2,
                startX + lineLength, centerY / 2, paint);
    }
}
