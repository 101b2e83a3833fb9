package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;

import java.security.MessageDigest;

/** The OPPO/HeyTap OpenID client behind AdSdk: the system's com.heytap.openid service, asked through OpenIdService. */
public class FlagFactory {
    public static class Holder {
        public static final FlagFactory INSTANCE = new FlagFactory();
    }

    /** Whether the OpenID service is on the device. */
    public boolean readFlag(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** This app's id of the given type ("OUID"), or null when the service does not answer; not on the main thread. */
    public String readString(Context context, String type) {
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE")
                .setClassName("com.heytap.openid", "com.heytap.openid.IdentifyService");
        OaidHelper.Binding binding = new OaidHelper.Binding(null);
        IBinder binder = binding.bind(context, intent);
        try {
            return binder == null ? null : new OpenIdService.OpenIdStub.OpenIdProxy(binder)
                    .getOpenId(context.getPackageName(), signatureSha1(context), type);
        } catch (Exception e) {
            return null;
        } finally {
            binding.unbind(context);
        }
    }

    private static String signatureSha1(Context context) throws Exception {
        Signature[] signatures = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray())) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
