package com.ads.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the ad SDK's obfuscated class annotation com.ads.meta.ClassTag (an int table). */
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassTag {
    int[] data() default {};
}
