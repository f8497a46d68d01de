/*
 * Contract for editing a trace. The view supplies content text, a Realm and file uploads, and
 * shows five kinds of ParamBean lists. An ActionView covers refresh, select, save, cancel and
 * clear, and the model loads option lists and submits the trace.
 */
package com.mitefen.oa.e.view;

import com.mitefen.oa.bean.ParamBean;
import com.mitefen.oa.bean.ProjectEntity;
import com.mitefen.oa.bean.TraceBean;
import com.mitefen.oa.net.Response2;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import io.realm.Realm;

public interface TraceEditContract {

    interface View2 extends BaseView {

        /**
         * Lets the caller read the typed content from the view rather than having it passed in.
         */
        String getContentText();

        void setLoading(boolean refresh);

        /**
         * The view performs the upload itself, given a File and an int type.
         */
        void uploadFile(File file, int type);

        void showTitle(String msg);

        void showError(String errorText);

        /**
         * The Realm comes from the view rather than from the model.
         */
        Realm getRealm();

        void showParams(boolean refresh, List<ParamBean> beans);

        void showSavedParams(boolean refresh, List<ParamBean> beans);

        void showExtraParams(boolean refresh, List<ParamBean> beans);

        void showStatusParams(boolean refresh, List<ParamBean> beans);

        void showFilterParams(boolean refresh, List<ParamBean> beans);

    }

    /**
     * Not a BaseView; onSelect is the only callback that takes an argument, a ProjectEntity.
     */
    interface ActionView {

        void onRefresh();

        void onSelect(ProjectEntity projectBean);

        void onSave();

        void onCancel();

        void onClear();
    }

    interface Model {

        Observable<Response2<List<ParamBean>>> loadParams();

        /**
         * Every field is a String, including the coordinates; only images and files are lists.
         */
        Observable<Response2<TraceBean>> loadTrace(String customerId, String traceType, String traceStatus, String content,
                                          String traceTime, String nextTime, String address, String longitude,
                                          String latitude, String remark, List<String> images, List<String> files);

        /**
         * This loader, like loadParams, loadStatuses, loadFilters and loadExtras, takes no
         * arguments and emits a Response2-wrapped ParamBean list.
         */
        Observable<Response2<List<ParamBean>>> loadOptions();

        Observable<Response2<List<ParamBean>>> loadStatuses();

        Observable<Response2<List<ParamBean>>> loadFilters();

        Observable<Response2<List<ParamBean>>> loadExtras();
    }
}
