/*
 * Binder interface for asking a system service for a device identifier and whether that service is
 * supported. Stub.asInterface picks either the in-process object or a Proxy. Each Proxy method
 * writes the interface descriptor into a request parcel, sends one transaction and reads the
 * reply. Both parcels are released afterwards.
 */
package app.core;

public interface DeviceIdService2 extends android.os.IInterface {

    String getDeviceId() throws android.os.RemoteException;

    boolean isSupported() throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements DeviceIdService2 {
        /**
         * Returns null for a null binder and the local object when the binder lives in the same
         * process. Any other binder is wrapped in a new Proxy.
         */
        public static DeviceIdService2 asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(Stub.DESCRIPTOR);
            if (((iin != null) && (iin instanceof DeviceIdService2))) {
                return ((DeviceIdService2) iin);
            }
            return new Proxy(obj);
        }

        /**
         * Written as the interface token at the start of every request, so it must match the
         * descriptor the remote service checks.
         */
        private static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";


        public static class Proxy implements DeviceIdService2 {
            public android.os.IBinder mRemote;

            public Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }


            @Override
            public String getDeviceId() throws android.os.RemoteException {
                // Parcels come from a shared pool and are recycled in the finally block, even when
                // transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDeviceId, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote into the reply before the
                    // result is read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }


            @Override
            public boolean isSupported() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isSupported, _data, _reply, 0);
                    _reply.readException();
                    // The remote side sends the boolean as an int, and any nonzero value means
                    // true.
                    _result = ((0 != _reply.readInt()));
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * These codes must match the numbering used by the remote service. The isSupported
         * transaction is sent as the first call code plus 2.
         */
        static final int TRANSACTION_getDeviceId = (android.os.IBinder.FIRST_CALL_TRANSACTION);
        static final int TRANSACTION_isSupported = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    }
}
