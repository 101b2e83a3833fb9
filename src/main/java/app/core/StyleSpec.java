package app.core;

/** Style slot of PlayConfig; the code uses no member of it. */
public class StyleSpec {
}
