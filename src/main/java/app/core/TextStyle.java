package app.core;

/** Text style slot of PlayConfig; the code uses no member of it. */
public class TextStyle {
}
