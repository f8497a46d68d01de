/*
 * Pages through notices for the view. loadPage reports each page together with flags for the last
 * page and the first page. loadCount marks one notice read, and markAllRead marks a list of
 * notices. The two mark calls stay silent on success and only speak up on failure.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.ScoreContract;
import com.mitefen.oa.network.ApiExceptionCallback;

import java.util.List;

public class QuestionPagePresenter extends BasePresenter {

    private ScoreContract.Model repository;
    ScoreContract.View2 view;

    public QuestionPagePresenter(ScoreContract.View2 view, ScoreContract.Model repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Reports (success, list, last page, first page); a failure still reaches showScores so the
     * spinners stop.
     */
    public void loadPage(int page) {
        addSubscription(repository.loadScores(page)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The flags come from the page the server returned, not the page
                        // requested. Example: page 3 with 3 total pages gives last true and first
                        // false; page 1 of 1 gives both true.
                        int currentPage = result.response.getPage();
                        // Using >= also counts a page beyond the total, or a total of 0, as the
                        // last page.
                        view.showScores(true, result.response.getList(),
                                currentPage >= result.response.getTotalPages(), currentPage == 1);
                    } else {
                        view.showMessage("FAILURE", result.message);
                        // With no server page to read, the first-page flag comes from the
                        // requested page number.
                        view.showScores(false, null, false, page == 1);
                    }
                }, throwable -> {
                    // The view gets the failed page before ApiExceptionCallback handles the
                    // throwable.
                    view.showScores(false, null, false, page == 1);
                    new ApiExceptionCallback(view).accept(throwable);
                }));
    }

    /**
     * Marks one notice read.
     */
    public void loadCount(int noticeId) {
        // Although it calls deleteScore, this is the single-notice read mark. A successful reply
        // does nothing here.
        addSubscription(repository.deleteScore(noticeId)
                .subscribe(result -> {
                    if (!result.isSuccess()) {
                        view.showMessage("FAILURE", result.message);
                    }
                }, new ApiExceptionCallback(view)));
    }

    /**
     * Marks the given notices read; null or empty sends no ids, which marks all.
     */
    public void markAllRead(List<Integer> noticeIds) {
        // The list is passed on as given, so null or empty reaches the repository unchanged.
        addSubscription(repository.submitScores(noticeIds)
                .subscribe(result -> {
                    if (!result.isSuccess()) {
                        view.showMessage("FAILURE", result.message);
                    }
                }, new ApiExceptionCallback(view)));
    }
}
