/*
 * Receives Custom Tabs callback calls over Binder and turns each incoming transaction back into
 * work for a g_2. onTransact checks the interface token and reads the arguments in the order the
 * sender wrote them. For codes 2 to 6 it posts a runnable carrying those arguments through G when
 * H is set, so the work runs later and the sender only gets an empty success reply. Code 7 is
 * handled in place: it asks H for a Bundle and writes that Bundle into the reply.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import j5.a_2;
import j5.b_2;
import j5.c;
import j5.d_2;
import j5.e_2;
import j5.f_2;
import j5.g_2;

public interface CustomTabsCallback extends IInterface {
    abstract static class CustomTabsCallbackStub extends Binder implements CustomTabsCallback {
        /**
         * Attaching under this descriptor lets queryLocalInterface return this object to callers
         * in the same process, so they skip the Parcel round trip.
         */
        public CustomTabsCallbackStub() {
            attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the platform's descriptor query; it is answered with the
            // interface name and never reaches the switch.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                boolean _result = true;
                switch (code) {
                    case 2: {
                        // enforceInterface throws SecurityException if the sender wrote a
                        // different token, so a mismatched caller fails before any argument is
                        // read.
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        int _arg0 = data.readInt();
                        // An int flag comes before each optional Bundle: 0 means null and nothing
                        // follows, while any other value means the Bundle itself is next.
                        Bundle _arg1 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                        // Every case casts this to g_2, so an instance of any other subclass would
                        // throw ClassCastException here.
                        g_2 stub = (g_2) this;
                        // When H is unset the call is dropped, yet the sender still receives a
                        // success reply.
                        if (stub.H != null) {
                            stub.G.post(new b_2(stub, _arg0, _arg1));
                        }

                        // writeNoException must come first in every reply, because the caller's
                        // readException expects this header before any result.
                        reply.writeNoException();
                        return _result;
                    }
                    case 3: {
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        String _arg12 = data.readString();
                        Bundle _arg11 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                        g_2 stub = (g_2) this;
                        if (stub.H != null) {
                            stub.G.post(new c(stub, _arg12, _arg11));
                        }

                        reply.writeNoException();
                        return true;
                    }
                    case 4: {
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        Bundle _arg13 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                        g_2 stub = (g_2) this;
                        if (stub.H != null) {
                            stub.G.post(new d_2(stub, _arg13));
                        }

                        reply.writeNoException();
                        return true;
                    }
                    case 5: {
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        String _arg14 = data.readString();
                        Bundle _arg15 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                        g_2 stub = (g_2) this;
                        if (stub.H != null) {
                            stub.G.post(new e_2(stub, _arg14, _arg15));
                        }

                        reply.writeNoException();
                        return true;
                    }
                    case 6: {
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        int _arg16 = data.readInt();
                        Uri _arg2 = data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null;
                        // The third argument is a boolean sent as an int; _result is reused to
                        // hold it, and the method still returns true.
                        if (data.readInt() == 0) {
                            _result = false;
                        }

                        Bundle _arg3 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                        g_2 stub = (g_2) this;
                        if (stub.H != null) {
                            stub.G.post(new f_2(stub, _arg16, _arg2, _result, _arg3));
                        }

                        reply.writeNoException();
                        return true;
                    }
                    case 7: {
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        String _arg17 = data.readString();
                        Bundle _arg18 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                        // Unlike the other codes, this one runs synchronously on the Binder
                        // thread, because its result has to go back in the reply.
                        a_2 callback = ((g_2) this).H;
                        Bundle resultBundle = callback != null ? callback.b(_arg17, _arg18) : null;
                        reply.writeNoException();
                        // The result uses the same presence flag as the arguments: 1 followed by
                        // the Bundle, or 0 alone when H is unset or b returns null.
                        if (resultBundle != null) {
                            reply.writeInt(1);
                            resultBundle.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }

                        return true;
                    }
                    default:
                        // Codes not listed here fall back to Binder's own handling.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString("android.support.customtabs.ICustomTabsCallback");
                return true;
            }
        }
    }
}
