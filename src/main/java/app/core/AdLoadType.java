package app.core;

/** How an AdSlot's ad is loaded. */
public enum AdLoadType {
    UNKNOWN
}
