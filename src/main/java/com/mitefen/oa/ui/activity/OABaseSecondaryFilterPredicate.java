/*
 * Predicate for the delayed progress-dialog dismissal. It lets a tick through only when a dialog
 * exists and the activity is not finishing.
 */
package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Predicate;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class OABaseSecondaryFilterPredicate implements Predicate {
    private final OABaseActivity activity;

    private OABaseSecondaryFilterPredicate(final OABaseActivity activity) {
        this.activity = activity;
    }

    public static Predicate create(final OABaseActivity activity) {
        return new OABaseSecondaryFilterPredicate(activity);
    }

    @Override
    public boolean test(final Object o) {
        // Same test as OABaseFilterPredicate, for the delayed dismissal.
        return !activity.isFinishing() && activity.progressDialog != null;
    }
}
