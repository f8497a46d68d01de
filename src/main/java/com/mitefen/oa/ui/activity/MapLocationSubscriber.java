package com.mitefen.oa.ui.activity;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MapLocationSubscriber implements io.reactivex.ObservableOnSubscribe {
    private final String      keyword;
    private final MapActivity activity;

    private MapLocationSubscriber(final MapActivity activity, final String address) {
        this.activity = activity;
        this.keyword = address;
    }

    public static io.reactivex.ObservableOnSubscribe create(final MapActivity activity,
                                        final String address) {
        return new MapLocationSubscriber(activity, address);
    }

    /**
     * The keyword captured at creation is forwarded to the activity with each target passed to
     * subscribe().
     */
    @Override
    public void subscribe(final io.reactivex.ObservableEmitter target) {
        activity.subscribeCustomerLocation(keyword, target);
    }
}
