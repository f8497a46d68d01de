package com.mitefen.oa.ui.activity;

final class FollowEditBooleanConsumer implements io.reactivex.functions.Consumer {
    /**
     * The result of a voice-file move is ignored, so one shared instance serves all callers.
     */
    private static final FollowEditBooleanConsumer INSTANCE = new FollowEditBooleanConsumer();

    private FollowEditBooleanConsumer() {
    }

    public static io.reactivex.functions.Consumer create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
    }
}
