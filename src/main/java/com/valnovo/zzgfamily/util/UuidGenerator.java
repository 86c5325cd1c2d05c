/*
 * Builds time-based UUIDs. Each call turns the current time into a 100-nanosecond count and makes
 * it strictly increasing under a lock. It then packs the count into the high 64 bits with version
 * 1. The low 64 bits are one random long fixed when the class loads, so all UUIDs from this
 * process share them.
 */
package com.valnovo.zzgfamily.util;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

/**
 * UUID生成器类
 * <p>生成基于时间戳和随机数的UUID</p>
 * <p>提供线程安全的UUID生成方式</p>
 */
public final class UuidGenerator {
    /** 重入锁 */
    private static final ReentrantLock lock;
    /** 上一次生成的时间戳 */
    private static long lastTimestamp;
    /** 时钟序列 */
    private static final long clockSeq;

    static {
        lock = new ReentrantLock();
        // 生成8字节的随机种子
        byte[] b = new SecureRandom().generateSeed(8);
        BigInteger bi = new BigInteger(b);
        clockSeq = bi.longValue();
    }

    public static UUID generate(){
        // 获取当前毫秒时间换算为100纳秒 加上1582-1970间隔的100纳秒数
        long timestamp = System.currentTimeMillis() * 10000 + 0x01b21dd213814000L;
        lock.lock();
        try {
            // If the clock has not advanced (several calls in one millisecond) or has gone back,
            // the last value is bumped by one, so each call in this process gets a distinct
            // timestamp. The lock makes the read-compare-write on the shared lastTimestamp atomic.
            if (timestamp > lastTimestamp) {
                lastTimestamp = timestamp;
            } else {
                timestamp = ++lastTimestamp;
            }
        } finally {
            lock.unlock();
        }
        // Timestamp bits 0 to 31 move to bits 32 to 63, and bits 32 to 47 move down to 16 to 31.
        // Bits 48 to 59 fill the low 12 bits, with 0x1000 setting the version nibble in bits 12 to
        // 15.
        long uuidTimestamp = timestamp << 32;
        long uuidClockSeq0 = (timestamp & 0xffff00000000L) >> 16;
        long uuidClockSeq1 = (timestamp >> 48) & 0xFFFL;
        long mostSigBits = uuidTimestamp | uuidClockSeq0 | 0x1000L | uuidClockSeq1;
        return new UUID(mostSigBits,clockSeq);
    }
}
