/*
 * Contract for grouped brands: the model emits a Response2-wrapped list of ItemList<Brand> without
 * arguments, and the view receives that same grouped list.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.Brand;
import com.mitefen.oa.bean.ItemList;
import com.mitefen.oa.net.Response2;

import java.util.List;

import io.reactivex.Observable;

/**
 * Brand List Contract
 */
public interface BrandListContract {

    interface View2 extends BaseView {

        void showBrands(List<ItemList<Brand>> lists);
    }

    interface Model {

        Observable<Response2<List<ItemList<Brand>>>> loadBrands();
    }
}
