// Stand-in for Tencent MTA SDK's com.tencent.wxop.stat.b.m (obfuscated as shipped): device and app helpers.
package com.tencent.wxop.stat.b;

import android.content.Context;
import android.content.pm.PackageManager;

public class m {
    public static boolean c(String value) {
        return value != null && value.trim().length() != 0;
    }

    /** The app's version name. */
    public static String j(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int s(Context context) {
        return 0;
    }

    public static int w(Context context) {
        return 0;
    }

    public static int a(Context context, boolean refresh) {
        return 0;
    }
}
