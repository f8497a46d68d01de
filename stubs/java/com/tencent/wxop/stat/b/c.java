// Stand-in for Tencent MTA SDK's com.tencent.wxop.stat.b.c (obfuscated as shipped): a device's user info; none is kept here.
package com.tencent.wxop.stat.b;

public class c {
    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public int d() {
        return 0;
    }
}
