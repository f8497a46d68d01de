/*
 * Contract for customer tags: the model loads grouped ItemList<CustomerBean> entries by province
 * and city id, and the view receives the same grouped list.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.ItemList;
import com.mitefen.oa.net.Response2;

import java.util.List;

import io.reactivex.Observable;

public interface CustomerTagContract {

    interface View2 extends BaseView {

        void showTags(List<ItemList<CustomerBean>> shopCategories);
    }

    interface Model {

        Observable<Response2<List<ItemList<CustomerBean>>>> loadTags(String provinceId, String cityId);
    }

}
