/*
 * A binder interface with a single call, getId, that returns a string from a service in another
 * process. asInterface returns the local implementation when the binder belongs to this process.
 * Otherwise it wraps the binder in Proxy, which writes the interface token, sends transaction 1
 * and reads the reply.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
	public static abstract class Stub extends Binder implements DeviceIdService {
		public static class Proxy implements DeviceIdService {
			public IBinder mRemote;

			public Proxy(IBinder remote) {
				mRemote = remote;
			}

			public IBinder asBinder() {
				return mRemote;
			}

			public String getId() throws RemoteException {
				String result;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(1, data, reply, 0);
					// Rethrows any exception the remote side wrote before the string is read.
					reply.readException();
					result = reply.readString();
					return result;
				} finally {
					// Both parcels go back to the pool even when transact or readException throws.
					reply.recycle();
					data.recycle();
				}
			}
		}

		/**
		 * The remote service checks this token, and queryLocalInterface uses it to look up the
		 * local implementation.
		 */
		private static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";

		public static DeviceIdService asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if ((iin == null) || (!(iin instanceof DeviceIdService))) {
				return new Proxy(obj);
			}
			return ((DeviceIdService) iin);
		}
	}

	public abstract String getId() throws RemoteException;
}
