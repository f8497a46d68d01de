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
        // The cast requires each item to be a Long. Any other type throws before applyTimeThree
        // runs.
        FollowEditActivity.applyTimeThree(this.widget, (Long) obj);
    }
}
