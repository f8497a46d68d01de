/*
 * Page reply of any item type with two extra ParamBean lists, read from "trace_status" and
 * "trace_percent"; either stays null when its key is absent.
 */
package com.mitefen.oa.bean.page;

import com.google.gson.annotations.SerializedName;
import com.mitefen.oa.bean.ParamBean;

import java.util.List;

public class TraceResponse<T> extends PageBean<T> {

    public List<ParamBean> getTraceStatus() {
        return traceStatus;
    }

    public List<ParamBean> getTracePercent() {
        return tracePercent;
    }

    @SerializedName("trace_status")
    List<ParamBean> traceStatus;

    @SerializedName("trace_percent")
    List<ParamBean> tracePercent;

}
