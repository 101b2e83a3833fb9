package app.core;

/** Base type of AppBase; the code uses no member of it. */
public class BaseEntity {
}
