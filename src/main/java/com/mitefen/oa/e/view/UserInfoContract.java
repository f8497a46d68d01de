/*
 * Contract for user info. The model loads one user by long id plus role, department, position,
 * level, tag, assignee and base option data. The view has one refresh-flagged callback for each
 * loader.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.BaseOptionsBean;
import com.mitefen.oa.bean.ParamBean;
import com.mitefen.oa.bean.StaffBean;
import com.mitefen.oa.bean.UserInfoBean;
import com.mitefen.oa.net.Response2;

import java.util.List;

import io.reactivex.Observable;

public interface UserInfoContract {

    interface View2 extends BaseView {

        void showUserInfo(boolean refresh, UserInfoBean bean);

        /**
         * Takes the single BaseOptionsBean from loadOptions, not a list.
         */
        void showOptions(boolean refresh, BaseOptionsBean bean);

        void showRoles(boolean refresh, List<ParamBean> options);

        void showDepartments(boolean refresh, List<ParamBean> options);

        void showPositions(boolean refresh, List<ParamBean> options);

        void showLevels(boolean refresh, List<ParamBean> options);

        void showTags(boolean refresh, List<ParamBean> options);

        /**
         * Assignees arrive as StaffBean from loadAssignees, while the other option lists are
         * ParamBean.
         */
        void showAssignees(boolean refresh, List<StaffBean> options);

    }

    interface Model {

        Observable<Response2<List<ParamBean>>> loadRoles();
        /**
         * The only loader that takes an argument, a long user id.
         */
        Observable<Response2<UserInfoBean>> loadUserInfo(long id);
        Observable<Response2<List<ParamBean>>> loadDepartments();
        Observable<Response2<List<ParamBean>>> loadPositions();
        Observable<Response2<List<ParamBean>>> loadLevels();
        Observable<Response2<List<ParamBean>>> loadTags();
        Observable<Response2<BaseOptionsBean>> loadOptions();
        Observable<Response2<List<StaffBean>>> loadAssignees();
    }

}
