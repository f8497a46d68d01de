/*
 * Logs a user in through its model and then registers the device's push registration id together
 * with the stored token. Login results go to LoginSuccessConsumer and LoginErrorConsumer, while
 * registration results are ignored by no-op consumers.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.UserContract;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter {



    UserContract.View2 view;



    private UserContract.Model model;

    @Inject
    public LoginPresenter(UserContract.Model model, UserContract.View2 view) {
        this.model = model;
        this.view = view;
    }

    public void login(String username, String password){
        addSubscription(model.login2(username, password)
                .subscribe(LoginSuccessConsumer.create(this), LoginErrorConsumer.create(this)));
    }

    public void verify(String registrationId){
        // The token is read when verify is called, and LoginSuccessConsumer calls it right after
        // showUser.
        String code = OAApplication.getInstance().getToken();
        addSubscription(model.register(code, registrationId)
                        .subscribe(NoopSuccessConsumer.getInstance(), NoopErrorConsumer.getInstance()));
    }

}
