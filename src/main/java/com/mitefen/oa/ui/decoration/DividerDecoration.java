/*
 * Item decoration that draws a drawable as a separator after each child, for a vertical or
 * horizontal LinearLayoutManager. getItemOffsets reserves the drawable's intrinsic height or width
 * after every item. onDraw paints the drawable into that space. The vertical path can skip
 * children listed in skipViewTypes; the horizontal path draws after every child.
 */
package com.mitefen.oa.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerDecoration extends
        RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable divider;
    private int orientation;
    private int[] skipViewTypes;

    /**
     * The divider comes from a drawable resource id; setOrientation throws for any value other
     * than HORIZONTAL or VERTICAL.
     */
    public DividerDecoration(Context context, int orientation, @DrawableRes int divider) {
        this.divider = ContextCompat.getDrawable(context, divider);
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        Rect padding = new Rect();
        // The drawable's own padding insets the bar from the RecyclerView's padded edges, e.g. a
        // width of 1080, parent padding of 16 on each side and divider padding of 8 on each side
        // give left 24 and right 1056.
        divider.getPadding(padding);
        final int left = parent.getPaddingLeft() + padding.left;
        final int right = parent.getWidth() - parent.getPaddingRight() - padding.right;
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            boolean skipDraw = false;
            int type = parent.getChildAdapterPosition(child);
            // A child whose value from parent.getChildAdapterPosition matches any entry in
            // skipViewTypes gets no bar. A null or empty array draws every child.
            if (skipViewTypes != null && skipViewTypes.length > 0) {
                for (int skipViewType : skipViewTypes) {
                    if (skipViewType == type) {
                        skipDraw = true;
                        break;
                    }
                }
            }
            if (!skipDraw) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                        child.getLayoutParams();
                // The bar starts below the child's bottom margin and is as tall as the drawable,
                // e.g. bottom 200, margin 8 and intrinsic height 2 give top 208 and bottom 210.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        Rect padding = new Rect();
        divider.getPadding(padding);
        // Mirrors the vertical case on the other axis: the bar spans the padded height and sits
        // right of each child's right margin, with no skip check.
        final int top = parent.getPaddingTop() + padding.top;
        final int bottom = parent.getHeight() - parent.getPaddingBottom() - padding.bottom;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

}
