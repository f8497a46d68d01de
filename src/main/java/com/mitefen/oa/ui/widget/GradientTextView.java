/*
 * A TextView that paints the same band as GradientLinearLayout: a solid dark middle between two 32
 * dp edges that fade to transparent, with the gradients and rectangles placed by screen width, not
 * view width. The band is drawn in onDraw before super.onDraw, so the text sits on top of it.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.mitefen.oa.utils.ScreenUtils;

public class GradientTextView extends TextView {

    private int solidColor = Color.parseColor("#2f2f33");
    private int transparentColor = Color.parseColor("#002f2f33");

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LinearGradient leftGradient;
    private LinearGradient rightGradient;

    /**
     * 32 dp converted to pixels, e.g. 64 px at density 2; it is the width of each faded edge.
     */
    private int edgeWidth = (int) TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32,
            getResources().getDisplayMetrics());

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int screenWidth = ScreenUtils.getScreenWidth(getContext());

        leftGradient = new LinearGradient(0, 0, edgeWidth, 0, transparentColor, solidColor, Shader.TileMode.CLAMP);
        rightGradient = new LinearGradient(screenWidth - edgeWidth, 0, screenWidth, 0, solidColor, transparentColor, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        paint.setShader(leftGradient);
        canvas.drawRect(0, 0, edgeWidth, getHeight(), paint);
        // Removing the shader makes the next rectangle a flat solidColor fill. The right gradient
        // is set again afterwards, and the left one at the start of every draw, because all three
        // rectangles share one paint.
        paint.setShader(null);

        paint.setColor(solidColor);
        canvas.drawRect(edgeWidth, 0, ScreenUtils.getScreenWidth(getContext()) - edgeWidth, getHeight(), paint);

        paint.setShader(rightGradient);
        canvas.drawRect(ScreenUtils.getScreenWidth(getContext()) - edgeWidth, 0, ScreenUtils.getScreenWidth(getContext()), getHeight(), paint);

        super.onDraw(canvas);
    }
}
