package app.core;

/** The clock a TimedTask runs by. */
public interface Clock {
}
