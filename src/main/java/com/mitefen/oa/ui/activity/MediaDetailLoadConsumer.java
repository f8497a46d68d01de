package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MediaDetailLoadConsumer implements Consumer {
    private final MediaDetailActivity activity;

    private MediaDetailLoadConsumer(final MediaDetailActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(final MediaDetailActivity activity) {
        return new MediaDetailLoadConsumer(activity);
    }

    @Override
    public void accept(final Object o) {
        // Each emitted click opens the share popup; the value itself is not read.
        activity.showShareDialog();
    }
}
