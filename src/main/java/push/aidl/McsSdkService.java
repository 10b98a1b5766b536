/*
 * Defines a binder interface with one send(Bundle) call, plus a client-side proxy that marshals
 * that call to a remote IBinder. The proxy writes the interface token, an int 1, and then the
 * bundle. It then transacts with code 1 and reads back any exception the remote side reported.
 */
package push.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface {

    void send(Bundle bundle) throws RemoteException;

    abstract class McsSdkServiceStub extends Binder implements McsSdkService {
        public static final int SEND_CODE = 0;

        public static final class McsSdkServiceProxy implements McsSdkService {
            public IBinder remote;

            public McsSdkServiceProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final void send(Bundle bundle) throws RemoteException {
                // Both parcels come from the system pool and are recycled in the finally block, so
                // they go back to the pool even when transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    obtain.writeInt(1);
                    // A null bundle throws here, before any transaction is made.
                    bundle.writeToParcel(obtain, 0);
                    if (!this.remote.transact(1, obtain, obtain2, 0)) {
                        int i = McsSdkServiceStub.SEND_CODE;
                    }
                    // readException rethrows an exception that the remote side wrote into the
                    // reply parcel.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }

}
