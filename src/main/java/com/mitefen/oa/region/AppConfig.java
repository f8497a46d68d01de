/*
 * Holds the API base URL, fixed from the application instance when this class first loads, and a
 * mutable version prefix.
 */
package com.mitefen.oa.region;

import com.mitefen.oa.OAApplication;

public class AppConfig {

    //Api url
    public static final String apiBaseUrl = OAApplication.getInstance().getApiBaseUrl();
    public static String apiVersionPrefix = "/v1/";

}
