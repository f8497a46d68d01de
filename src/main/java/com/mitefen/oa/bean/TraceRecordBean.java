/*
 * Single trace entry with a type, details, comments, an image path and two times, decoded by Gson.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

public class TraceRecordBean {
    @SerializedName("trace_type")
    private String traceType;

    @SerializedName("details")
    private String details;

    @SerializedName("comments")
    private String  comments;

    /**
     * Here trace_time and next_trace_time are numeric longs, whereas TraceBean keeps the same keys
     * as strings.
     */
    @SerializedName("trace_time")
    private long traceTime;

    @SerializedName("next_trace_time")
    private long nextTraceTime;

    @SerializedName("img_path")
    private String imagePath;

    public String getTraceType() {
        return traceType;
    }

    public String getDetails() {
        return details;
    }

    public String getComments() {
        return comments;
    }

    public long getTraceTime() {
        return traceTime;
    }

    public long getNextTraceTime() {
        return nextTraceTime;
    }

    public String getImagePath() {
        return imagePath;
    }
}
