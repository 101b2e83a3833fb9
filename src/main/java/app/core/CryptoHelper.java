/*
 * Turns a Letter (envelope plus body strings) into a ByteChunk of length-prefixed segments and
 * reads such a chunk back. Encoding can gzip the body. When the instance is encrypted, it also
 * AES-encrypts the body with the instance's random key and places that key, encrypted with
 * PayConstants.publicKey, between envelope and body. Decoding reads an envelope segment and then
 * one body segment, decrypting with the same key field and gunzipping when the chunk says it was
 * compressed. Each length field is five ASCII decimal digits, written by formatLength and read by
 * parseLength.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

/**
 * 加密辅助类
 */
public final class CryptoHelper {

    public static int parseLength(String lengthStr) {
        // Throws NumberFormatException on text that is not digits; decodeRecord catches and logs
        // it.
        return Integer.parseInt(lengthStr);
    }

    public static String formatLength(int length) {
        // Zero-pads to five digits, e.g. 42 becomes "00042"; 100000 and above give six or more
        // digits.
        return String.format(Locale.US, "%05d", length);
    }

    public boolean encrypted;
    public String key;

    public CryptoHelper(boolean encrypted) {
        this.encrypted = encrypted;
        // Each instance gets a fresh 24-character random key; decoding an encrypted body needs an
        // instance holding the same key value.
        this.key = RandomUtils.randomString(24);
    }

    public static byte[] encryptKey(String k, String publicKey) {
        return CipherUtils.encrypt(k, publicKey);
    }

    public static byte[] aesEncrypt(String sKey, byte[] data, String iv) {
        return AesCipher.encrypt(sKey, data, iv);
    }

    /**
     * Writes each array as a five-digit length followed by its bytes, so {1,2,3} becomes "00003"
     * plus three bytes. Returns null for no input, for an array of 100000 bytes or more, or if
     * writing fails.
     */
    public static byte[] packBytes(byte[]... content) {
        if (content == null || content.length == 0) return null;
        byte[] bytes = null;
        DataOutputStream out = null;
        ByteArrayOutputStream outStream = null;
        try {
            outStream = new ByteArrayOutputStream();
            out = new DataOutputStream(outStream);
            for (byte[] bs : content) {
                // 长度固定写为5位十进制数字
                String length = formatLength(bs.length);
                if (length.length() != 5) throw new IllegalArgumentException("length exceeds five digits");
                // The digits are ASCII, so each length field is exactly five bytes.
                out.write(length.getBytes());
                out.write(bs);
            }

            out.flush();
            bytes = outStream.toByteArray();
        } catch (Exception e) {
            // This also catches a null element in content, whose length lookup fails; bytes then
            // stays null.
            AppLog.logError(e);
        } finally {
            try {
                if (outStream != null) outStream.close();
            } catch (Exception e1) {
            }
            try {
                if (out != null) out.close();
            } catch (Exception e2) {
            }
        }
        return bytes;
    }

    public static byte[] aesDecrypt(String sKey, byte[] data, String iv) {
        return AesCipher.decrypt(sKey, data, iv);
    }

    /**
     * 编码格式
     * <pre>
     * envelope长度
     * ---------------
     * envelope
     * ---------------
     * key长度(加密时)
     * ---------------
     * key(加密时)
     * ---------------
     * body长度
     * ---------------
     * body
     * </pre>
     *
     * @param letter   信封和数据
     * @param compress true压缩编码
     */
    public ByteChunk encodeRecord(Letter letter, boolean compress, String iv) {
        if (letter == null) return null;

        byte[] envelopeBytes = letter.getEnvelope().getBytes();
        byte[] bodyBytes = letter.getBody().getBytes();
        // Becomes the chunk's compression flag, so it is true only when gzip was requested and
        // succeeded.
        boolean completed = compress;

        if (completed) { // 压缩
            try {
                bodyBytes = GzipUtils.compress(bodyBytes);
            } catch (Exception e) {
                // On a gzip failure the body goes out uncompressed and the flag is cleared, so
                // decoding will not try to gunzip it.
                completed = false;
            }
        }

        byte[] allBytes = null;
        if (this.encrypted) {
            // envelope非加密
            byte[] _key = encryptKey(this.key, PayConstants.publicKey);
            byte[] _body = aesEncrypt(this.key, bodyBytes, iv);
            allBytes = packBytes(envelopeBytes, _key, _body);
        } else {
            allBytes = packBytes(envelopeBytes, bodyBytes);
        }

        // allBytes is null when packing failed, and the chunk is still built around it.
        return new ByteChunk(completed, allBytes);
    }

    /**
     * 解码
     *
     * @param chunk 数据块
     * @param iv    IV
     */
    public Letter decodeRecord(ByteChunk chunk, String iv) {
        String envelope = null;
        String record = null;
        ByteArrayInputStream bais = null;
        try {
            bais = new ByteArrayInputStream(chunk.getBytes());
            // envelope
            byte[] eBytes = new byte[5];
            bais.read(eBytes);
            // For a header "00012" this gives 12, the number of envelope bytes read next.
            final int eLength = parseLength(new String(eBytes));
            eBytes = new byte[eLength];
            bais.read(eBytes);
            envelope = new String(eBytes);

            // body
            byte[] bodyLengthBytes = new byte[5];
            bais.read(bodyLengthBytes);
            int bodyLength = parseLength(new String(bodyLengthBytes));
            // A zero body length leaves record null, so the result has an envelope but no body.
            if (bodyLength > 0) {
                byte[] bodyBytes = new byte[bodyLength];
                bais.read(bodyBytes);
                if (this.encrypted) {
                    // Decryption comes before gunzip, the reverse of encodeRecord's
                    // compress-then-encrypt order.
                    bodyBytes = aesDecrypt(this.key, bodyBytes, iv);
                }
                if (chunk.isComplete()) {
                    bodyBytes = GzipUtils.decompress(bodyBytes);
                }
                record = new String(bodyBytes);
            }
        } catch (Exception e) {
            AppLog.logError(e);
        } finally {
            try {
                if (bais != null) bais.close();
            } catch (Exception e) {
            }
        }

        // A null chunk, or a failure before the envelope is read, arrives here with both values
        // null; a later failure keeps the envelope.
        if (envelope == null && record == null) {
            return null;
        } else {
            return new Letter(envelope, record);
        }
    }

}
