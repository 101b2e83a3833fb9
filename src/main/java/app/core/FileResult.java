package app.core;

/** The file result ContextCallback receives; the code uses no member of it. */
public class FileResult {
}
