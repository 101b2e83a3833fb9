// Stand-in for XPopup's PopupAnimation enum (com.lxj.xpopup.enums, not served), under the name
// app.core.ScaleAlphaAnimation gives it: where a scale-and-fade animation grows from.
package app.core;

public enum AnimatorConfig {
    ScaleAlphaFromCenter,
    ScaleAlphaFromLeftTop,
    ScaleAlphaFromRightTop,
    ScaleAlphaFromLeftBottom,
    ScaleAlphaFromRightBottom
}
