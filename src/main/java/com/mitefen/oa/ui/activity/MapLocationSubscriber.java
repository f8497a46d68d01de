package com.mitefen.oa.ui.activity;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MapLocationSubscriber implements io.reactivex.p {
    private final String      keyword;
    private final MapActivity activity;

    private MapLocationSubscriber(final MapActivity activity, final String address) {
        this.activity = activity;
        this.keyword = address;
    }

    public static io.reactivex.p create(final MapActivity activity,
                                        final String address) {
        return new MapLocationSubscriber(activity, address);
    }

    /**
     * The keyword captured at creation is forwarded to the activity with each target passed to
     * a().
     */
    @Override
    public void a(final io.reactivex.o target) {
        activity.subscribeCustomerLocation(keyword, target);
    }
}
