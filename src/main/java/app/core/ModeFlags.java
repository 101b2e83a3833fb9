/*
 * Immutable triple of an integer code and two flags, with five predefined constants collected in
 * ALL in code order 0 to 4.
 */
package app.core;

public class ModeFlags {
    public final int code;
    public final boolean remote;
    public final boolean enabled;
    public static final ModeFlags DEFAULT = new ModeFlags(0, true, false);
    @Deprecated
    public static final ModeFlags LEGACY = new ModeFlags(1, true, true);
    public static final ModeFlags DISABLED = new ModeFlags(2, false, false);
    public static final ModeFlags PRIORITY = new ModeFlags(3, true, false);
    public static final ModeFlags EXTENDED = new ModeFlags(4, true, false);
    public static final ModeFlags[] ALL = new ModeFlags[]{DEFAULT, LEGACY, DISABLED, PRIORITY, EXTENDED};

    /**
     * Takes enabled before remote, the reverse of the field order, so DEFAULT has enabled true and
     * remote false.
     */
    public ModeFlags(int code, boolean enabled, boolean remote) {
        this.code = code;
        this.enabled = enabled;
        this.remote = remote;
    }
}
