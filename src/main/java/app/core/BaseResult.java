package app.core;

/** Outcome of a security-SDK call (VerifyResult). */
public class BaseResult {
    public boolean success;
    public String errorCode;
}
