package com.brarefen.common.base;

import android.app.Application;

/**
 * Application base: keeps the running instance for code that has no context of its own.
 */
public class VTBApplication extends Application {
    private static VTBApplication instance;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
