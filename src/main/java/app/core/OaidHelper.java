package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Reads the OAID from the ZUI/Lenovo device-id service through DeviceIdService2. init binds the
 * service and waits for it, so it must not run on the main thread; it gives 1 once bound, else 0.
 */
public class OaidHelper {
    private DeviceIdService2 service;

    public int init(Context context, ServiceConnection listener) {
        Intent intent = new Intent().setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        Binding binding = new Binding(listener);
        IBinder binder = binding.bind(context, intent);
        if (binder == null) binding.unbind(context);
        service = binder == null ? null : DeviceIdService2.Stub.asInterface(binder);
        return service != null ? 1 : 0;
    }

    public boolean isSupported() {
        try {
            return service != null && service.isSupported();
        } catch (Exception e) {
            return false;
        }
    }

    public String getOaid() {
        try {
            return service == null ? null : service.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }

    /** Binds a service and waits up to 3 s for its binder (off the main thread only). */
    static final class Binding implements ServiceConnection {
        private final LinkedBlockingQueue<IBinder> bound = new LinkedBlockingQueue<>(1);
        private final ServiceConnection listener;

        Binding(ServiceConnection listener) {
            this.listener = listener;
        }

        IBinder bind(Context context, Intent intent) {
            try {
                if (context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                    return bound.poll(3, TimeUnit.SECONDS);
                }
            } catch (Exception ignored) {
            }
            return null;
        }

        void unbind(Context context) {
            try {
                context.unbindService(this);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            bound.offer(binder);
            if (listener != null) listener.onServiceConnected(name, binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (listener != null) listener.onServiceDisconnected(name);
        }
    }
}
