/*
 * Holds a presenter's RxJava subscriptions in one CompositeDisposable, so all of them can be
 * cancelled with a single unsubscribe() call.
 */
package com.mitefen.oa.e.view;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter {
    private CompositeDisposable disposables = new CompositeDisposable();

    public void addSubscription(Disposable disposable) {
        if (disposables != null) disposables.add(disposable);
    }

    public void unsubscribe() {
        // The composite stays disposed afterwards, so a later addSubscription disposes the added
        // item at once rather than keeping it.
        if (disposables != null && !disposables.isDisposed()) disposables.dispose();
    }
}
