/*
 * Reads this app's own PackageInfo from PackageManager to report its version name and its numeric
 * version code.
 */
package com.ralsanix.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {

    /** 本应用的版本名，取不到时返回 "" */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 asks for the basic PackageInfo only, which already carries both version
            // fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 本应用的版本号，取不到时返回 0 */
    public static int getVersionCode(Context context) {
        try {
            // The lookup uses the app's own package name, so the catch can only fire in unusual
            // runtime states.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
