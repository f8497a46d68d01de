// Stand-in for Tencent MTA SDK's com.tencent.wxop.stat.b (obfuscated as shipped, renamed b_2 beside package b): the SDK's settings, none configured here.
package com.tencent.wxop.stat;

import android.content.Context;

public class b_2 {
    public static String a(Context context) {
        return null;
    }

    public static String b(Context context) {
        return null;
    }

    public static String d(Context context) {
        return null;
    }

    public static String e(Context context) {
        return null;
    }
}
