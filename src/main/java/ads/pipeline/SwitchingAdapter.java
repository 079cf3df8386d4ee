/*
 * Implements many unrelated interfaces in one class and picks behaviour by the kind value fixed at
 * construction: the no-argument constructor sets 18, the Object one 17, the SourceToken one 16,
 * and the int one takes any value. Methods that switch on kind include a_7, which reads one of
 * several flag holders, d_5, which turns a binder into a service interface or logs JSON signals,
 * and d, which calls one method on its argument. Other methods ignore kind, such as the Tink key
 * serialization in k and m, cipher creation in e_5 and the static helpers, while c, l and o always
 * throw UnsupportedOperationException.
 */
package ads.pipeline;

import adutil.DebugLog;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.bc2;
import com.google.android.gms.internal.ads.bd2;
import com.google.android.gms.internal.ads.bf2;
import com.google.android.gms.internal.ads.c62;
import com.google.android.gms.internal.ads.ca2;
import com.google.android.gms.internal.ads.de2;
import com.google.android.gms.internal.ads.dk_2;
import com.google.android.gms.internal.ads.dm1;
import com.google.android.gms.internal.ads.ek_2;
import com.google.android.gms.internal.ads.f12;
import com.google.android.gms.internal.ads.fn0;
import com.google.android.gms.internal.ads.g10;
import com.google.android.gms.internal.ads.h10;
import com.google.android.gms.internal.ads.h32;
import com.google.android.gms.internal.ads.hk_2;
import com.google.android.gms.internal.ads.i10;
import com.google.android.gms.internal.ads.j92;
import com.google.android.gms.internal.ads.jo0;
import com.google.android.gms.internal.ads.k91;
import com.google.android.gms.internal.ads.k92;
import com.google.android.gms.internal.ads.kk_2;
import com.google.android.gms.internal.ads.l82;
import com.google.android.gms.internal.ads.la2;
import com.google.android.gms.internal.ads.lc2;
import com.google.android.gms.internal.ads.lk_2;
import com.google.android.gms.internal.ads.ll2;
import com.google.android.gms.internal.ads.m52;
import com.google.android.gms.internal.ads.mk_2;
import com.google.android.gms.internal.ads.n82;
import com.google.android.gms.internal.ads.o52;
import com.google.android.gms.internal.ads.ob2;
import com.google.android.gms.internal.ads.oi1;
import com.google.android.gms.internal.ads.p32;
import com.google.android.gms.internal.ads.p52;
import com.google.android.gms.internal.ads.py0;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.ql0;
import com.google.android.gms.internal.ads.r30;
import com.google.android.gms.internal.ads.s12;
import com.google.android.gms.internal.ads.s52;
import com.google.android.gms.internal.ads.tb0;
import com.google.android.gms.internal.ads.ub0;
import com.google.android.gms.internal.ads.up0;
import com.google.android.gms.internal.ads.vb0;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.ads.x02;
import com.google.android.gms.internal.ads.x12;
import com.google.android.gms.internal.ads.yc2;
import com.google.android.gms.internal.ads.yl0;
import com.google.android.gms.internal.ads.z0_2;
import com.google.android.gms.internal.ads.za2;
import com.google.android.gms.internal.measurement.cb_2;
import com.google.android.gms.internal.measurement.la_2;
import com.google.android.gms.internal.measurement.ma_2;
import com.google.android.gms.internal.measurement.na_2;
import com.google.android.gms.internal.measurement.pb_2;
import com.google.android.gms.internal.measurement.qa_2;
import com.google.android.gms.internal.measurement.rb_2;
import com.google.android.gms.internal.measurement.ta_2;
import com.google.android.gms.internal.measurement.wa_2;
import com.google.android.gms.internal.measurement.wb_2;
import com.google.android.gms.internal.measurement.xb_2;
import com.google.android.gms.internal.measurement.za_2;

import common.CipherSupplier;

import flags.Registry;
import flags.Resettable;

