/*
 * Consumer that ignores the emitted value and shows the held SelectDialog whenever the stream
 * emits.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.SelectDialog;

final class FollowEditWidgetConsumerThree implements io.reactivex.functions.Consumer {
    private final SelectDialog widget;

    private FollowEditWidgetConsumerThree(SelectDialog widget) {
        this.widget = widget;
    }

    public static io.reactivex.functions.Consumer create(SelectDialog widget) {
        return new FollowEditWidgetConsumerThree(widget);
    }

    @Override
    public void accept(Object obj) {
        // Each emission calls show again on the same dialog instance.
        this.widget.show();
    }
}
