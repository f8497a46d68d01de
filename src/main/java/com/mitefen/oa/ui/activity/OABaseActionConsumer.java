package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class OABaseActionConsumer implements Consumer {
    private final OABaseActivity activity;

    private OABaseActionConsumer(final OABaseActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(final OABaseActivity activity) {
        return new OABaseActionConsumer(activity);
    }

    @Override
    public void accept(final Object o) {
        // Each emitted tick dismisses the progress dialog; the value itself is not read.
        activity.progressDialog.dismiss();
    }
}
