package com.brarefen.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates shown in lists.
 */
public class VTBDateTimeUtil {
    /**
     * A millisecond time as "yyyy-MM-dd HH:mm".
     */
    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
