/*
 * Matches two strings loosely by substring containment in either direction; a null or empty
 * argument never matches.
 */
package com.ralsanix.common.utils;

import android.text.TextUtils;

public class StringUtil {

    /** 两者均非空且一方包含另一方，如"广州市"与"广州" */
    public static boolean matches(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
            return false;
        }
        return a.contains(b) || b.contains(a);
    }
}
