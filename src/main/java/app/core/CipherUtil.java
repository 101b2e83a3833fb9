/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as uppercase hexadecimal text. The key and IV come from Rc4Cipher.decrypt and are fetched again
 * on every call. encryptToHex and decryptFromHex wrap the byte-level AES methods with hex
 * conversion and return null on any failure.
 */
package app.core;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {
    /**
     * Writes the high nibble, then the low one. The & 15 masks undo sign extension, so byte -1
     * gives "FF".
     */
    public static void appendHex(StringBuffer stringBuffer, byte b) {
        stringBuffer.append("0123456789ABCDEF".charAt((b >> 4) & 15));
        stringBuffer.append("0123456789ABCDEF".charAt(b & 15));
    }

    public static String encryptToHex(String str) {
        byte[] encryptAes;
        try {
            // getBytes uses the platform default charset, and decryptFromHex decodes with that
            // same default.
            encryptAes = encryptAes(getKey(), str.getBytes());
        } catch (Exception e) {
            encryptAes = null;
        }
        if (encryptAes != null) {
            return toHex(encryptAes);
        }
        return null;
    }

    public static String toHex(byte[] bArr) {
        if (bArr == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(bArr.length * 2);
        for (int i = 0; i < bArr.length; i++) {
            appendHex(stringBuffer, bArr[i]);
        }
        return stringBuffer.toString();
    }

    public static byte[] encryptAes(byte[] bArr, byte[] bArr2) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "AES");
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE.
        instance.init(1, secretKeySpec, new IvParameterSpec(getIv()));
        return instance.doFinal(bArr2);
    }

    public static byte[] getKey() throws Exception {
        return Rc4Cipher.decrypt(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    }

    public static byte[] decryptAes(byte[] bArr, byte[] bArr2) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(bArr, "AES");
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE, with the same IV as encryptAes, so the two methods
        // round-trip.
        instance.init(2, secretKeySpec, new IvParameterSpec(getIv()));
        return instance.doFinal(bArr2);
    }

    public static String decryptFromHex(String str){
        try {
            return new String(decryptAes(getKey(), hexToBytes(str)));
        } catch (Exception ex) {
            return null;
        }
    }

    public static byte[] hexToBytes(String str) {
        // An odd-length input drops its last character. Each pair parses to 0-255 and byteValue
        // wraps it, so "FF" becomes -1. Non-hex text throws NumberFormatException, which
        // decryptFromHex turns into null.
        int length = str.length() / 2;
        byte[] bArr = new byte[length];
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            bArr[i] = Integer.valueOf(str.substring(i2, i2 + 2), 16).byteValue();
        }
        return bArr;
    }

    public static byte[] getIv() {
        try {
            // Base64-encodes the string with flag 2 (NO_WRAP) and passes the result through
            // Rc4Cipher.decrypt. Any exception returns a fresh 16-byte array instead.
            byte[] decode = Base64.encode("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8"), 2);
            if (decode != null) {
                return Rc4Cipher.decrypt(decode);
            }
            return new byte[16];
        } catch (Exception e) {
            return new byte[16];
        }
    }
}
