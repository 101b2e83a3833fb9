package app.core;

import java.util.Map;

/**
 * Passes every argument to RequestImpl unchanged, in the same order.
 */
public class RequestFactory {

    public RequestImpl buildRequest(Object model, DigestUpdater signature, int width, int height,
                                    Map<Class<?>, ResourceFactory<?>> transformations,
                                    Class<?> transcodeClass, Class<?> resourceClass,
                                    OptionSet options) {

        return new RequestImpl(model, signature,
                width, height,
                transformations,
                transcodeClass, resourceClass, options);
    }
}
