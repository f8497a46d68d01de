/*
 * Fetches media paths, or one page of media items by type, tag, offset and limit, and hands each
 * successful response to the view. An unsuccessful reply sends the server message to showMessage
 * under the same title in both methods. Errors thrown by either request go to
 * ApiExceptionCallback.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.MediaContract;
import com.mitefen.oa.network.ApiExceptionCallback;

import javax.inject.Inject;

public class LabelPresenter extends BasePresenter {

    private MediaContract.Model repository;
    MediaContract.View2 view;

    /**
     * Injected constructor used by LabelPresenterFactory, which passes the repository first and
     * the view second.
     */
    @Inject
    public LabelPresenter(MediaContract.Model repository, MediaContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    public void loadLabels() {
        addSubscription(repository.loadPaths()
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        view.showPaths(result.response);
                    } else {
                        view.showMessage("SUCCESS", result.message);
                    }
                }, new ApiExceptionCallback(view)));
    }

    public void loadLabelsPage(int typeId, String tag, int offset, int limit) {
        addSubscription(repository.loadMedia(typeId, tag, offset, limit)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // Only the response's items list reaches the view.
                        view.showMedia(result.response.items);
                    } else {
                        view.showMessage("SUCCESS", result.message);
                    }
                }, new ApiExceptionCallback(view)));
    }
}
