package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class OABaseErrorConsumer implements Consumer {
    private final OABaseActivity activity;

    private OABaseErrorConsumer(final OABaseActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(final OABaseActivity activity) {
        return new OABaseErrorConsumer(activity);
    }

    @Override
    public void accept(final Object o) {
        // Same as OABaseActionConsumer, for the delayed dismissal: each tick dismisses the dialog.
        activity.progressDialog.dismiss();
    }
}
