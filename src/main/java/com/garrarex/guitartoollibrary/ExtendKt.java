/*
 * Converts a length in density-independent pixels to pixels for the given screen metrics.
 */
package com.garrarex.guitartoollibrary;

import kotlin.jvm.internal.Intrinsics;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class ExtendKt {
   public static final float dp2px(float dp, DisplayMetrics displayMetrics) {
      Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
      // unit 1 is TypedValue.COMPLEX_UNIT_DIP
      return TypedValue.applyDimension(1, dp, displayMetrics);
   }
}
