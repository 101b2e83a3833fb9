/*
 * Extends ErrorCallback with handleError, which returns a boolean for each Throwable.
 */
package app.core;

public interface ThrowableHandler extends ErrorCallback {

    public boolean handleError(Throwable error);

}
