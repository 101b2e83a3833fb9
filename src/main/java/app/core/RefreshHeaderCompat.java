/*
 * Marker subtype of RefreshHeader that adds no members.
 */
package app.core;

public interface RefreshHeaderCompat extends RefreshHeader {
}
