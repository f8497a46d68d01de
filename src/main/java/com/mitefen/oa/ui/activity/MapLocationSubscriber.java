/*
 * Source for an Observable that reads the districts of one city from RegionRepository. It emits
 * them once and completes. Any exception becomes onError.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.region.RegionRepository;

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
     * The keyword captured at creation is the city ID whose districts each target receives.
     */
    @Override
    public void subscribe(final io.reactivex.ObservableEmitter target) {
        try {
            // The lookup runs on the thread that subscribes, so subscribeOn decides where the work
            // happens. Each subscription repeats the lookup.
            target.onNext(RegionRepository.getDistricts(activity.getContext(), keyword));
            target.onComplete();
        } catch (Exception e) {
            // Catching Exception turns a repository failure into a stream error instead of
            // throwing to the subscriber's thread.
            target.onError(e);
        }
    }
}
