/*
 * Read-only access to a position's latitude and longitude as doubles.
 */
package app.core;

public interface GeoPoint {
    double getLatitude();
    double getLongitude();
}
