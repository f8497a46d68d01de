// Stand-in for Tencent MID SDK's com.tencent.a.a.a.a.h (obfuscated as shipped): string helpers.
package com.tencent.a.a.a.a;

public class h {
    public static boolean b(String value) {
        return value != null && value.trim().length() != 0;
    }
}
