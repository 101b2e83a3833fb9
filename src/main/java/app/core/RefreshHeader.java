/*
 * Contract for a pull-to-refresh header component. It exposes its view, spinner style and drag
 * support, and receives callbacks from the refresh layout as the user drags, releases, animates
 * and finishes. The methods marked RestrictTo are meant to be called by the library or overridden
 * by subclasses, not called directly by app code.
 */
package app.core;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshHeader extends RefreshComponent {
    public @NonNull SpinnerStyle getSpinnerStyle();

    public boolean isSupportHorizontalDrag();

    public @NonNull View getView();

    /**
     * Receives one or more colour ints for the header to use as its primary colours.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    public void setPrimaryColors(@ColorInt int ... colors);

    /**
     * Called with the helper, the header height and the maximum drag height once the header is set
     * up in its layout.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    public void onInitialized(@NonNull ScrollHelper scrollHelper, int height, int maxDragHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    public void onReleased(@NonNull RefreshLayout itemData, int topOffset, int maxTopOffset);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    public void onStartAnimator(@NonNull RefreshLayout itemData, int topOffset, int maxTopOffset);

    /**
     * Called when refreshing ends, with whether it succeeded. The returned int goes back to the
     * layout.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    public int onFinish(@NonNull RefreshLayout itemData, boolean isSuccess);

    /**
     * Called repeatedly during dragging or settling, with the pull fraction, the current offset
     * and the header and extend heights.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    public void onMoving(boolean isDragging, float percent, int offset, int headHeight, int extendHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    public void onReleasing(float percent, int offset, int headHeight);
}
