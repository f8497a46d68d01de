package com.mitefen.oa.e.view;

import java.util.List;

import io.reactivex.n;

/**
 * Upload Contract
 */

public interface UploadContract {

    interface View2 extends BaseView {


        void showFiles(List<String> files);

        void showUploadResult(boolean upload);
    }

    /**
     * These return bare values, not Response2 wrappers like the other contracts here.
     */
    interface Model {

        n<List<String>> loadFiles();

        n<Boolean> uploadFiles(List<String> files);

        n<Boolean> checkPermission();
    }
}
