/*
 * Holds a verification response and maps its success flag, nonce and error code to a numeric
 * status.
 */
package app.core;

public class VerifyResult extends BaseResult {
    public String sign;
    public String signature;
    public String nonce;
    public String verifyFlag;
    public String sessionId;
    public String uid;
    public String message;
    public String url;
    public String extra = "";

    public int getStatus() {
        // Status 1 needs success and a non-blank nonce, and an APPKEY_ERROR failure gives 3; every
        // other case, success with a blank nonce included, gives 2.
        if (this.success) {
            if (StringUtils2.isBlank(this.nonce))
                return 2;
            return 1;
        }
        if ("APPKEY_ERROR".equals(this.errorCode))
            return 3;
        return 2;
    }

    public String getSessionId() {
        return this.sessionId == null ? "0" : this.sessionId;
    }

    public boolean isVerified() {
        return "1".equals(this.verifyFlag);
    }
}
