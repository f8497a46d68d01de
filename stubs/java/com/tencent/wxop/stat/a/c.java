// Stand-in for Tencent MTA SDK's com.tencent.wxop.stat.a.c (obfuscated as shipped): the event types, each with its code.
package com.tencent.wxop.stat.a;

public enum c {
    SESSION_ENV(2), NETWORK_DETECTOR(1005);

    private final int code;

    c(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
