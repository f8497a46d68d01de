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
        // The emitted object is passed on uncast, so the activity decides how to interpret the
        // selection result.
        activity.onMediaSelectResult(o);
    }
}
