package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class QuestionRepositoryConsumer implements Consumer {
    private static final QuestionRepositoryConsumer INSTANCE = new QuestionRepositoryConsumer();
    private QuestionRepositoryConsumer() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(final Object o) {
        // This instance is stateless and shared; search clicks do nothing yet.
    }
}
