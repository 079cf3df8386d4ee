/*
 * Declares the client side of a Custom Tabs service reached over Binder, with
 * CustomTabsServiceProxy marshalling each call into a Parcel for a remote IBinder. Every proxy
 * method follows one sequence: obtain request and reply Parcels, write the interface token and
 * arguments, make a synchronous transact with the method's code, rethrow any remote exception
 * through readException, read one int result, then recycle both Parcels in finally. The codes are
 * fixed per method (warmup 2, newSession 3, validateRelation 7, postMessage 8, prefetchUrl 11) and
 * must match the codes the remote side dispatches on.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import j5.g_2;

public interface CustomTabsService extends IInterface {
    boolean prefetchUrl(CustomTabsCallback callback, Uri url, Bundle extras) throws RemoteException;

    boolean validateRelation(CustomTabsCallback callback, Uri origin) throws RemoteException;

    int postMessage(CustomTabsCallback callback, String message, Bundle extras) throws RemoteException;

    /**
     * Unlike the other calls, this one takes a g_2 and writes it directly with writeStrongBinder,
     * so g_2 must itself be an IBinder.
     */
    boolean newSession(g_2 callback) throws RemoteException;

    boolean warmup() throws RemoteException;

    abstract static class CustomTabsServiceStub extends Binder implements CustomTabsService {
        /**
         * Equal to the 0 passed as flags to each transact below, which makes every call a blocking
         * two-way call rather than a one-way call.
         */
        public static final int NO_FLAGS = 0;

        public static final class CustomTabsServiceProxy implements CustomTabsService {
            /**
             * The handle to the service; asBinder returns it, and every method sends its
             * transaction to it.
             */
            public final IBinder remote;

            @Override
            public final boolean prefetchUrl(CustomTabsCallback callback, Uri url, Bundle extras) throws RemoteException {
                // Parcels come from a shared pool, which is why both are recycled in finally even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    // The token must match the descriptor the service checks with
                    // enforceInterface; otherwise that side rejects the call with
                    // SecurityException.
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder callbackBinder;
                    // A null callback is sent as a null binder rather than rejected.
                    if (callback != null) {
                        IBinder binder = callback.asBinder();
                        callbackBinder = binder;
                    } else {
                        callbackBinder = null;
                    }

                    _data.writeStrongBinder(callbackBinder);
                    // The Uri uses the presence-flag encoding: 1 followed by its contents, or 0
                    // alone for null.
                    if (url != null) {
                        _data.writeInt(1);
                        url.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Extras are always marked present and written directly, so extras must not be
                    // null here.
                    _data.writeInt(1);
                    extras.writeToParcel(_data, 0);
                    boolean unhandled = !this.remote.transact(11, _data, _reply, 0);
                    if (unhandled) {
                        // the remote did not handle the call; the reply is read anyway
                        int flags = CustomTabsServiceStub.NO_FLAGS;
                    }

                    // If the service replied with an exception header, readException throws it
                    // here, and the finally block still recycles both Parcels.
                    _reply.readException();
                    // Any nonzero int reads as true.
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public final boolean validateRelation(CustomTabsCallback callback, Uri origin) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder callbackBinder;
                    if (callback != null) {
                        IBinder binder = callback.asBinder();
                        callbackBinder = binder;
                    } else {
                        callbackBinder = null;
                    }

                    _data.writeStrongBinder(callbackBinder);
                    if (origin != null) {
                        _data.writeInt(1);
                        origin.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    boolean unhandled = !this.remote.transact(7, _data, _reply, 0);
                    if (unhandled) {
                        // the remote did not handle the call; the reply is read anyway
                        int flags = CustomTabsServiceStub.NO_FLAGS;
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public final int postMessage(CustomTabsCallback callback, String message, Bundle extras) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int response;
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder callbackBinder;
                    if (callback != null) {
                        IBinder binder = callback.asBinder();
                        callbackBinder = binder;
                    } else {
                        callbackBinder = null;
                    }

                    _data.writeStrongBinder(callbackBinder);
                    // The message goes as a plain string, so a null message is marshalled as a
                    // null string rather than rejected.
                    _data.writeString(message);
                    _data.writeInt(1);
                    extras.writeToParcel(_data, 0);
                    boolean unhandled = !this.remote.transact(8, _data, _reply, 0);
                    if (unhandled) {
                        // the remote did not handle the call; the reply is read anyway
                        int flags = CustomTabsServiceStub.NO_FLAGS;
                    }

                    _reply.readException();
                    // The int is returned exactly as sent, with no mapping to named result codes
                    // here.
                    response = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return response;
            }

            @Override
            public final IBinder asBinder() {
                // Returns the remote handle rather than this, so passing the proxy into another
                // Binder call forwards the original service.
                return this.remote;
            }

            @Override
            public final boolean newSession(g_2 callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result = false;

                boolean created;
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeStrongBinder(callback);
                    boolean unhandled = !this.remote.transact(3, _data, _reply, 0);
                    if (unhandled) {
                        // the remote did not handle the call; the reply is read anyway
                        int flags = CustomTabsServiceStub.NO_FLAGS;
                    }

                    _reply.readException();
                    // _result starts false and becomes true only for a nonzero reply int, so a
                    // zero reply yields false.
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }

                    created = _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return created;
            }

            @Override
            public final boolean warmup() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result = false;

                boolean warmedUp;
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The only argument warmup sends is a long, always 0.
                    _data.writeLong(0L);
                    boolean unhandled = !this.remote.transact(2, _data, _reply, 0);
                    if (unhandled) {
                        // the remote did not handle the call; the reply is read anyway
                        int flags = CustomTabsServiceStub.NO_FLAGS;
                    }

                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }

                    warmedUp = _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return warmedUp;
            }

            /**
             * The proxy keeps the IBinder as given, so the service it reaches depends entirely on
             * the binder the caller obtained.
             */
            public CustomTabsServiceProxy(IBinder remote) {
                this.remote = remote;
            }
        }
    }

}
