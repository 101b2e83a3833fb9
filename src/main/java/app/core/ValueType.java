package app.core;

/** Type tag of TypedValue2; the code uses no member of it. */
public class ValueType {
}
