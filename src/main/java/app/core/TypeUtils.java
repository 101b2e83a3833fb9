/*
 * Reflection helpers that reduce a Type to its raw Class and test whether a class is a primitive,
 * String or boxed primitive.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeUtils {
    public static Class<?> getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;

        } else if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            // Recursion unwraps nesting, so List<String> gives List.class. Wildcards, type
            // variables and generic arrays reach the exception.
            return getRawClass(parameterizedType.getRawType());

        } else {
            throw new IllegalArgumentException("TODO");
        }
    }


    public static boolean isBasicType(Class<?> clazz) {
        // isPrimitive is also true for void.class, which matches the Void check below.
        if (clazz.isPrimitive()) {
            return true;
        }

        // Only exact matches count, so arrays such as int[] and all other types return false.
        if (clazz.equals(String.class)) {
            return true;
        }
        if (clazz.equals(Integer.class)) {
            return true;
        }
        if (clazz.equals(Long.class)) {
            return true;
        }
        if (clazz.equals(Double.class)) {
            return true;
        }
        if (clazz.equals(Float.class)) {
            return true;
        }
        if (clazz.equals(Boolean.class)) {
            return true;
        }
        if (clazz.equals(Short.class)) {
            return true;
        }
        if (clazz.equals(Character.class)) {
            return true;
        }
        if (clazz.equals(Byte.class)) {
            return true;
        }
        if (clazz.equals(Void.class)) {
            return true;
        }

        return false;
    }

}
