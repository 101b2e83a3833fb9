package com.sollevik.edit.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps for the names of saved files.
 */
public class VTBTimeUtils {
    /**
     * The current time as digits down to the millisecond ("yyyyMMddHHmmssSSS").
     */
    public static String currentDateParserLong() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date());
    }
}
