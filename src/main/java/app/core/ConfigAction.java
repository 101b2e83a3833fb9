package app.core;

/** The action a ConfigBase may name. */
public interface ConfigAction {
}
