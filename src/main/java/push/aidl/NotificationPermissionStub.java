/*
 * Receives a notification-permission result over binder and hands it to a stored
 * INotificationPermissionCallback. onTransact casts this object to
 * NotificationPermission.Callback, so any other subclass fails on the first result. Code 1 reports
 * success. Code 2 carries an int code and a message for failure. In both cases the timestamp is
 * reset to 0 and the callback reference is cleared.
 */
package push.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.msp.push.callback.INotificationPermissionCallback;

import push.NotificationPermission;

public abstract class NotificationPermissionStub extends Binder implements IInterface {
    public NotificationPermissionStub() {
        // attachInterface registers this object under the descriptor, so queryLocalInterface with
        // the same string in this process returns it directly.
        attachInterface(this, "com.mcs.aidl.INotifiPermissionCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // 成功触发
        if (i == 1) {
            // enforceInterface checks the sender's interface token against the descriptor and
            // throws SecurityException on a mismatch, before anything else is read.
            parcel.enforceInterface("com.mcs.aidl.INotifiPermissionCallback");
            NotificationPermission.Callback callback = (NotificationPermission.Callback) this;
            callback.timestamp = 0L;
            INotificationPermissionCallback permissionCallback = callback.callback;
            if (permissionCallback != null) {
                permissionCallback.onSuccess();
            }
            // Clearing the reference makes the callback fire at most once; a later transaction
            // finds it null and only writes the reply.
            callback.callback = null;
            parcel2.writeNoException();
            return true;
        } else if (i != 2) {
            if (i == 1598968902) {
                // For this code the stub answers with its interface descriptor string instead of
                // calling the callback.
                parcel2.writeString("com.mcs.aidl.INotifiPermissionCallback");
                return true;
            }
            return super.onTransact(i, parcel, parcel2, i2);
        } else {
            // 失败触发
            parcel.enforceInterface("com.mcs.aidl.INotifiPermissionCallback");
            // Fields are read in the order the sender wrote them: the int code first, then the
            // message string.
            int readInt = parcel.readInt();
            String readString = parcel.readString();
            NotificationPermission.Callback callback2 = (NotificationPermission.Callback) this;
            callback2.timestamp = 0L;
            INotificationPermissionCallback permissionCallback2 = callback2.callback;
            if (permissionCallback2 != null) {
                permissionCallback2.onFail(readInt, readString);
            }
            callback2.callback = null;
            parcel2.writeNoException();
            return true;
        }
    }
}
