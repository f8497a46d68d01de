/*
 * Contract for file uploads: the model lists files, uploads a list and checks a permission, and
 * the view shows the files and an upload result.
 */
package com.mitefen.oa.e.view;

import java.util.List;

import io.reactivex.Observable;

/**
 * Upload Contract
 */

public interface UploadContract {

    interface View2 extends BaseView {


        void showFiles(List<String> files);

        void showUploadResult(boolean upload);
    }

    /**
     * All three return plain values without a Response2 wrapper.
     */
    interface Model {

        Observable<List<String>> loadFiles();

        Observable<Boolean> uploadFiles(List<String> files);

        Observable<Boolean> checkPermission();
    }
}
