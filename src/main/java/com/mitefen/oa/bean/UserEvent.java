/*
 * Immutable holder that bundles a user, two optional usage objects and a refresh listener so they
 * travel together as one event object.
 */
package com.mitefen.oa.bean;

import android.support.annotation.Nullable;

import com.mitefen.oa.ui.fragment.MainFragment;

public class UserEvent {
    private UserInfoBean user;
    private UsageSummary.AppUsage successListener;
    private UsageSummary.CrmUsage errorListener;
    private MainFragment.RefreshListener tabListener;

    public UserEvent(UserInfoBean user, @Nullable UsageSummary.AppUsage successListener, @Nullable UsageSummary.CrmUsage errorListener, MainFragment.RefreshListener tabListener){
        this.user = user;
        this.successListener = successListener;
        this.errorListener = errorListener;
        this.tabListener = tabListener;
    }

    public UsageSummary.AppUsage getActive() {
        return successListener;
    }

    public UsageSummary.CrmUsage getDanger() {
        return errorListener;
    }

    public MainFragment.RefreshListener getExpiring() {
        return tabListener;
    }

    public UserInfoBean getExpired() {
        return user;
    }
}
