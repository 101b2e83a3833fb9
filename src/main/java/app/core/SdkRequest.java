package app.core;

/** Request type ServiceInitializer takes; the code uses no member of it. */
public class SdkRequest {
}
