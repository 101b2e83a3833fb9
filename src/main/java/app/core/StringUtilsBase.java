/*
 * Adds nothing to StringsBase beyond a public no-argument constructor.
 */
package app.core;

public class StringUtilsBase extends StringsBase{
    public StringUtilsBase() {}
}
