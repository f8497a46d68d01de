package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MediaDetailUpdateConsumer implements Consumer {
    private final MediaDetailActivity activity;

    private MediaDetailUpdateConsumer(final MediaDetailActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(final MediaDetailActivity activity) {
        return new MediaDetailUpdateConsumer(activity);
    }

    @Override
    public void accept(final Object o) {
        // Each emitted click opens the detail page; the value itself is not read.
        activity.openDetailPage();
    }
}
