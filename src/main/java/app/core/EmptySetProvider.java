/*
 * Supplies no modules: getModules returns the immutable empty set from Collections, so adding to
 * it throws.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements ModuleProvider {
    @Override
    @NonNull
    public Set<Module> getModules() {
        return Collections.emptySet();
    }
}
