/*
 * Binder interface that hands a Notification to another process through one-way calls. Callers get
 * an implementation from Stub.asInterface: a local object when the binder has one, otherwise a
 * Proxy that writes the arguments into a Parcel and sends them. On the receiving side,
 * Stub.onTransact reads the arguments back in the same order and calls enqueueNotification, which
 * subclasses of Stub implement. A null notification travels as a 0 flag with nothing after it.
 */
package support.notification;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {

    /**
     * Both sides must use this same token: the Proxy writes it, and enforceInterface in onTransact
     * rejects a parcel carrying any other.
     */
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void enqueueNotification(String packageName, int id, String tag, Notification notification) throws RemoteException;

    public static abstract class Stub extends Binder implements NotificationSideChannel {

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the standard interface query by writing the descriptor.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case IBinder.FIRST_CALL_TRANSACTION:
                    // Fields are read in the same order the Proxy writes them.
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    int id = data.readInt();
                    String tag = data.readString();
                    Notification notification = null;
                    // A 0 flag means the sender had no notification, so null is passed on.
                    if (data.readInt() != 0) {
                        notification = Notification.CREATOR.createFromParcel(data);
                    }
                    // No reply is written, which matches the one-way call.
                    enqueueNotification(packageName, id, tag, notification);
                    return true;
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Returns null for a null binder. When queryLocalInterface finds an object implementing
         * this interface, that object is used directly and same-process calls skip parceling;
         * otherwise the binder is wrapped in a Proxy.
         */
        public static NotificationSideChannel asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if ((iin != null) && (iin instanceof NotificationSideChannel)) {
                return ((NotificationSideChannel) iin);
            }
            return new NotificationSideChannel.Stub.Proxy(obj);
        }

        private static class Proxy implements NotificationSideChannel {

            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void enqueueNotification(String packageName, int id, String tag, Notification notification) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeInt(id);
                    _data.writeString(tag);
                    ParcelUtil.writeParcelable(_data, notification, 0);
                    // One-way transaction: no reply parcel
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally so the parcel goes back to the pool even when transact
                    // throws RemoteException.
                    _data.recycle();
                }
            }
        }
    }

    abstract class ParcelUtil {

        // Writes a presence flag followed by the parcelable, if any
        private static void writeParcelable(Parcel _data, Parcelable parcelable, int flags) {
            // The 1 or 0 written first is the flag onTransact checks before it reads a
            // Notification.
            if ((parcelable != null)) {
                _data.writeInt(1);
                parcelable.writeToParcel(_data, flags);
            } else {
                _data.writeInt(0);
            }
        }
    }
}
