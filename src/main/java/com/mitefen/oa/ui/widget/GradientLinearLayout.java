/*
 * A LinearLayout that paints a dark band behind its children: the left 32 dp fade in from
 * transparent, the middle is solid and the right 32 dp fade out. The gradients are built once in
 * absolute x coordinates from the screen width, and dispatchDraw also uses the screen width rather
 * than the view's, so the band matches the view only when it spans the screen.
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
import android.widget.LinearLayout;

import com.mitefen.oa.utils.ScreenUtils;

public class GradientLinearLayout extends LinearLayout {

    private int solidColor = Color.parseColor("#2f2f33");
    /**
     * This is solidColor with zero alpha, so the gradients fade only in opacity.
     */
    private int transparentColor = Color.parseColor("#002f2f33");

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LinearGradient leftGradient;
    private LinearGradient rightGradient;

    private int edgeWidth = (int) TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32,
            getResources().getDisplayMetrics());

    public GradientLinearLayout(Context context) {
        this(context, null);
    }

    public GradientLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int screenWidth = ScreenUtils.getScreenWidth(getContext());

        leftGradient = new LinearGradient(0, 0, edgeWidth, 0, transparentColor, solidColor, Shader.TileMode.CLAMP);
        rightGradient = new LinearGradient(screenWidth - edgeWidth, 0, screenWidth, 0, solidColor, transparentColor, Shader.TileMode.CLAMP);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        paint.setShader(leftGradient);
        canvas.drawRect(0, 0, edgeWidth, getHeight(), paint);
        // Clearing the shader makes the middle rectangle a flat fill. E.g. with 64 px edges on a
        // 1080 px screen, the three rectangles cover 0–64, 64–1016 and 1016–1080.
        paint.setShader(null);

        paint.setColor(solidColor);
        canvas.drawRect(edgeWidth, 0, ScreenUtils.getScreenWidth(getContext()) - edgeWidth, getHeight(), paint);

        paint.setShader(rightGradient);
        canvas.drawRect(ScreenUtils.getScreenWidth(getContext()) - edgeWidth, 0, ScreenUtils.getScreenWidth(getContext()), getHeight(), paint);

        super.dispatchDraw(canvas);
    }
}
