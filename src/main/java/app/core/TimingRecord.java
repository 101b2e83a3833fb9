/*
 * Base type holding start, end, paused and total times as longs.
 */
package app.core;

public abstract class TimingRecord {
    public long startTime,totalTime,endTime,pausedTime;
}
