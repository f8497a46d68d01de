/*
 * Click listener bound to one UserEvent that, when tapped, asks that event's getExpiring() object
 * to refresh, if there is one.
 */
package com.mitefen.oa.ui.adapter2;

import android.view.View;

import com.mitefen.oa.bean.UserEvent;

final class UsageClickListener implements View.OnClickListener {

    private final UserEvent item;

    private UsageClickListener(UserEvent item) {
        this.item = item;
    }

    public static View.OnClickListener create(UserEvent item) {
        return new UsageClickListener(item);
    }

    @Override
    public void onClick(View v) {
        // A null getExpiring() makes the click do nothing.
        if (item.getExpiring() != null) {
            item.getExpiring().onRefreshRequested();
        }
    }
}
