/*
 * Contract for a paged salon list: the model loads by page start, page size, tab index and type,
 * and the view shows a total plus rows.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.SalonBean;
import com.mitefen.oa.net.ListResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * List Page Contract
 */
public interface ListContract {

    interface View2 extends BaseView {

        void showList(int total, List<SalonBean> salons);
    }

    interface Model {

        /**
         * Wrapped in ListResponse rather than Response2.
         */
        Observable<ListResponse<List<SalonBean>>> loadList(int pageStart, int pageSize, int tabIndex, String type);
    }
}
