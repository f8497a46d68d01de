/*
 * Contract for customer search. The model searches by key, location and tag; the view gets rows, a
 * total and a no-more flag, plus a ShopCategory tag list.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.ShopCategory;
import com.mitefen.oa.bean.page.SummaryResponse;
import com.mitefen.oa.net.Response2;

import java.util.List;

import io.reactivex.Observable;

public interface CustomerSearchContract {

    interface View2 extends BaseView {

        void showCustomers(boolean isRefresh, List<CustomerBean> customers, int customerTotal, boolean noMore);

        void showTags(List<ShopCategory> shopCategories);
    }

    interface Model {

        /**
         * Returns a SummaryResponse rather than the PageBean used by the other customer list
         * contracts.
         */
        Observable<Response2<SummaryResponse<CustomerBean>>> loadCustomers(String key, String local, String tag);

    }

}
