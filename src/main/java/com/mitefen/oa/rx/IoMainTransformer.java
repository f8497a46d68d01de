/*
 * Provides one shared, stateless transformer that moves an Observable's subscription onto the io
 * scheduler and its downstream delivery onto the Android main thread.
 */
package com.mitefen.oa.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class IoMainTransformer implements ObservableTransformer {

    private static final IoMainTransformer INSTANCE = new IoMainTransformer();

    private IoMainTransformer() {}

    public static ObservableTransformer getInstance() {
        return INSTANCE;
    }

    // Results are delivered on the main thread, with errors delayed until after the items.
    @Override
    public ObservableSource apply(Observable upstream) {
        // Because of subscribeOn, the upstream's subscription-time work, such as a blocking call,
        // starts on an io thread.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true);
    }

}
