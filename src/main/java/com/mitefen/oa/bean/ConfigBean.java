/*
 * Configuration payload whose public lists and domain string are filled by Gson; the trace_type
 * key lands in traceTypes and qiniu_domain in qiniuDomain, and any list whose key is absent stays
 * null.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfigBean implements Serializable{

    @SerializedName("details")
    public ArrayList<String> details;

    @SerializedName("business")
    public ArrayList<OptionBean> business;

    @SerializedName("trace_type")
    public ArrayList<String> traceTypes;

    @SerializedName("intentions")
    public ArrayList<String> intentions;

    @SerializedName("qiniu_domain")
    public String qiniuDomain;
}
