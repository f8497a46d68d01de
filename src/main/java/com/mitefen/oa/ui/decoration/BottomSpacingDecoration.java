/*
 * Item decoration that adds the same bottom gap, given in dp, below every item.
 */
package com.mitefen.oa.ui.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mitefen.oa.utils.ScreenUtils;

public class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public BottomSpacingDecoration(int dpVal) {
        // Converted once at construction, so the gap does not follow later density changes.
        spacing = ScreenUtils.dpToPx(dpVal);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = spacing;
    }
}
