package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.CustomerContract;
import com.mitefen.oa.network.ApiExceptionCallback;
import com.mitefen.oa.region.QiniuImageUploader;

import java.io.File;

/**
 * Shows one shop's customer data and replaces its photo. loadCustomer passes the fetched customer
 * to the view, or shows the server message with no title. uploadAvatar first uploads the file to
 * Qiniu, then saves the uploaded urls through the repository, and reports every outcome through
 * showSaveResult.
 */
public class CustomerPresenter extends BasePresenter {

    private CustomerContract.Model repository;
    CustomerContract.View2 view;

    public CustomerPresenter(CustomerContract.Model repository, CustomerContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    public void loadCustomer(String shopId) {
        addSubscription(repository.loadCustomer(shopId)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.showCustomer(result.response);
                    } else {
                        view.showMessage(null, result.message);
                    }
                }, new ApiExceptionCallback(view)));
    }

    /**
     * 上传到七牛后保存为店铺照片，成功时把图片地址交给 view
     */
    public void uploadAvatar(String shopId, File file) {
        // A new uploader is made on each call, so the urls read below come from this upload alone.
        QiniuImageUploader uploader = new QiniuImageUploader(null);
        uploader.uploadFile(file.getAbsolutePath(), (uploaded, message) -> {
            // A failed upload stops here with the uploader's message, and the save is never
            // requested.
            if (!uploaded) {
                view.showSaveResult(false, message);
                return;
            }
            // Read before the save so that a success report can carry the image url. get(0)
            // requires the uploader to have recorded at least one url after a successful upload.
            String url = uploader.getUploadedUrls().get(0);
            addSubscription(repository.loadCustomerSearch(shopId, uploader.getUploadedUrls())
                    .subscribe(result -> view.showSaveResult(result.isSuccess(), url),
                            throwable -> {
                                // The view hears that the save failed before ApiExceptionCallback
                                // handles the throwable.
                                view.showSaveResult(false, null);
                                new ApiExceptionCallback(view).accept(throwable);
                            }));
        });
    }
}
