/*
 * Declares no members, so all state and behavior come from TaskBase.
 */
package app.core;

public class ContinuationTask extends TaskBase {
}
