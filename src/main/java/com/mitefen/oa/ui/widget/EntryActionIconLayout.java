/*
 * Entry-point tile that inflates layout_entry_action_icon into itself. It sets the icon, the icon
 * background and the label from three EntryActionIconLayout styleable attributes, all in the
 * constructor.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

/** 功能入口图标. */
public class EntryActionIconLayout extends LinearLayout {

    @DrawableRes
    private int iconRes;

    @DrawableRes
    private int backgroundRes;

    public EntryActionIconLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EntryActionIconLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 布局
        LayoutInflater.from(context).inflate(R.layout.layout_entry_action_icon, this, true);

        // 属性
        final TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.EntryActionIconLayout, defStyleAttr, 0);
        // Index 0 is the icon and index 1 the background. A missing one reads as 0, and
        // setBackgroundResource(0) leaves the icon view with no background.
        iconRes = styled.getResourceId(0, 0);
        backgroundRes = styled.getResourceId(1, 0);
        String text = styled.getString(2);
        // All values are read out before recycle, since the array must not be used after it.
        styled.recycle();

        // 元素
        ImageView iconView= (ImageView) findViewById(R.id.iv_icon);
        TextView textView = (TextView) findViewById(R.id.tv_text);

        // 效果
        iconView.setBackgroundResource(backgroundRes);
        iconView.setImageResource(iconRes);
        textView.setText(text);
    }
}
