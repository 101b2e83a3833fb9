/*
 * Lazily creates an OaidHelper on the first call with a non-null Context and caches whether init
 * reported support, which is result 1. Later calls reuse that cached answer without calling init
 * again. The OAID is returned only when both the cached flag and the helper's own isSupported
 * agree; otherwise the result is null.
 */
package app.core;

import android.content.Context;

public class OaidProvider2 implements OaidSupplier {

    public OaidHelper oaidHelper;
    public boolean initialized = false;
    public boolean supported = false;

    @Override
    public String getOaid(Context context) {
        String oaid = null;
        if (context != null) {
            if (!initialized) {
                oaidHelper = new OaidHelper();
                final int initialResult = oaidHelper.init(context, null);
                supported = initialResult == 1;
                initialized = true;
            }
            OpenIdLogger.debug("getOAID", "isSupported", supported);
            if (supported) {
                if (oaidHelper.isSupported()) {
                    oaid = oaidHelper.getOaid();
                }
            }
        }
        return oaid;
    }

}
