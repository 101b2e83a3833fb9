/*
 * Wraps Arrays.asList, giving a fixed-size list backed by the given array.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

/**
 * Array 工具类。
 */
public class ArrayUtils {

    public static <T> List<T> asList(T[] ts) {
        return Arrays.asList(ts);
    }
}
