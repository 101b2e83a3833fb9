package app.core;

/** An ad template an AdSlot may carry. */
public class AdTemplate {
}
