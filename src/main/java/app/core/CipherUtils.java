/*
 * Encrypts short text for the pay server with RSA, using a Base64-encoded X.509 public key.
 */
package app.core;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class CipherUtils {
    /** RSA-encrypts text with a Base64 X.509 public key (PayConstants.publicKey); null on failure. */
    public static byte[] encrypt(String text, String publicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP))));
            // PKCS#1 padding limits the input to the key size minus 11 bytes, for example 245
            // bytes with a 2048-bit key; longer text throws and gives null.
            return cipher.doFinal(text.getBytes("UTF-8"));
        } catch (Exception e) {
            AppLog.logError(e);
            return null;
        }
    }
}
