/*
 * Creates a RequestImpl by passing every argument unchanged, in the same order, to its
 * constructor, without validating or caching anything.
 */
package app.core;

import java.util.Map;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

public class RequestFactory {

    public RequestImpl buildRequest(Object model, Key signature, int width, int height,
                                    Map<Class<?>, Transformation<?>> transformations,
                                    Class<?> transcodeClass, Class<?> resourceClass,
                                    OptionSet options) {

        // Each call returns a new instance, so equal arguments never share a request.
        return new RequestImpl(model, signature,
                width, height,
                transformations,
                transcodeClass, resourceClass, options);
    }
}
