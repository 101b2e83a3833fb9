package app.core;

import androidx.annotation.RestrictTo;

 /**
  * setEnabled is restricted to library, library-group and subclass callers.
  */
 public interface ToggleFeature extends RefreshPart {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setEnabled(boolean isEnabled);
}
