package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MediaActivityResultConsumer implements Consumer {
    private final MediaActivity activity;

    private MediaActivityResultConsumer(final MediaActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(final MediaActivity activity) {
        return new MediaActivityResultConsumer(activity);
    }

    @Override
    public void accept(final Object o) {
        // Each emitted search-icon click opens the search screen; the value itself is not read.
        SearchActivity.start(activity.getContext());
    }
}
