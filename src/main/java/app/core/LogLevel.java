/*
 * Log levels in declaration order: debug, info, warning, error, then LevelNone.
 */
package app.core;

public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
