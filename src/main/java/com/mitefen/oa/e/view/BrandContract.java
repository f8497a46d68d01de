/*
 * Contract for a single Brand: the model emits one Response2-wrapped Brand from name, URL and
 * stop-reason strings, and the view shows it.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.Brand;
import com.mitefen.oa.net.Response2;

import io.reactivex.Observable;

/**
 * Brand Contract
 */

public interface BrandContract {

    interface View2 extends BaseView {

        void showBrand(Brand brand);
    }

    interface Model {

        Observable<Response2<Brand>> loadBrand(String brandName, String brandUrl, String stopReason);
    }
}
