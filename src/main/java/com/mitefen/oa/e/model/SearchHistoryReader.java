package com.mitefen.oa.e.model;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class SearchHistoryReader implements ObservableOnSubscribe<List<String>> {

    private static final SearchHistoryReader INSTANCE = new SearchHistoryReader();

    private SearchHistoryReader() {
        // Prevent instantiation
    }

    public static ObservableOnSubscribe<List<String>> getInstance() {
        return INSTANCE;
    }

    @Override
    public void subscribe(ObservableEmitter<List<String>> o) {
        // If nothing is stored, an empty list is emitted, since the RxJava 2 emitter turns a null onNext
        // into an error instead of an item.
        o.onNext(Hawk.<List<String>>get("SEARCH_HISTORY", new ArrayList<String>()));
        o.onComplete();
    }

}
