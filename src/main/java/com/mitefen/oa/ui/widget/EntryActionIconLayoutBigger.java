/*
 * Larger variant of the entry tile: it inflates layout_entry_action_icon_bigger but reads the same
 * EntryActionIconLayout styleable indexes. It keeps the icon view as a field so
 * setIconBackgroundColor can recolor the background behind the icon after construction.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

/** 功能入口图标. */
public class EntryActionIconLayoutBigger extends LinearLayout {

    @DrawableRes
    private int iconRes;

    @DrawableRes
    private int backgroundRes;
    private ImageView iconView;

    public EntryActionIconLayoutBigger(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EntryActionIconLayoutBigger(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 布局
        LayoutInflater.from(context).inflate(R.layout.layout_entry_action_icon_bigger, this, true);

        // 属性
        final TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.EntryActionIconLayout, defStyleAttr, 0);
        iconRes = styled.getResourceId(0, 0);
        backgroundRes = styled.getResourceId(1, 0);
        String text = styled.getString(2);
        styled.recycle();

        // 元素
        iconView = (ImageView) findViewById(R.id.iv_icon);
        TextView textView = (TextView) findViewById(R.id.tv_text);

        // 效果
        iconView.setBackgroundResource(backgroundRes);
        iconView.setImageResource(iconRes);
        textView.setText(text);
    }


    /**
     * 设置圆圈背景颜色 <br></br>
     */
    public void setIconBackgroundColor(int color){
        if (null != iconView) {
            // Having no background, for example when the background attribute is unset, makes this
            // call a no-op.
            Drawable background = iconView.getBackground();
            if (null == background) {
                return;
            }
            // mutate gives this view its own drawable state, so the new color does not spread to
            // other views that use the same background resource. The cast requires the background
            // to be a GradientDrawable, otherwise a ClassCastException is thrown.
            GradientDrawable gradientDrawable = (GradientDrawable) background.mutate();
            gradientDrawable.setColor(color);
        }
    }
}
