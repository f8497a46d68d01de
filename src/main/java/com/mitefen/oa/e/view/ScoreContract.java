/*
 * Contract for paged notices. The model loads a page, submits note ids and deletes one by id; the
 * view shows rows with data flags and toggles its refreshing and loading-more states.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.Notice2;
import com.mitefen.oa.bean.page.PageBean;
import com.mitefen.oa.net.Response2;

import java.util.List;

import io.reactivex.Observable;

public interface ScoreContract {

    interface View2 extends BaseView {

        /**
         * Takes noData, hasMore and isEmpty as three separate flags.
         */
        void showScores(boolean noData, List<Notice2> scores, boolean hasMore, boolean isEmpty);

        void setRefreshing(boolean refreshing);

        void setLoadingMore(boolean loadingMore);
    }

    interface Model {

        Observable<Response2<PageBean<Notice2>>> loadScores(int page);

        /**
         * Takes a list of boxed Integer ids and emits an untyped Response2<Object>.
         */
        Observable<Response2<Object>> submitScores(List<Integer> noteIds);

        Observable<Response2<Object>> deleteScore(int id);


    }
}
