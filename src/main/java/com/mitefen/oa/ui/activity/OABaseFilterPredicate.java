package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Predicate;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class OABaseFilterPredicate implements Predicate {
    private final OABaseActivity activity;

    private OABaseFilterPredicate(final OABaseActivity activity) {
        this.activity = activity;
    }

    public static Predicate create(final OABaseActivity activity) {
        return new OABaseFilterPredicate(activity);
    }

    @Override
    public boolean test(final Object o) {
        // A tick passes only while the activity is not finishing and has a progress dialog.
        return !activity.isFinishing() && activity.progressDialog != null;
    }
}
