package com.mitefen.oa.presenter;

import com.mitefen.oa.bean.VisitRecordBean;
import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.PasswordContract;

public class SubmitPresenter extends BasePresenter {


    PasswordContract.View2 view;
    private PasswordContract.Model model;

    public SubmitPresenter(PasswordContract.View2 view, PasswordContract.Model model) {
        this.model = model;
        this.view = view;
    }

    public void submit(VisitRecordBean bean) {
        // Only a success consumer is supplied to this subscription.
        addSubscription(model.changePassword(bean).subscribe(SubmitSuccessConsumer.create(this)));
    }
}
