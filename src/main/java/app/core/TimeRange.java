/*
 * Abstract base holding a start and end time as longs.
 */
package app.core;

public abstract class TimeRange
{
    public long startTime;
    public long endTime;
}
