/*
 * Encrypts and decrypts strings with AES-CBC, using a key derived from a text key by SHA-256. Each
 * result is Base64 text of a 16-byte IV followed by the ciphertext, and decrypt reads that same
 * layout back.
 */
package app.core;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Cipher of the values SecureValues and TrackerReporter store: AES/CBC with the SHA-256 of the key,
 * a random IV in front, Base64 text.
 */
public final class CryptoCodec {
    /** This app's own fixed key text. */
    public static String getKey() {
        return "app.core.SecureValues";
    }

    public static String encrypt(String key, String data) throws Exception {
        // A new random IV on every call means the same text encrypts to different output each
        // time.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] body = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data.getBytes("UTF-8"));
        // The IV is copied first and the ciphertext after it, so a 5-byte text gives 16 + 16 = 32
        // bytes.
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String data) throws Exception {
        byte[] in = Base64.decode(data, Base64.NO_WRAP);
        // The first 16 bytes are the IV and the rest is ciphertext. Input shorter than 16 bytes or
        // with a changed padding throws to the caller.
        byte[] body = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(in, 16)).doFinal(in, 16, in.length - 16);
        return new String(body, "UTF-8");
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        // The SHA-256 digest is always 32 bytes, so AES-256 is used whatever the length of the key
        // text.
        byte[] k = MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8"));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
