package com.byazt.ld;

/** Stand-in for the ad SDK's obfuscated com.byazt.ld.za: yn(extra) wraps an extra object; here it is passed on as it is. */
public final class za {
    public static Object yn(Object extra) {
        return extra;
    }
}
