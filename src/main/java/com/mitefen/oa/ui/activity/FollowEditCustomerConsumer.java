/*
 * Consumer that ignores the emitted value and shows the held SelectDialog, letting a stream open
 * the dialog when it emits.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.SelectDialog;

/**
 * Consumer that shows the captured SelectDialog for each emitted value.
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
        // Each emission calls show again on the same dialog instance.
        this.widget.show();
    }
}
