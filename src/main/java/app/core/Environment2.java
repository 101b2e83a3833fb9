/*
 * A global switch for the runtime environment, defaulting to ONLINE. isTestEnv is true for
 * PRE_SANDBOX or SANDBOX.
 */
package app.core;

public class Environment2 {
    /**
     * Read on every check, so reassigning it changes the result of later calls.
     */
    public static EnvType currentEnv = EnvType.ONLINE;

    public static boolean isTestEnv() {
        return isPreSandbox() || isSandbox();
    }

    public static boolean isSandbox() {
        return currentEnv == EnvType.SANDBOX;
    }

    public static boolean isPreSandbox() {
        return currentEnv == EnvType.PRE_SANDBOX;
    }

    public enum EnvType {
        ONLINE,
        PRE_SANDBOX,
        SANDBOX
    }

}
