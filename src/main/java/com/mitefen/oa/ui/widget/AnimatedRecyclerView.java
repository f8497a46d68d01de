/*
 * RecyclerView preset with a DefaultItemAnimator whose add animation lasts 1200 ms, and with
 * overscroll effects turned off. All three constructors end in the three-argument one, so this
 * setup applies however the view is created.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带Item动效显示的RecyclerView. <br></br>
 */
public class AnimatedRecyclerView extends RecyclerView {

    public AnimatedRecyclerView(Context context) {
        this(context, null);
    }

    public AnimatedRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
        getItemAnimator().setAddDuration(1200L);

        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
}
