/*
 * Contract for one item: the model loads a Response2-wrapped ReleaseFlagBean by int id, and the
 * view shows it.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.ReleaseFlagBean;
import com.mitefen.oa.net.Response2;

import io.reactivex.Observable;

/**
 * Item Contract
 */

public interface ItemContract {

    interface View2 extends BaseView {

        void showItem(ReleaseFlagBean item);
    }

    interface Model {

        Observable<Response2<ReleaseFlagBean>> loadItem(int id);
    }
}
