/*
 * Map interface, marked for Kotlin interop, that adds a single-key lookup method.
 */
package app.core;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface LookupMap<K, V> extends Map<K, V>, KMappedMarker {
    V getByKey(K key);
}
