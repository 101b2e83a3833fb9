package app.core;

/**
 * Base of StringUtilsBase, as Kotlin's string function files are chained (their bases are not
 * public); it adds nothing.
 */
public class StringsBase {
}
