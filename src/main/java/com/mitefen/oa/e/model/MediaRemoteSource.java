/*
 * Fetches media types, paged media lists and media usage records through the shared API. Each
 * stream delivers on the Android main thread, with errors delayed until queued items are
 * delivered.
 */
package com.mitefen.oa.e.model;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.Media;
import com.mitefen.oa.e.view.MediaContract;
import com.mitefen.oa.net.ListResponse;
import com.mitefen.oa.net.Response2;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class MediaRemoteSource implements MediaContract.Model {

    @Inject
    public MediaRemoteSource() {}

    @Override
    public Observable<Response2<String[]>> loadPaths() {
        // No subscribeOn is applied in this class, so the thread a request runs on is set by the
        // observable the API returns or by the code that subscribes.
        return OAApplication.getInstance().getApi().getMediaType()
                .observeOn(AndroidSchedulers.mainThread(), true);
    }

    @Override
    public Observable<ListResponse<List<Media>>> loadMedia(int typeId, String tag, int offset, int limit) {
        return OAApplication.getInstance().getApi().getMediaList(typeId, tag, offset, limit)
                .observeOn(AndroidSchedulers.mainThread(), true);
    }

    @Override
    public Observable<Response2<Object>> usageMedia(String mediaId) {
        return OAApplication.getInstance().getApi().usageMedia(mediaId)
                .observeOn(AndroidSchedulers.mainThread(), true);
    }
}
