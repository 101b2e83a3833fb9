/*
 * Lookup tables mapping enum ordinals to small case numbers for Paint.Align, WheelView.I1I and
 * WheelView.ILil. Each array is sized to its enum's constant count and filled once in the static
 * initializer. Constants not assigned here keep 0.
 */
package app.core;

import android.graphics.Paint;

import com.zyyoona7.wheel.WheelView;

/**
 * Ordinal lookup tables for switches over {@link Paint.Align} and the {@link WheelView} enums.
 */
public final class SwitchMaps {
    public static final int[] $SwitchMap$android$graphics$Paint$Align = new int[Paint.Align.values().length];
    public static final int[] $SwitchMap$com$zyyoona7$wheel$WheelView$I1I;
    public static final int[] $SwitchMap$com$zyyoona7$wheel$WheelView$ILil;

    static {
        $SwitchMap$android$graphics$Paint$Align[Paint.Align.LEFT.ordinal()] = 1;
        $SwitchMap$android$graphics$Paint$Align[Paint.Align.RIGHT.ordinal()] = 2;
        // Sizing from values().length means indexing by any constant's ordinal stays in bounds;
        // unset entries read as 0.
        $SwitchMap$com$zyyoona7$wheel$WheelView$I1I = new int[WheelView.I1I.values().length];
        $SwitchMap$com$zyyoona7$wheel$WheelView$I1I[WheelView.I1I.WRAP.ordinal()] = 1;
        $SwitchMap$com$zyyoona7$wheel$WheelView$I1I[WheelView.I1I.WRAP_ALL.ordinal()] = 2;
        $SwitchMap$com$zyyoona7$wheel$WheelView$ILil = new int[WheelView.ILil.values().length];
        $SwitchMap$com$zyyoona7$wheel$WheelView$ILil[WheelView.ILil.LEFT.ordinal()] = 1;
        $SwitchMap$com$zyyoona7$wheel$WheelView$ILil[WheelView.ILil.RIGHT.ordinal()] = 2;
    }
}
