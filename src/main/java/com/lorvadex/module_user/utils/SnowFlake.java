package com.lorvadex.module_user.utils;

/**
 * Snowflake-style ids for a device's requests: milliseconds since 2020-01-01, a 10-bit random
 * worker number and a 12-bit sequence within the millisecond.
 */
public class SnowFlake {
    private static final long EPOCH = 1577836800000L;
    private static final long WORKER = (long) (Math.random() * 1024);
    private static long lastTime = -1;
    private static long sequence;

    public static synchronized String getUUID() {
        long now = System.currentTimeMillis();
        if (now == lastTime) {
            sequence = (sequence + 1) & 0xFFF;
            if (sequence == 0) {
                while (now <= lastTime) now = System.currentTimeMillis();
            }
        } else {
            sequence = 0;
        }
        lastTime = now;
        return String.valueOf(((now - EPOCH) << 22) | (WORKER << 12) | sequence);
    }
}
