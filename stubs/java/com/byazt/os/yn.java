package com.byazt.os;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the ad SDK's obfuscated class annotation com.byazt.os.yn (an int table). */
@Retention(RetentionPolicy.RUNTIME)
public @interface yn {
    int[] yn() default {};
}
