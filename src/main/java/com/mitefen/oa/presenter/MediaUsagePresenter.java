package com.mitefen.oa.presenter;

import com.mitefen.oa.e.model.MediaRemoteSource;
import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.MediaContract;
import com.mitefen.oa.e.view.MediaSelectContract;
import com.mitefen.oa.network.ApiExceptionCallback;
import com.mitefen.oa.utils.AppLogger;

import javax.inject.Inject;

public class MediaUsagePresenter extends BasePresenter {

    private MediaContract.Model repository;
    MediaSelectContract.View2 service;

    /**
     * service stays null here. Only the injected constructor sets it, and loadMediaRecords and
     * addUsage hand results to it.
     */
    public MediaUsagePresenter() {
        repository = new MediaRemoteSource();
    }

    @Inject
    public MediaUsagePresenter(MediaSelectContract.View2 service) {
        this.service = service;
        // repository is always a new MediaRemoteSource, never supplied from outside.
        repository = new MediaRemoteSource();
    }

    /**
     * The parameters service and repository shadow the fields, hence the this. prefix. The first
     * loadMedia argument is always 0.
     */
    public void loadMediaRecords(String pert, int service, int repository) {
        addSubscription(this.repository.loadMedia(0, pert, service, repository)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        this.service.showMediaList(result.response.total, result.response.items);
                    } else {
                        this.service.showMessage("SUCCESS", result.message);
                    }
                }, new ApiExceptionCallback(this.service)));
    }

    public void addUsage(String mold) {
        // The result is only logged, and nothing reaches the view except thrown errors via
        // ApiExceptionCallback.
        addSubscription(this.repository.deleteMedia(mold)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        AppLogger.logError("Media usage add 1");
                    } else {
                        AppLogger.logError("Media usage add 1 failed");
                    }
                }, new ApiExceptionCallback(this.service)));
    }
}
