package app.core;

/** The host a ViewProvider builds its view for; the code uses no member of it. */
public interface ViewHost {
}
