/*
 * Abstract base holding a public flag byte and payload bytes; subclasses implement encode.
 */
package app.core;

public abstract class EncodedPayload {

	public abstract void encode();

	public byte flag;
	public byte[] payload;
}
