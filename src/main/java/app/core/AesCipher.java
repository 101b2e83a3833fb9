/*
 * Runs AES in CBC mode with PKCS5 padding, using the UTF-8 bytes of the key and IV strings
 * directly as key material.
 */
package app.core;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES/CBC/PKCS5 with the key's and the IV's text as their bytes; null on failure. */
public final class AesCipher {
    public static byte[] encrypt(String key, byte[] data, String iv) {
        return run(Cipher.ENCRYPT_MODE, key, data, iv);
    }

    public static byte[] decrypt(String key, byte[] data, String iv) {
        return run(Cipher.DECRYPT_MODE, key, data, iv);
    }

    /**
     * AES accepts only 16, 24 or 32 key bytes and a 16-byte IV, so other string lengths make init
     * throw; the catch then logs and returns null.
     */
    private static byte[] run(int mode, String key, byte[] data, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes("UTF-8"), "AES"),
                    new IvParameterSpec(iv.getBytes("UTF-8")));
            return cipher.doFinal(data);
        } catch (Exception e) {
            AppLog.logError(e);
            return null;
        }
    }
}
