/*
 * Row widget that inflates layout_arrow into itself and fills its name text, details text and icon
 * from XML attributes read by index from the ArrowView styleable. Unset attributes keep the
 * layout's content or fall back to defaults chosen here. Afterwards the child views are exposed
 * through getters so code can change them.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.oa.R;

/**
 * 带图标、名称、详情的箭头条目控件
 *
 */
public class ArrowView extends RelativeLayout {

    /** 类别名称. */
    private TextView nameText;

    /** 详情. */
    private TextView detailsText;

    /** 类别图标. */
    private ImageView iconView;

    public ArrowView(Context context) {
        this(context, null);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 布局
        LayoutInflater.from(context).inflate(R.layout.layout_arrow, this);
        // Views must be bound before the attribute block below, which writes into them.
        bindViews();

        // 特性
        final TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ArrowView);
        // obtainStyledAttributes also accepts null attrs, as passed by the one-argument
        // constructor, and then every lookup yields the given default.
        if (styledAttrs != null) {

            // 共通属性
            Drawable icon = styledAttrs.getDrawable(2);
            if (icon != null) {
                iconView.setImageDrawable(icon);
            }
            String name = styledAttrs.getString(3);
            if (name != null) {
                nameText.setText(name);
            }
            String details = styledAttrs.getString(10);
            if (details != null) {
                detailsText.setText(details);
            }
            int nameTextSize = styledAttrs.getDimensionPixelSize(7, 24);
            // Text sizes are raw pixels. The name defaults to 24 px and the details default to the
            // name size, so setting only the name size to 30 px gives both texts 30 px.
            int detailsTextSize = styledAttrs.getDimensionPixelSize(8, nameTextSize);
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
            detailsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, detailsTextSize);
            // Padding defaults to 12 px and is truncated to int. It is applied only when a start
            // drawable is given.
            float compoundDrawablePadding = styledAttrs.getDimension(9, 12f);
            Drawable compoundDrawableStart = styledAttrs.getDrawable(1);
            if (compoundDrawableStart != null) {
                nameText.setCompoundDrawablesWithIntrinsicBounds(compoundDrawableStart, null, null, null);
                nameText.setCompoundDrawablePadding((int) compoundDrawablePadding);
            }
            ColorStateList nameTextColor = styledAttrs.getColorStateList(4);
            ColorStateList detailsTextColor = styledAttrs.getColorStateList(5);
            // Missing colors fall back to solid black, overriding whatever color the layout set.
            nameText.setTextColor(nameTextColor == null ? ColorStateList.valueOf(Color.BLACK) : nameTextColor);
            detailsText.setTextColor(detailsTextColor == null ? ColorStateList.valueOf(Color.BLACK) : detailsTextColor);

            // 收尾
            styledAttrs.recycle();
        }
    }

    private void bindViews() {
        nameText = (TextView) findViewById(R.id.tv_arrow_name);
        detailsText = (TextView) findViewById(R.id.tv_arrow_details);
        iconView = (ImageView) findViewById(R.id.iv_arrow_icon);
    }

    public void setDetailsVisibility(int visibility) {
        detailsText.setVisibility(visibility);
    }

    public TextView getArrowDetails() {
        return detailsText;
    }

    public TextView getArrowName() {
        return nameText;
    }

    public ImageView getArrowIcon() {
        return iconView;
    }
}
