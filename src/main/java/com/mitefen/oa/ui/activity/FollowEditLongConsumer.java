/*
 * Consumer that leaves the edit screen for the trace list on each emission, ignoring the emitted
 * value.
 */
package com.mitefen.oa.ui.activity;

final class FollowEditLongConsumer implements io.reactivex.functions.Consumer {
    private final FollowEditActivity activity;

    private FollowEditLongConsumer(FollowEditActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(FollowEditActivity activity) {
        return new FollowEditLongConsumer(activity);
    }

    @Override
    public void accept(Object obj) {
        // A customer entry goes back to that customer's list.
        if (this.activity.customer != null) {
            // A non-null customer opens that customer's trace list; with no customer the work
            // trace list opens instead.
            TraceListActivity.startForCustomer(this.activity, this.activity.customer);
        } else {
            TraceListActivity.startForWork(this.activity);
        }
        // finish follows the start call, so the edit screen does not stay on the back stack behind
        // the list.
        this.activity.finish();
    }
}
