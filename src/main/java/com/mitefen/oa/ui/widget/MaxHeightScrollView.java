/*
 * A ScrollView whose height is measured AT_MOST half the screen height, ignoring the parent's
 * height spec. It grows with its content up to that cap and scrolls beyond it; e.g. a 1920 px
 * screen caps it at 960 px.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.mitefen.oa.utils.ScreenUtils;

public class MaxHeightScrollView extends ScrollView {
    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(getContext()) / 2, View.MeasureSpec.AT_MOST));
    }
}
