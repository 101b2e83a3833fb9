package app.core;

import java.util.Map;

/**
 * A Map that also implements ExtendedMap and adds single-key lookup through getByKey.
 */
public interface LookupMap<K, V> extends Map<K, V>, ExtendedMap {
    V getByKey(K key);
}
