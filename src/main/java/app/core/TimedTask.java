/*
 * Runnable base holding a millisecond time and a Clock; the no-argument constructor supplies 0 and
 * Clocks.SYSTEM.
 */
package app.core;

public abstract class TimedTask implements Runnable{
    public long timeMillis;
    public Clock clock;

    public TimedTask() {
        this(0,Clocks.SYSTEM);
    }

    public TimedTask(long timeMillis, Clock clock) {
        this.timeMillis = timeMillis;
        this.clock = clock;
    }
}
