/*
 * Converts a string by passing it to CipherUtil.decryptFromHex and returning the result.
 */
package app.core;

public class StringConverter {
    public String convert(String str) {
        return CipherUtil.decryptFromHex(str);
    }
}
