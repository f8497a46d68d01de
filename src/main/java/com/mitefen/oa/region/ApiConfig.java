/*
 * Process-wide server and upload base URLs; they stay null until set through the static setters or
 * by direct assignment, since the fields are public.
 */
package com.mitefen.oa.region;

import com.ralsanix.common.http.RemovableRequestParams;

public class ApiConfig extends RemovableRequestParams{
    public static String serverUrl;
    public static String uploadUrl;
    public static void setServerUrl(String url){
        serverUrl = url;
    }
    public static void setUploadUrl(String url){
        uploadUrl = url;
    }
}
