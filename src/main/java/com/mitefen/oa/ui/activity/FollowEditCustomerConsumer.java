package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.SelectDialog;

/**
 * Consumer that applies each emitted value to the captured SelectDialog through applyTimeWidget.
 */
final class FollowEditCustomerConsumer implements io.reactivex.functions.Consumer {
    private final SelectDialog widget;

    private FollowEditCustomerConsumer(SelectDialog widget) {
        this.widget = widget;
    }

    public static io.reactivex.functions.Consumer create(SelectDialog widget) {
        return new FollowEditCustomerConsumer(widget);
    }

    @Override
    public void accept(Object obj) {
        // Each item must be a Long, or the cast throws before applyTimeWidget runs.
        FollowEditActivity.applyTimeWidget(this.widget, (Long) obj);
    }
}
