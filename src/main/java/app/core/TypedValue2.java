/*
 * Immutable pair of a ValueType tag and an untyped value object.
 */
package app.core;

public final class TypedValue2 {
    public final ValueType type;
    public final Object value;

    public TypedValue2(ValueType type, Object value) {
        this.type = type;
        this.value = value;
    }
}
