package a;

/**
 * Stand-in for the ad SDK's obfuscated state enum a.i\u4e28\u4e28\u4e28L (its constants are those of
 * app.core.AdState). Its name is not ASCII, so this file has an ASCII name: tools/NonAsciiSources.java
 * puts it into target/nonascii-sources.jar under its own name, which javac reads as its source path.
 * No class is written for it (-implicit:none): at run time the SDK is absent, as AdStatusMapper checks.
 */
public enum i\u4e28\u4e28\u4e28L {
    ADN_NO_READY_API, AD_IS_READY, AD_IS_EXPIRED, AD_IS_NOT_READY
}
