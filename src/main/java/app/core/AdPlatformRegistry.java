/*
 * Loads ad platform factories by reflection and keeps at most one per platform in static volatile
 * fields. loadFactory creates an instance of a named class and calls it once as a Function with a
 * fixed SparseArray. It stores the Function that call returns in the field chosen by the platform
 * string, and getFactory reads that field back. registerFactory only passes through to
 * loadFactory. Loading the same platform again replaces the earlier factory.
 */
package app.core;

import android.util.SparseArray;

import com.byazt.fe.ErrorReporter;
import com.byazt.os.ClassInfo;

import java.util.function.Function;

/**
 * 创建广告平台对象
 */
@ClassInfo(value={0, 89, 90, 91, 92, 278, 93, 704})
public class AdPlatformRegistry {

    /**
     * Admob平台对象
     */
    public static volatile Function<SparseArray<Object>, Object> admobFactory;
    /**
     * Mintegral平台对象
     */
    public static volatile Function<SparseArray<Object>, Object> mintegralFactory;

    /**
     * 百度平台对象
     */
    public static volatile Function<SparseArray<Object>, Object> baiduFactory;
    /**
     * 广点通平台对象
     */
    public static volatile Function<SparseArray<Object>, Object> gdtFactory;
    /**
     * 快手平台对象
     */
    public static volatile Function<SparseArray<Object>, Object> ksFactory;
    /**
     * 小米平台对象
     */
    public static volatile Function<SparseArray<Object>, Object> xiaomiFactory;
    /**
     * Unity平台对象
     */
    public static volatile Function<SparseArray<Object>, Object> unityFactory;
    /**
     * Sigmob平台对象
     */
    public static volatile Function<SparseArray<Object>, Object> sigmobFactory;
    /**
     * 加载广告平台对象
     *
     * @param className         平台类名
     * @param platformType      平台名称
     * @return 是否加载成功
     */
    public static boolean loadFactory(String className , String platformType) {
        // A null platform is rejected before any class is loaded, so nothing runs and nothing is
        // reported.
        if (platformType == null) return false;
        try {
            // The class needs an accessible no-argument constructor. A missing class, a failed
            // construction or a null className throws into the catch below and yields false.
            Object object = Class.forName(className).newInstance();
            if (object instanceof Function) {
                Function<SparseArray<Object>, Object> factory = (Function<SparseArray<Object>, Object>)
                        object;

                // The loaded object is applied once to this fixed two-entry argument map, and only
                // the Function it returns is kept; the loaded object itself is dropped.
                SparseArray<Object> args = new SparseArray<>();
                args.put(-99999987, 9000);
                args.put(-99999985, Object.class);
                Object result = factory.apply(args);
                // If apply returns null or a non-Function, the method returns false without
                // touching any field.
                if (result instanceof Function) {
                    Function<SparseArray<Object>, ?> savedFactory = (Function<SparseArray<Object>, ?>) result;
                    switch (platformType) {
                        case "admob":
                            admobFactory = (Function<SparseArray<Object>, Object>) savedFactory;
                            break;
                        case "mintegral":
                            mintegralFactory = (Function<SparseArray<Object>, Object>) savedFactory;
                            break;
                        case "baidu":
                            baiduFactory = (Function<SparseArray<Object>, Object>) savedFactory;
                            break;
                        case "gdt":
                            gdtFactory = (Function<SparseArray<Object>, Object>) savedFactory;
                            break;
                        case "ks":
                            ksFactory = (Function<SparseArray<Object>, Object>) savedFactory;
                            break;
                        case "xiaomi":
                            xiaomiFactory = (Function<SparseArray<Object>, Object>) savedFactory;
                            break;
                        case "unity":
                            unityFactory = (Function<SparseArray<Object>, Object>) savedFactory;
                            break;
                        case "sigmob":
                            sigmobFactory = (Function<SparseArray<Object>, Object>) savedFactory;
                            break;

                    }
                    return true;
                }
            }
        } catch (Throwable t) {
            // Every Throwable, including Errors from class loading or a failing apply, is reported
            // and turned into a false result.
            ErrorReporter.report(t);
        }
        return false;
    }

    // Returns null for a null or unrecognised platform, and also for a known platform whose
    // factory has not been loaded yet.
    public static Function<SparseArray<Object>, Object> getFactory(String platformType) {
        if (platformType == null) return null;
        switch (platformType) {
            case "admob":
                return admobFactory;
            case "mintegral":
                return mintegralFactory;
            case "baidu":
                return baiduFactory;
            case "gdt":
                return gdtFactory;
            case "ks":
                return ksFactory;
            case "xiaomi":
                return xiaomiFactory;
            case "unity":
                return unityFactory;
            case "sigmob":
                return sigmobFactory;

            default:
                return null;
        }
    }

    public static boolean registerFactory(String aClass, String platformType) {
        return loadFactory(aClass, platformType);
    }

}
