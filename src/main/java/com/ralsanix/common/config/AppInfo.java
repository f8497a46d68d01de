/*
 * Static holder for app and device values. The fields are public statics with Java defaults, so
 * reads made before they are filled see null or 0.
 */
package com.ralsanix.common.config;

import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.File;

/**
 * 应用与设备信息，由 FrameBaseApplication.initAppInfo 填写
 */
public class AppInfo {
    public static TelephonyManager telephonyManager;
    public static String packageName;
    public static int versionCode;
    public static String versionName;
    public static DisplayMetrics displayMetrics;
    public static int screenWidth;
    public static int screenHeight;
    public static float density;
    public static File downloadDir;
    public static File imageDir;
}
