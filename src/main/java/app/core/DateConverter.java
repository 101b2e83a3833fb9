/*
 * Converts a Date to and from its epoch-millisecond value: encode returns getTime(), and decode
 * wraps the value back into a Date.
 */
package app.core;

import java.lang.reflect.Type;
import java.util.Date;

public class DateConverter implements TypeDecoder, TypeAdapterFactory {

    @Override
    public Object decode(Object pValue, Type pType) {
        // pValue must be a Long, or the cast throws.
        return new Date((Long)pValue);
    }

    @Override
    public boolean canDecode(Class<?> type) {
        return Date.class.isAssignableFrom(type);
    }

    @Override
    public Object encode(Object pValue) {
        return ((Date) pValue).getTime();
    }
}
