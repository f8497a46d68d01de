/*
 * Keeps the search history in Hawk storage. loadFiles emits the stored list, uploadFiles
 * overwrites it and emits Hawk's result, and checkPermission passes a null list to the writer.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.e.view.UploadContract;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SearchHistoryRemoteImpl implements UploadContract.Model {

    @Override
    public Observable<List<String>> loadFiles() {
        // There is no subscribeOn, so the storage read runs on the subscribing thread.
        return Observable.create(SearchHistoryReader.getInstance())
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> uploadFiles(List<String> files) {
        return Observable.create(SearchHistoryWriter.create(files))
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> checkPermission() {
        return uploadFiles(null);
    }
}
