package app.core;

/** Base type of LegacyBase; the code uses no member of it. */
public class BaseSupport {
}
