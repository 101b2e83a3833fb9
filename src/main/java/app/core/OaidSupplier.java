package app.core;

import android.content.Context;

/** One vendor's way to read the device's OAID (OaidProvider, OaidProvider2, NubiaOaidProvider). */
public interface OaidSupplier {
    String getOaid(Context context);
}
