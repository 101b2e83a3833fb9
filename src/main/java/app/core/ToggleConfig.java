package app.core;

/**
 * The PictureSelector style bean that DefaultsHolder keeps as its secondary style; nothing reads
 * its settings, so it holds none.
 */
public class ToggleConfig {
}