import java.security.GeneralSecurityException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchingAdapter implements lifecycle.Hook, z0_2, wn0, fn0, dm1, up0, oi1,
        s52, m52, p52, py0, providers.ObjectSupplier, Resettable {

    // Selects which behaviour the shared interface methods take.
    public final int kind;

    public SwitchingAdapter() {
        kind = 18;
    }

    public SwitchingAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is ignored; only kind 17 is kept.
     */
    public SwitchingAdapter(Object owner) {
        kind = 17;
    }

    /**
     * The token is not stored; the instance only records kind 16.
     */
    public SwitchingAdapter(SourceToken token) {
        kind = 16;
    }

    /**
     * Creates the connection, the result holder and the success and failure callbacks, then,
     * holding connection.c, stores a new dk_2 in connection.a and calls q on it. Doing both under
     * that lock means code locking the same object sees connection.a only after q has been called.
     * The result holder is returned at once.
     */
    public static final hk_2 buildService(Context context, ek_2 listener) {
        mk_2 connection = new mk_2(context);
        hk_2 result = new hk_2(connection);
        kk_2 connectedCallback = new kk_2(connection, listener, result);
        lk_2 failedCallback = new lk_2(connection, result);
        synchronized (connection.c) {
            connection.a = new dk_2(context, runtime.AdRuntime.instance.scheduler.get(), connectedCallback, failedCallback);
            connection.a.q();
            return result;
        }
    }

    /**
     * Reads the list stored at offset in target. When c reports false, it calls i with 10 for an
     * empty list or with double the size otherwise (6 elements give 12), writes the new list back
     * at the same offset so later reads get it, and returns it. When c reports true, the stored
     * list is returned unchanged.
     */
    public static final yc2 ensureMutableList(long offset, Object target) {
        yc2 list = (yc2) bf2.m(offset, target);
        if (!list.c()) {
            int size = list.size();
            yc2 grown = list.i(size == 0 ? 10 : size + size);
            bf2.v(offset, target, grown);
            return grown;
        }
        return list;
    }

    /**
     * Fixed lookup from index to a size. Indices 6 and 18 share a value, and any index not listed,
     * such as 0 to 4, 13, 19, 21 to 29 or anything above 30, throws IllegalArgumentException.
     */
    public static int getBufferSizeForIndex(int index) {
        switch (index) {
            case 20:
                return 63750;
            case 30:
                return 2250000;
            case 5:
                return 80000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            case 6:
            case 18:
                return 768000;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object a_7() {
        // Kind 20 returns a new EmptyState and kinds 23 to 27 each read a different flag holder;
        // every other kind falls to the default holder.
        switch (kind) {
            case 20:
                return new providers.EmptyState();
            case 23:
                {
                    List entries = Registry.entries;
                    return ((qa_2) na_2.H.get()).c();
                }
            case 24:
                {
                    List entries = Registry.entries;
                    return ((pb_2) rb_2.H.get()).b();
                }
            case 25:
                {
                    List entries = Registry.entries;
                    return ((wa_2) ta_2.H.get()).a();
                }
            case 26:
                {
                    List entries = Registry.entries;
                    return ((la_2) ma_2.H.get()).c();
                }
            case 27:
                {
                    List entries = Registry.entries;
                    return ((wb_2) xb_2.H.get()).c();
                }
            default:
                {
                    List entries = Registry.entries;
                    return ((cb_2) za_2.H.get()).c();
                }
        }
    }

    @Override
    public final void c() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object d_5(Object obj) throws JSONException {
        Object obj2 = null;
        switch (kind) {
            // Standard binder-to-interface conversion: a null binder gives null, a same-process
            // object already implementing i10 is returned directly, and otherwise the binder is
            // wrapped in the g10 proxy.
            case 1 -> {
                int i = h10.G;
                if (obj != null) {
                    IInterface queryLocalInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
                    if (queryLocalInterface instanceof i10) {
                        return (i10) queryLocalInterface;
                    }
                    return new g10((IBinder) obj);
                }
                return obj2;
            }
            // Same conversion for the measurement manager descriptor, using vb0 and the tb0 proxy.
            case 4 -> {
                int i2 = ub0.G;
                if (obj != null) {
                    IInterface queryLocalInterface2 = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
                    if (queryLocalInterface2 instanceof vb0) {
                        return (vb0) queryLocalInterface2;
                    }
                    return new tb0((IBinder) obj);
                }
                return obj2;
            }
            // Any other kind assumes a JSONObject, logs it with two-space indentation and returns
            // the same object; a non-JSON argument throws ClassCastException.
            default -> {
                JSONObject jSONObject = (JSONObject) obj;
                DebugLog.log("Ad request signals:");
                DebugLog.log(jSONObject.toString(2));
                return jSONObject;
            }
        }
    }

    @Override
    public final Object e_5(keys.KeyMaterial rawKey) throws GeneralSecurityException {
        s12 key = (s12) rawKey;
        CipherSupplier blockCipher = la2.f;
        // The cipher is built from the key's int parameter, key bytes and output prefix only when
        // FipsCheck.allows(1) is true; otherwise the exception below is thrown.
        if (security.FipsCheck.allows(1)) {
            key.getClass();
            int intValue = key.H.b;
            byte[] keyBytes = ((za2) key.I.H).b();
            byte[] outputPrefix = key.J.b();
            return new la2(intValue, keyBytes, outputPrefix);
        }
        throw new GeneralSecurityException("Can not use AES-EAX in FIPS-mode.");
    }

    @Override
    public final void h(boolean enabled, Context context, yl0 callback) {
    }

    @Override
    public final x02 k(c62 serialized) throws GeneralSecurityException {
        o52 serialization = h32.a;
        k92 template = serialized.b;
        // Rejects any template whose type URL is not the KMS envelope AEAD key type, naming the
        // URL it received in the message.
        if (!template.K().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ".concat(String.valueOf(template.K())));
        }
        ca2 format;
        try {
            ob2 value = template.J();
            bc2 emptyRegistry = bc2.b;
            de2 schema = de2.c;
            // Parse failures of the template value become a GeneralSecurityException carrying the
            // original cause.
            format = ca2.H(value, bc2.c);
        } catch (bd2 e) {
            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
        }
        return h32.a(format, template.I());
    }

    @Override
    public final w1_2 l(int i, int i2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final c62 m(f12 parameters) throws GeneralSecurityException {
        x12 params = (x12) parameters;
        o52 serialization = p32.a;
        // Builds the AES-EAX key template: the type URL, a value holding the serialized format
        // with params.b in the nested parameters and params.a in the format, and an output prefix
        // mapped from params.c.
        j92 builder = k92.D();
        builder.n("type.googleapis.com/google.crypto.tink.AesEaxKey");
        lc2 formatBuilder = l82.E();
        lc2 paramsBuilder = n82.E();
        int size = params.b;
        paramsBuilder.l();
        n82.H((n82) paramsBuilder.H, size);
        n82 keyParams = (n82) paramsBuilder.j();
        formatBuilder.l();
        l82.I((l82) formatBuilder.H, keyParams);
        formatBuilder.l();
        l82.J((l82) formatBuilder.H, params.a);
        // The finished format is serialized to bytes before being set as the template value.
        builder.o(((l82) formatBuilder.j()).b());
        builder.m(p32.b(params.c));
        return c62.a((k92) builder.j());
    }

    @Override
    public final void o(q1_2 item) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void d(Object obj) {
        switch (kind) {
            case 6 -> {
                ((ql0) obj).t();
            }
            case 7 -> {
                ((k91) obj).R();
            }
            case 8 -> {
                ((jo0) obj).k();
            }
            case 11 -> {
                ((r30) obj).k();
            }
            // Kinds 16, 17 and any other unlisted kind only cast the argument to ll2 and do
            // nothing else, so an argument of another type throws ClassCastException.
            case 16 -> {
                ll2 ll2Var = (ll2) obj;
            }
            case 17 -> {
                ll2 ll2Var2 = (ll2) obj;
            }
            default -> {
                ll2 ll2Var3 = (ll2) obj;
            }
        }
    }
}
