/*
 * Provides Android TLS socket support by handing each socket task to the first capable adapter in
 * a fixed list. The static initializer decides once, at class load, whether the platform applies,
 * and Factory.buildIfSupported creates an instance only when it does. The constructor narrows the
 * candidate adapters to those reporting support. Protocol selection, trust manager lookup and TLS
 * setup each scan that list in order and use the first adapter that accepts the socket or factory.
 * Cleartext checks and logging go to Android system APIs, and certificate chain cleaning falls
 * back to the base platform.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

public final class AndroidSocketPlatform extends BasePlatform
{
    public static final AndroidSocketPlatform.Factory factory = new AndroidSocketPlatform.Factory(null);

    /**
     * Computed once in the static block; every instance and the factory read this same value.
     */
    public static final boolean supportedOnSdk;

    /**
     * Order matters: platform adapter, provider adapter, then the lazy conscrypt adapter, and each
     * lookup stops at the first match.
     */
    public final List<SocketAdapter> socketAdapters;

    static
    {
        boolean supported = true;
        // Both conditions must hold; for example, Android at SDK 28 leaves support false.
        if (!PlatformDetector.current.isAndroid() || android.os.Build.VERSION.SDK_INT < 29)
        {
            supported = false;
        }

        supportedOnSdk = supported;
    }

    public AndroidSocketPlatform()
    {
        // listOfNotNull drops adapters whose buildIfSupported returned null, while the lazy
        // adapter is always constructed and relies on the isSupported filter below.
        Iterable<?> list = CollectionUtils.listOfNotNull(new SocketAdapter[]{PlatformSocketAdapter.factory.buildIfSupported(), ProviderSocketAdapter.factory.buildIfSupported(), new LazySocketAdapter("com.google.android.gms.org.conscrypt")});
        List<SocketAdapter> destination = new ArrayList<>();

        // Keep only the adapters usable on this device
        for (Object element : list)
        {
            if (((SocketAdapter)element).isSupported())
            {
                destination.add((SocketAdapter)element);
            }
        }

        this.socketAdapters = destination;
    }

    public static final boolean isSdkSupported()
    {
        return supportedOnSdk;
    }

    @Override
    @TargetApi(24)
    public boolean isCleartextTrafficPermitted2(String hostname)
    {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // The TargetApi annotation marks the API level this per-host policy call needs.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override
    public CertChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager)
    {
        Intrinsics.checkNotNullParameter(trustManager, "trustManager");
        // A null result means the Android cleaner could not be built for this trust manager, so
        // the base platform's cleaner is used instead.
        CertChainCleaner cleaner = AndroidChainCleaner.factory.build(trustManager);
        if (cleaner == null)
        {
            cleaner = super.buildCertificateChainCleaner(trustManager);
        }

        return cleaner;
    }

    @Override
    public void log(String message, int level, Throwable error)
    {
        Intrinsics.checkNotNullParameter(message, "message");
        // AndroidLogger takes the level first, unlike this method's parameter order.
        AndroidLogger.log(level, message, error);
    }

    @Override
    public String selectProtocol(SSLSocket sslSocket)
    {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Iterator<SocketAdapter> iterator = this.socketAdapters.iterator();
        SocketAdapter matched;

        while (true)
        {
            if (!iterator.hasNext())
            {
                matched = null;
                break;
            }

            SocketAdapter candidate = iterator.next();
            // Uses the same Ilil test as configureTls, so the adapter that configured a socket is
            // also the one asked for its protocol.
            if (candidate.Ilil(sslSocket))
            {
                matched = candidate;
                break;
            }
        }

        String protocol;
        if (matched != null)
        {
            protocol = matched.I丨L(sslSocket);
        }
        else
        {
            protocol = null;
        }

        // Null when no adapter accepts the socket.
        return protocol;
    }

    @Override
    public X509TrustManager findTrustManager(SSLSocketFactory sslSocketFactory)
    {
        Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
        Iterator<SocketAdapter> iterator = this.socketAdapters.iterator();
        SocketAdapter matched;

        while (true)
        {
            if (!iterator.hasNext())
            {
                matched = null;
                break;
            }

            SocketAdapter candidate = iterator.next();
            // Adapters are matched on the factory here rather than on a socket.
            if (candidate.IL1Iii(sslSocketFactory))
            {
                matched = candidate;
                break;
            }
        }

        X509TrustManager manager;
        if (matched != null)
        {
            manager = matched.I1I(sslSocketFactory);
        }
        else
        {
            manager = null;
        }

        // Null when no adapter's IL1Iii accepts the factory.
        return manager;
    }

    @Override
    public void configureTls(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols)
    {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Iterator<SocketAdapter> iterator = this.socketAdapters.iterator();
        SocketAdapter matched;

        while (true)
        {
            if (!iterator.hasNext())
            {
                matched = null;
                break;
            }

            SocketAdapter candidate = iterator.next();
            if (candidate.Ilil(sslSocket))
            {
                matched = candidate;
                break;
            }
        }

        // With no matching adapter the socket is left unconfigured and no error is raised.
        if (matched != null)
        {
            matched.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }
    public static final class Factory {
      public Factory() {}

      /**
       * The marker argument is ignored; it only selects this overload.
       */
      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      public final BasePlatform buildIfSupported() {
         // Returns null when the static support check failed.
         return this.isSupported2() ? new AndroidSocketPlatform() : null;
      }

      public final boolean isSupported2() {
         return AndroidSocketPlatform.isSdkSupported();
      }

   }


}
