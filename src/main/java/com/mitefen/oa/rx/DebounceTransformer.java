/*
 * Lets an Observable emit an item only after debounceMillis pass with no newer item. The surviving
 * items are delivered on the Android main thread, and errors are held back until queued items have
 * been sent.
 */
package com.mitefen.oa.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

final class DebounceTransformer implements ObservableTransformer{

    private final long debounceMillis;

    private DebounceTransformer(long debounceMillis) {
        this.debounceMillis = debounceMillis;
    }

    public static ObservableTransformer create(long debounceMillis) {
        return new DebounceTransformer(debounceMillis);
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        // With 300 ms, items at 0, 100 and 500 ms yield the 100 ms item near 400 ms and the 500 ms
        // item near 800 ms.
        return upstream.debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread(), true);
    }

}
