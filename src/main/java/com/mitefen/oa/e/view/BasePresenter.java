package com.mitefen.oa.e.view;

import io.reactivex.a.a_2;
import io.reactivex.a.b_2;

public class BasePresenter {
    private a_2 disposables = new a_2();

    public void addSubscription(b_2 disposable) {
        if (disposables != null) disposables.a(disposable);
    }

    public void unsubscribe() {
        // Skips disposal when already disposed, so repeated unsubscribe calls do no harm.
        if (disposables != null && !disposables.isDisposed()) disposables.dispose();
    }
}
