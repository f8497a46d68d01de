/*
 * ContactListView variant whose initCityPicker builds an IndexScroller with white index text and
 * its index container shown. The inherited inSearchMode flag decides both auto-hide and whether
 * the scroller starts hidden or shown.
 */
package com.mitefen.oa.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 通讯录查询控件 <br></br>
 */
public class ContactListViewImpl extends ContactListView {


    public ContactListViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initCityPicker() {
        picker = new com.liucanwen.citylist.widget.IndexScroller(this.getContext(), this);
        picker.setAutoHide(this.inSearchMode);
        picker.setShowIndexContainer(true);
        picker.setIndexPaintColor(Color.WHITE);

        if (this.inSearchMode) {
            picker.hide();
        } else {
            picker.show();
        }
    }
}
