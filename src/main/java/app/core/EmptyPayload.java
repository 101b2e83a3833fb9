package app.core;

/** A payload with no bytes. */
public class EmptyPayload extends EncodedPayload {
    @Override
    public void encode() {
        payload = new byte[0];
        flag = 0;
    }
}
