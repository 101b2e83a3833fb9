/*
 * Reads an OAID string from a device content provider, returning null when the context is null,
 * the query yields no cursor, or there is no row; otherwise it returns the named column of the
 * first row.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * 努比亚OAID获取策略
 */
public class NubiaOaidProvider implements OaidSupplier {

    @Override
    public String getOaid(Context context) {
        String oaid = null;
        if (context == null) {
            return null;
        }
        Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
            }
            cursor.close();
        }
        return oaid;
    }
}
