/*
 * Holds two objects whose roles depend on the constructor and the method called: f folds a list of
 * pending results into one chain on the owner's executor, j hands an error to primary and then
 * posts follow-up work, and accept sends a request over a binder. Fields are read back through
 * casts, so the constructor used must match the method that later runs, or a ClassCastException
 * follows.
 */
package ads.pipeline;

import android.os.Parcel;

import com.google.android.gms.internal.ads.cq0;
import com.google.android.gms.internal.ads.dg_2;
import com.google.android.gms.internal.ads.gj0;
import com.google.android.gms.internal.ads.hj0;
import com.google.android.gms.internal.ads.ie0;
import com.google.android.gms.internal.ads.ij0;
import com.google.android.gms.internal.ads.kz1;
import com.google.android.gms.internal.ads.ll2;
import com.google.android.gms.internal.ads.mv;
import com.google.android.gms.internal.ads.mz1;
import com.google.android.gms.internal.ads.py;
import com.google.android.gms.internal.ads.py0;
import com.google.android.gms.internal.ads.s91;
import com.google.android.gms.internal.ads.x60;

import common.RemoteCall;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ChainedCallback implements kz1, py0, RemoteCall {

    public final Object primary;
    public final Object secondary;

    /**
     * Stores the arguments swapped: callback becomes primary and owner becomes secondary, which is
     * the layout f and j cast back.
     */
    public ChainedCallback(ij0 owner, s91 callback) {
        primary = callback;
        secondary = owner;
    }

    public ChainedCallback(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public ChainedCallback() {
        primary = new HashMap();
        secondary = new HashMap();
    }

    @Override
    public final void d(Object obj) {
        ((ll2) obj).l((py) secondary);
    }

    @Override
    public final void f(Object obj) {
        List list = ((gj0) obj).a;
        kz1 callback = (kz1) primary;
        ij0 owner = (ij0) secondary;
        // A null or empty list skips chaining entirely and just runs ie0 for the callback on the
        // owner's executor.
        if (list != null && !list.isEmpty()) {
            concurrent.PendingResult chain = mz1.k(null);
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                concurrent.PendingResult step = (concurrent.PendingResult) it.next();
                // Each pass wraps the chain built so far, first with a Throwable handler for the
                // callback and then with this step, so the final chain nests every step in list
                // order, all on owner.a.
                chain = mz1.n(mz1.j(chain, Throwable.class, new mv(1, callback), owner.a), new hj0(owner, callback, step), owner.a);
            }
            mz1.r(chain, new cq0(owner, callback), owner.a);
            return;
        }
        owner.a.execute(new ie0(1, callback));
    }

    @Override
    public final void j(Throwable error) {
        ((kz1) primary).j(error);
        // The error reaches primary before the follow-up task for the owner is posted on x60.e.
        ij0 owner = (ij0) secondary;
        x60.e.execute(new dg_2(6, owner));
    }

    @Override
    public final void accept(api.ServiceSpec.Connection connection, tasks.ResultSink resultSink) {
        clients.BaseClient client = (remote.RemoteClient) connection;
        remote.CallbackBinder callbackBinder = new remote.CallbackBinder(resultSink);
        remote.BaseProxy proxy = (remote.ServiceProxy) client.service();
        model.Request request = (model.Request) secondary;
        clients.Checks.verify(request);
        Parcel parcel = proxy.obtainData();
        int marker = remote.ParcelCodec.marker;
        // The binder is written before the request; a parcel is read back in write order, so this
        // order is part of the call's format.
        parcel.writeStrongBinder(callbackBinder);
        remote.ParcelCodec.write(parcel, request);
        proxy.transact(parcel, 2);
    }
}
