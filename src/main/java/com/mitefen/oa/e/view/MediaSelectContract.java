/*
 * Contract with only a view, which shows a total count and a Media list; it declares no model.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.Media;

import java.util.List;

public interface MediaSelectContract {

    interface View2 extends BaseView {

        void showMediaList(int total, List<Media> medias);
    }
}
