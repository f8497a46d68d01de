/*
 * Connects the upload screen to a SearchHistoryRemoteImpl that the presenter creates itself.
 * loadAll shows the stored files, clearAll reports the repository's permission check through
 * showUploadResult, and saveItems sends a list for upload. Errors from loadAll and clearAll become
 * untitled view messages.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.model.SearchHistoryRemoteImpl;
import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.UploadContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DataSyncPresenter extends BasePresenter {

    private final UploadContract.Model repository = new SearchHistoryRemoteImpl();
    private final UploadContract.View2 view;

    @Inject
    public DataSyncPresenter(UploadContract.View2 view) {
        this.view = view;
    }

    public void loadAll() {
        addSubscription(repository.loadFiles().subscribe(view::showFiles, e -> view.showMessage(null, e.getMessage())));
    }

    public void saveItems(List<String> items) {
        // The list is copied, so later changes by the caller do not alter what is sent. This
        // subscription is not added through addSubscription, and both callbacks are empty, so its
        // outcome never reaches the view.
        repository.uploadFiles(new ArrayList<>(items)).subscribe(b -> { }, e -> { });
    }

    public void clearAll() {
        addSubscription(repository.checkPermission().subscribe(view::showUploadResult, e -> view.showMessage(null, e.getMessage())));
    }
}
