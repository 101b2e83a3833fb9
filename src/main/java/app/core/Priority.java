/*
 * Four priority levels declared from IMMEDIATE to LOW, with ordinals 0 through 3.
 */
package app.core;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW,
}
