/*
 * Client side of a Binder interface keyed by one descriptor string. asInterface turns an IBinder
 * into an OpenIdService, and the proxy it may create sends getOpenId calls to another process. The
 * local lookup and the transaction token use the same descriptor, so the two strings must stay
 * identical.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {

    abstract class OpenIdStub extends Binder implements OpenIdService {
        public OpenIdStub() {
        }

        /**
         * Returns null for a null binder, the in-process object when queryLocalInterface finds one
         * implementing OpenIdService, and otherwise a new OpenIdProxy wrapping the binder.
         */
        public static OpenIdService asInterface(IBinder localIBinder) {
            if (localIBinder == null) {
                return null;
            }
            IInterface iInterface = localIBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if ((iInterface != null) && (iInterface instanceof OpenIdService)) {
                return (OpenIdService) iInterface;
            }
            return new OpenIdProxy(localIBinder);
        }

        public static class OpenIdProxy implements OpenIdService {

            public IBinder remote;

            public OpenIdProxy(IBinder localIBinder) {
                this.remote = localIBinder;
            }

            /**
             * Writes the token and then the three strings in this order, and sends transaction
             * code 1 with flags 0, which waits for the reply. It rethrows any exception the remote
             * wrote and returns the reply string. This method is declared only on the proxy, not
             * on OpenIdService.
             */
            public String getOpenId(
                    String pkgName, String androidId,
                    String version
            ) throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.heytap.openid.IOpenID");
                    localParcel1.writeString(pkgName);
                    localParcel1.writeString(androidId);
                    localParcel1.writeString(version);
                    this.remote.transact(1, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    String str = localParcel2.readString();
                    return str;
                } finally {
                    // The finally block returns both parcels to the pool whether transact succeeds
                    // or throws.
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }


    }

}
