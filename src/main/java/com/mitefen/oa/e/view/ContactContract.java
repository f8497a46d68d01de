/*
 * Contract for contacts. The model loads a Response2-wrapped contact list, or a SelfResponse
 * detail for one staff id; the view shows contacts either flat or grouped with a preselected
 * group.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.ContactBean;
import com.mitefen.oa.bean.GroupBean;
import com.mitefen.oa.bean.page.SelfResponse;
import com.mitefen.oa.net.Response2;

import java.util.List;

import io.reactivex.Observable;

/**
 * Contacts Contract
 */
public interface ContactContract {

    interface View2 extends BaseView {

        void showContacts(boolean refresh, List<ContactBean> contacts);

        /**
         * Grouped variant: besides the groups, the view gets the group to select by default and
         * its position.
         */
        void showContactsWithSelection(boolean refresh, List<GroupBean> groups, GroupBean defaultGroup, int defaultPos);
    }

    interface Model {

        Observable<Response2<List<ContactBean>>> loadContacts();

        /**
         * All four arguments are strings, including the last-time and sync-status values.
         */
        Observable<Response2<SelfResponse>> loadContactDetail(String staffId, String lastMessageId, String lastTime, String syncStatus);
    }
}
