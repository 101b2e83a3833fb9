package app.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stateless, so one shared instance serves every call.
 */
public final class HeaderInterceptor implements Interceptor {
    public static final HeaderInterceptor instance;

    static {
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        instance = headerInterceptor;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Works only when the chain is an InterceptorChain; any other Chain fails this cast.
        InterceptorChain chainImpl = (InterceptorChain) chain;
        // Opens an exchange for the call and proceeds with the original request on the copied chain.
        InterceptorChain exchangeChain = InterceptorChain.copyWithDefaults(chainImpl, 0, chainImpl.getCall().initExchange(chainImpl), null, 0, 0, 0, 61, null);
        return exchangeChain.proceed(chainImpl.getRequest());
    }
}
