/*
 * AppCompatTextView that turns on fake bold on its paint in every constructor, so text is drawn
 * with a synthetic heavier stroke whatever typeface is set. applyBold is public and sets the same
 * flag again.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 加粗{@link android.widget.TextView}实现 <br></br>
 */
public class BlodTextView extends AppCompatTextView {

    public BlodTextView(Context context) {
        super(context);
        applyBold();
    }

    public BlodTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBold();
    }

    public BlodTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBold();
    }

    /**
     * 加粗显示
     *
     */
    public void applyBold() {
        getPaint().setFakeBoldText(true);
    }
}
