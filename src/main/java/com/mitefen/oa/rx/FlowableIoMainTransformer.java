/*
 * Shares one stateless transformer that makes a Flowable subscribe and do its upstream work on the
 * io scheduler. Results go to the Android main thread, with errors delayed until buffered items
 * are delivered.
 */
package com.mitefen.oa.rx;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

final class FlowableIoMainTransformer implements FlowableTransformer{

    private static final FlowableIoMainTransformer INSTANCE = new FlowableIoMainTransformer();

    private FlowableIoMainTransformer() {}

    public static FlowableTransformer getInstance() {
        return INSTANCE;
    }

    @Override
    public Publisher apply(Flowable flowable) {
        return flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true);
    }

}
