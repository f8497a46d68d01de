/*
 * EditText that shows a 16 dp clear icon at its right edge while it holds text, and empties itself
 * when that icon is tapped. A TextWatcher toggles the icon after each change, and onTouchEvent
 * detects a release over the icon. Clearing the text triggers the watcher, which then removes the
 * icon.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.EditText;

import com.mitefen.oa.R;

/**
 * 带搜索/输入清除的{@link EditText} <br></br>
 */
public class ExEditText extends EditText {

    /** 删除图标. */
    private Drawable clearIcon;

    public ExEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 删除图标
        int clearIconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()); // 删除图标尺寸
        clearIcon = ContextCompat.getDrawable(context, R.drawable.selector_search_delete);
        // Bounds must be set by hand, because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws the drawable at its existing bounds.
        clearIcon.setBounds(0, 0, clearIconSize, clearIconSize);

        // 文字变化监听
        addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon(s.length() > 0);
            }
        });
    }

    /**
     * 屏蔽或启用清除图标. <br>
     */
    private void updateClearIcon(boolean canShow) {
        if (canShow) {
            setDrawableRight(clearIcon);
        } else {
            setDrawableRight(null);
        }
    }

    private void setDrawableRight(Drawable drawable) {
        // getCompoundDrawables returns left, top, right and bottom in that order. The left
        // drawable is kept, while top and bottom are replaced with null.
        setCompoundDrawables(getCompoundDrawables()[0],
                null,
                drawable,
                null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP &&
                getCompoundDrawables()[2] != null) {
            // The icon strip lies between the inner content edge and the right padding. With width
            // 400, paddingRight 10 and a 32 px icon at density 2.0, totalPaddingRight is 42 plus
            // any drawable padding, so a release with x between 358 and 390 clears the text.
            boolean shouldClear = event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight();
            if (shouldClear) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    //
    // 可忽略的文字变化接口
    //

    private static class EmptyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
