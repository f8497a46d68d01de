/*
 * Submits a VisitRecordBean through the model's changePassword call. SubmitSuccessConsumer reports
 * the result to the view, and ApiExceptionCallback handles stream errors.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.bean.VisitRecordBean;
import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.PasswordContract;
import com.mitefen.oa.network.ApiExceptionCallback;

public class SubmitPresenter extends BasePresenter {


    /**
     * Package-private so SubmitSuccessConsumer can call the view.
     */
    PasswordContract.View2 view;
    private PasswordContract.Model model;

    public SubmitPresenter(PasswordContract.View2 view, PasswordContract.Model model) {
        this.model = model;
        this.view = view;
    }

    public void submit(VisitRecordBean bean) {
        addSubscription(model.changePassword(bean).subscribe(SubmitSuccessConsumer.create(this), new ApiExceptionCallback(view)));
    }
}
