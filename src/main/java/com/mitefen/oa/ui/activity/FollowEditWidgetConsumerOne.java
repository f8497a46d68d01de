package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.SelectDialog;

final class FollowEditWidgetConsumerOne implements io.reactivex.functions.Consumer {
    private final SelectDialog widget;

    private FollowEditWidgetConsumerOne(SelectDialog widget) {
        this.widget = widget;
    }

    public static io.reactivex.functions.Consumer create(SelectDialog widget) {
        return new FollowEditWidgetConsumerOne(widget);
    }

    @Override
    public void accept(Object obj) {
        // The cast requires each item to be a Long. Any other type throws before applyTimeOne
        // runs.
        FollowEditActivity.applyTimeOne(this.widget, (Long) obj);
    }
}
