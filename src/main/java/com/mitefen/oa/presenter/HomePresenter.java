/*
 * Drives the home screen. loadHome and loadDetail send the current user id to the red-dot service,
 * and loadNotice fetches notices. Each result goes to a consumer in this package that updates the
 * view, while ApiExceptionCallback handles stream errors. Every subscription is registered through
 * addSubscription from BasePresenter.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.ChannelContract;
import com.mitefen.oa.e.model.HomeRedDotRemoteImpl;
import com.mitefen.oa.e.model.NoticeRemoteSource;
import com.mitefen.oa.network.ApiExceptionCallback;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter {


    /**
     * Package-private so the consumers in this package can call the view.
     */
    ChannelContract.View2 view;
    private NoticeRemoteSource noticeRepository;

    @Inject
    public HomePresenter(ChannelContract.View2 view) {
        this.view = view;
        // Both data sources are created here rather than injected, so Dagger supplies only the
        // view.
        service = new HomeRedDotRemoteImpl();
        noticeRepository = new NoticeRemoteSource();
    }

    private ChannelContract.Model service;


    public void loadHome() {
        // userId is read from the static field on each call, so the id current at that moment is
        // sent.
        int id = OAApplication.userId;
        addSubscription(service.loadChannel(id)
                .subscribe(HomeSuccessConsumer.create(this),
                        new ApiExceptionCallback(view)));
    }

    public void loadDetail(String key) {
        int id = OAApplication.userId;
        addSubscription(service.updateChannel(id, key)
                .subscribe(DetailSuccessConsumer.create(this, key),
                new ApiExceptionCallback(view)));
    }

    public void loadNotice() {
        addSubscription(noticeRepository.fetchNotices()
                .subscribe(NoticeSuccessConsumer.create(this),
                        new ApiExceptionCallback(view) ));
    }
}
