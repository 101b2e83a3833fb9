package app.core;

import android.os.Bundle;

/** The ad SDK's manager as AdManager asks it for an extra object ("mediation_manager"). */
public interface AdMediator {
    Object getExtra(Class<?> type, Bundle extra);
}
