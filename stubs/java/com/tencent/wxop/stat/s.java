// Stand-in for Tencent MTA SDK's com.tencent.wxop.stat.s (obfuscated as shipped): the store of the device's user info, empty here.
package com.tencent.wxop.stat;

import android.content.Context;

public class s {
    private static s instance;

    public static synchronized s a(Context context) {
        if (instance == null) {
            instance = new s();
        }
        return instance;
    }

    public com.tencent.wxop.stat.b.c b(Context context) {
        return null;
    }
}
