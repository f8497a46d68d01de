/*
 * When subscribed, writes the given list to Hawk under the search history key, emits the boolean
 * that Hawk.put returns, and then completes.
 */
package com.mitefen.oa.e.model;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class SearchHistoryWriter implements ObservableOnSubscribe {

    /**
     * May be null. It is handed to Hawk as given, under the same key the reader loads.
     */
    private final List<?> list;

    private SearchHistoryWriter(List<?> list) {
        this.list = list;
    }

    public static ObservableOnSubscribe create(List<?> list) {
        return new SearchHistoryWriter(list);
    }

    @Override public void subscribe(ObservableEmitter o) {
        o.onNext(Hawk.put("SEARCH_HISTORY", list));
        o.onComplete();
    }
}
