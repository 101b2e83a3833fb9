/*
 * Checked IO exception type with no extra state or message.
 */
package app.core;

import java.io.IOException;

public final class ResourceIOException extends IOException {
    // Intentionally empty.
}
