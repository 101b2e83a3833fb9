/*
 * A ClassCastException subtype that only forwards its message to the parent constructor.
 */
package app.core;

public class CastMismatchException extends ClassCastException {
    public CastMismatchException(String msg) {
        super(msg);
    }
}
