package app.core;

/**
 * Only NONE (0) and DONE (4) are declared; values between are not defined here.
 */
public class StateConstants {
    public static final int STATE_DONE = 4;
    public static final int STATE_NONE = 0;
    // The data-binding ids (BR) that the pay module's bindings read from this class.
    public static final int _all = STATE_NONE;
    public static final int onClickListener = STATE_DONE;
}
