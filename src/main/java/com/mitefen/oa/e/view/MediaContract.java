package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.Media;
import com.mitefen.oa.net.ListResponse;
import com.mitefen.oa.net.Response2;

import java.util.List;

import io.reactivex.Observable;

/**
 * Class Media Contract
 */

public interface MediaContract {

    interface View2 extends BaseView {

        void showPaths(String[] msg);

        void showMedia(List<Media> medias);
    }

    interface Model {

        Observable<Response2<String[]>> loadPaths();

        /**
         * Media come in a ListResponse rather than Response2. They are paged by offset and limit
         * within one type and tag.
         */
        Observable<ListResponse<List<Media>>> loadMedia(int typeId, String tag, int offset, int limit);

        Observable<Response2<Object>> usageMedia(String mediaId);

    }
}
