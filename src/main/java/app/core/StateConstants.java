package app.core;

/**
 * Only NONE (0) and DONE (4) are declared; values between are not defined here.
 */
public class StateConstants {
    public static final int STATE_DONE = 4;
    public static final int STATE_NONE = 0;
}
