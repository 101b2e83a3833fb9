/*
 * Refresh component with an on/off switch whose setEnabled is restricted to library code and
 * subclasses.
 */
package app.core;

import androidx.annotation.RestrictTo;
import com.scwang.smart.refresh.layout.api.RefreshComponent;

 public interface ToggleFeature extends RefreshComponent {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setEnabled(boolean isEnabled);
}
