/*
 * Mutable holder for payment request parameters: an optional auth option, an optional retry
 * counter, a payload string, and three lists of features, flags and name-value pairs. The lists
 * are final, start empty and are never null. The nested classes are plain field holders, and only
 * Feature has logic, which tests one bit of its flags.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class PayParams {

    @Nullable
    public Option authConfig;
    @Nullable
    public Counter retryState;
    public String payload;

    @NonNull
    public final List<Feature> features = new ArrayList();
    @NonNull
    public final List<Flag> flags = new ArrayList();
    @NonNull
    public final List<NameValue> nameValues = new ArrayList();

    public static final class Option {
        public boolean selected;
        public String value;
    }

    public static final class Feature {
        public int flags;
        public String label;
        public int order;
        public static final int FLAG_MASK;

        static {
            Bootstrap.init();
            // Bootstrap.init() runs once when Feature is first loaded, before the mask is
            // assigned. hasFlag tests bit 0x10000: for example, flags 0x10001 gives true and
            // 0x0FFFF gives false.
            FLAG_MASK = 0x10000;
        }

        public boolean hasFlag() {
            return (this.flags & FLAG_MASK) != 0;
        }
    }

    public static final class Flag {
        public String name;
        public boolean enabled;
    }

    public static final class Counter {
        public int count;
    }

    public static final class NameValue {
        public String content;
        public String key;
    }
}
