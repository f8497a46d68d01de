// Stand-in for Tencent MTA SDK's com.tencent.wxop.stat.f (obfuscated as shipped): custom options of an event; none are set here.
package com.tencent.wxop.stat;

public class f {
    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public String d() {
        return null;
    }

    public boolean e() {
        return false;
    }
}
