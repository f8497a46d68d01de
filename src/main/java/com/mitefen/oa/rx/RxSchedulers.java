/*
 * Exposes the package-private transformers under generic signatures. The io-main ones return
 * shared instances, while debounceTransformer builds a new one on each call with its own delay.
 */
package com.mitefen.oa.rx;

import io.reactivex.FlowableTransformer;
import io.reactivex.ObservableTransformer;

public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> ioMainTransformer() {
        return IoMainTransformer.getInstance();
    }

    public static <T> ObservableTransformer<T, T> debounceTransformer(long debounceMillis) {
        return DebounceTransformer.create(debounceMillis);
    }

    public static <T> FlowableTransformer<T, T> flowableIoMainTransformer() {
        return FlowableIoMainTransformer.getInstance();
    }

}
