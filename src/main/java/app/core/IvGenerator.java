/*
 * Builds an initialisation vector one cipher block long from SecureRandom bytes mixed with bytes
 * derived from a seed string.
 */
package app.core;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class IvGenerator {

    public static byte[] generateIv(Cipher cipher, String masterKey) {
        SecureRandom random = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        byte[] bytes = new byte[blockSize * 2];
        byte[] iv = new byte[blockSize];
        random.nextBytes(iv);
        // A null or empty masterKey is replaced by the text of a random double.
        String seed = TextUtils.isEmpty(masterKey) ? String.valueOf(random.nextDouble()) : masterKey;
        // Fills the buffer from index 1, masking each wrapped seed code point to 7 bits and, in
        // the upper half, ANDing it with bytes[0]; only the upper half is XORed into iv.
        for (int i = 1; i < bytes.length; i++) {
            bytes[i] = (byte) (seed.codePointAt(i % seed.length()) & 127);
            if (i >= blockSize) {
                bytes[i] = (byte) (bytes[i] & bytes[0]);
            }
        }
        for (int i = 0; i < blockSize; i++) {
            iv[i] ^= bytes[blockSize + i];
        }
        return iv;
    }
}
