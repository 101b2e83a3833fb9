/*
 * Declares a single no-argument callback, onComplete, for signalling that some work has finished.
 */
package app.core;

public interface CompletionCallback {
    void onComplete();
}
