/*
 * ScrollView that forwards each scroll position change to one optional ScrollListener after the
 * superclass has handled it. Setting a listener replaces the previous one, and null stops
 * notifications. l and t are the new horizontal and vertical offsets, and oldl and oldt are the
 * previous ones.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * {@link ScrollView}拓展支持滚动监听 <br></br>
 */
public class ExScrollView extends ScrollView {

    /** 滚动事件监听器. */
    private ScrollListener scrollListener;

    public ExScrollView(Context context) {
        super(context);
    }

    public ExScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            scrollListener.onScrollChanged2(l, t, oldl, oldt);
        }
    }


    /**
     * 注册滚动事件监听器. <br></br>
     */
    public void setOnScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    /**
     * {@link ExScrollView}需要的滚动事件.
     */
    public interface ScrollListener {

        void onScrollChanged2(int l, int t, int oldl, int oldt);

    }
}
