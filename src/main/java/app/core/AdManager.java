/*
 * Lazily builds one shared AdManager. On each getAdConfig call it asks the registered mediator for
 * a fresh extra object and wraps it in a dh helper. The helper is created once and afterwards
 * updated only when the extra object changes. Because mediationExtra is static and keeps its value
 * between calls, a missing mediator simply reuses the last extra.
 */
package app.core;

import android.os.Bundle;

import com.byazt.ld.za;
import com.byazt.os.yn;
import com.byazt.wt.dh;

//广告管理类
@yn(yn = {0, 89, 90, 91, 92, 1738})
public class AdManager
{
    public static volatile Object mediationExtra;
    public static volatile AdManager instance;
    public dh adHelper;

    // Double-checked locking: because instance is volatile, the unlocked first check sees a fully
    // built object, and the class lock lets only one thread construct it.
    public static AdManager getInstance()
    {
        if (instance == null)
        {
            synchronized (AdManager.class)
            {
                if (instance == null)
                {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public synchronized AdConfig getAdConfig()
    {
        Bundle extraBundle = new Bundle();
        extraBundle.putString("mediation_manager", "mediation_manager");
        AdMediator mediator = MediatorRegistry.getMediator();
        // Saved so the identity check below can tell whether the mediator returned a different
        // object. With no mediator, both refer to the same object and no update happens.
        Object previousExtra = mediationExtra;
        if (mediator != null)
        {
            mediationExtra = mediator.getExtra(null, extraBundle);
        }

        if (mediationExtra != null)
        {
            if (adHelper == null)
            {
                adHelper = new dh(za.yn(mediationExtra));
            }
            // 仅在extra对象变化时更新
            else if (previousExtra != mediationExtra)
            {
                // Identity, not equals, decides this, so an equal but newly created extra object
                // still triggers an update.
                adHelper.yn(za.yn(mediationExtra));
            }
            return adHelper;
        }

        // Reached only while no extra has ever been obtained; adHelper is left as it was.
        return null;
    }
}
