/*
 * Generic response envelope parsed by Gson: a numeric code, a message, the payload kept as a raw
 * string in response, and a timestamp ts.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

public class CommonJsonBean {
    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("response")
    private String response;

    @SerializedName("ts")
    private long ts;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    /**
     * Success means code is exactly 1; any other value, including the default 0 when the key is
     * missing, counts as failure.
     */
    public boolean isSuccess() {
        return code == 1;
    }

    /**
     * The only place ts is read back, since it has a setter but no getter.
     */
    @Override
    public String toString() {
        return "CommonJsonBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", response='" + response + '\'' +
                ", ts=" + ts +
                '}';
    }
}
