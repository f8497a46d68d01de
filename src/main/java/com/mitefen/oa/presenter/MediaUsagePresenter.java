/*
 * Loads paged media records and records one usage of a media item, always through a
 * MediaRemoteSource the presenter creates itself. Record pages go to the view with their total,
 * and an unsuccessful reply sends its message to showMessage. Usage outcomes are only logged
 * through AppLogger. Errors thrown by either request go to ApiExceptionCallback built with the
 * view.
 */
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
    MediaSelectContract.View2 view;

    /**
     * view stays null here. Only the injected constructor sets it, and loadMediaRecords and
     * addUsage hand results to it.
     */
    public MediaUsagePresenter() {
        repository = new MediaRemoteSource();
    }

    /**
     * Used by MediaUsagePresenterFactory, which supplies the view.
     */
    @Inject
    public MediaUsagePresenter(MediaSelectContract.View2 view) {
        this.view = view;
        repository = new MediaRemoteSource();
    }

    /**
     * The first loadMedia argument is always 0.
     */
    public void loadMediaRecords(String tag, int offset, int limit) {
        addSubscription(repository.loadMedia(0, tag, offset, limit)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The overall total and the current page's items are passed separately, so
                        // the view gets the full count next to the page.
                        view.showMediaList(result.response.total, result.response.items);
                    } else {
                        view.showMessage("SUCCESS", result.message);
                    }
                }, new ApiExceptionCallback(view)));
    }

    public void addUsage(String mediaId) {
        addSubscription(repository.usageMedia(mediaId)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // Both outcomes are written with logError, and nothing reaches the view in
                        // either case.
                        AppLogger.logError("Media usage add 1");
                    } else {
                        AppLogger.logError("Media usage add 1 failed");
                    }
                }, new ApiExceptionCallback(view)));
    }
}
