/*
 * An abstract ListView with a letter index scroller that gets first pick of every touch event.
 * Subclasses create the picker in initCityPicker, which runs again each time setInSearchMode sets
 * the mode. While the picker is null, touches go straight to the ListView.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.liucanwen.citylist.widget.IndexScroller;

/**
 * 带字母索引条的列表，索引条由子类在 initCityPicker 中创建
 */
public abstract class ContactListView extends ListView {

    protected IndexScroller picker;
    protected boolean inSearchMode;

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void initCityPicker();

    public void setInSearchMode(boolean inSearchMode) {
        this.inSearchMode = inSearchMode;
        initCityPicker();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit evaluation means that when the picker consumes the event, the ListView
        // never sees it.
        return picker != null && picker.onTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return picker != null && picker.onTouchEvent(ev) || super.onTouchEvent(ev);
    }
}
