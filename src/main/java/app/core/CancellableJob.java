/*
 * A Job that also exposes the CancellationException describing why it was cancelled.
 */
package app.core;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public interface CancellableJob extends Job {
    CancellationException getCancellationCause();
}
