/*
 * Reaches the platform's dalvik.system.CloseGuard through reflection, so callers can mark a
 * resource as open and later ask for a leak warning. Factory.create looks up the three methods
 * once. If the class or any of the methods is missing, all three are null and every call quietly
 * does nothing. Callers keep the object that open returns and pass it to warnIfOpen.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public final class CloseGuardHelper {
    public static final Factory FACTORY = new Factory(null);
    public final Method getInstanceMethod;
    public final Method openMethod;
    public final Method warnIfOpenMethod;

    public CloseGuardHelper(Method getInstanceMethod, Method openMethod, Method warnIfOpenMethod) {
        this.getInstanceMethod = getInstanceMethod;
        this.openMethod = openMethod;
        this.warnIfOpenMethod = warnIfOpenMethod;
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final CloseGuardHelper create() {
            Method openMethod;
            Method warnIfOpenMethod;
            Method getInstanceMethod;
            try {
                Class<?> cls = Class.forName("dalvik.system.CloseGuard");
                getInstanceMethod = cls.getMethod("get");
                openMethod = cls.getMethod("open", String.class);
                warnIfOpenMethod = cls.getMethod("warnIfOpen");
            } catch (Exception e) {
                getInstanceMethod = null;
                openMethod = null;
                warnIfOpenMethod = null;
            }
            return new CloseGuardHelper(getInstanceMethod, openMethod, warnIfOpenMethod);
        }
    }

    /**
     * Returns the CloseGuard instance to keep for warnIfOpen. It returns null when reflection is
     * unavailable or when either invoked call throws.
     */
    public final Object open(String closer) {
        Object any;
        Intrinsics.checkNotNull(closer, "closer");
        if (getInstanceMethod != null) {
            try {
                // get is a static method, so the receiver is null.
                any = getInstanceMethod.invoke(null);
                Method method = openMethod;
                if (method == null) {
                    Intrinsics.throwNpe();
                }
                method.invoke(any, closer);
            } catch (Exception e) {
                any = null;
                return any;
            }
        } else {
            any = null;
        }
        return any;
    }

    /**
     * Returns true only when the warnIfOpen call ran without throwing. A null guard, which is what
     * open returns on failure, gives false.
     */
    public final boolean warnIfOpen(Object closeGuard) {
        boolean warned = false;
        if (closeGuard != null) {
            try {
                Method method = warnIfOpenMethod;
                if (method == null) {
                    Intrinsics.throwNpe();
                }
                method.invoke(closeGuard);
                warned = true;
            } catch (Exception e) {
            }
        }
        return warned;
    }
}
