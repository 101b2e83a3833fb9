/*
 * Holds option values keyed by Glide Option objects and acts as a Glide Key, so the stored values
 * can feed a disk cache digest. Reads fall back to each option's default value when no entry is
 * stored. Equality and hash code come from the map contents, so two sets with the same entries
 * compare equal.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

public final class OptionSet implements Key {
    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    public static <T> void updateKeyDigest(@NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        // Unchecked cast that relies on put having stored a value of the option's own type T.
        option.update((T) value, messageDigest);
    }

    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // Checks key presence rather than testing for null, so the default is used only when the
        // option was never put.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Walks entries by index in the array map's internal order, passing each option and value
        // to that option's own digest update.
        for (int i = 0; i < values.size(); ++i) {
            updateKeyDigest(values.keyAt(i), values.valueAt(i), messageDigest);
        }
    }

    @NonNull
    public <T> OptionSet put(@NonNull Option<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    public void putAll(@NonNull OptionSet other) {
        // Entries whose option already exists here are overwritten by the other set's values.
        values.putAll((SimpleArrayMap<? extends Option<?>, ?>) other.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof OptionSet) {
            OptionSet other = (OptionSet) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }
}
