/*
 * Holds a string value and a code, with an expiry time fixed when the object is created.
 */
package app.core;

public class ValueData {
    public String value;
    public long expiredAt;
    public int code;

    public ValueData(String value, int code) {
        this.value = value;
        // Expiry is set 86,400,000 ms (24 hours) after construction, in epoch milliseconds.
        this.expiredAt = System.currentTimeMillis() + (long) 86400000;
        this.code = code;
    }

    @Override
    public String toString() {
        return "ValueData{value='" + this.value + "', code=" + this.code + ", expired=" + this.expiredAt + '}';
    }
}
