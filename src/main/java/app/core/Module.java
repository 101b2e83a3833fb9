package app.core;

/** A module a ModuleProvider lists. */
public interface Module {
}
