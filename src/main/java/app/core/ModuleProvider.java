package app.core;

import androidx.annotation.NonNull;

import java.util.Set;

/** Gives a set of modules (EmptySetProvider gives none). */
public interface ModuleProvider {
    @NonNull
    Set<Module> getModules();
}
