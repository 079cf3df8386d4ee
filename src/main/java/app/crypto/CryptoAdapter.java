/*
 * Gathers several unrelated operations behind one class, with a final integer mode fixed at
 * construction deciding which branch some methods take. value() builds a parameter object or reads
 * a value from a shared registry. d() casts its argument to the type expected for the current mode
 * and calls its shutdown-style method. e(), k() and e_5() convert between key or parameter objects
 * and their serialized forms. a() locates a FLAC extractor constructor by reflection. Only
 * value(), d() and e_5() read mode; every other method behaves the same on any instance.
 */
package app.crypto;

import log.DebugLog;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.ads.b62;
import com.google.android.gms.internal.ads.bc2;
import com.google.android.gms.internal.ads.bd2;
import com.google.android.gms.internal.ads.c32;
import com.google.android.gms.internal.ads.c62;
import com.google.android.gms.internal.ads.cq0;
import com.google.android.gms.internal.ads.d72;
import com.google.android.gms.internal.ads.de2;
import com.google.android.gms.internal.ads.di2;
import com.google.android.gms.internal.ads.e42;
import com.google.android.gms.internal.ads.e70;
import com.google.android.gms.internal.ads.e72;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.f12;
import com.google.android.gms.internal.ads.f42;
import com.google.android.gms.internal.ads.fn0;
import com.google.android.gms.internal.ads.fu;
import com.google.android.gms.internal.ads.fx;
import com.google.android.gms.internal.ads.g32;
import com.google.android.gms.internal.ads.g42;
import com.google.android.gms.internal.ads.h40;
import com.google.android.gms.internal.ads.ha2;
import com.google.android.gms.internal.ads.i02;
import com.google.android.gms.internal.ads.j12;
import com.google.android.gms.internal.ads.j32;
import com.google.android.gms.internal.ads.jj1;
import com.google.android.gms.internal.ads.k32;
import com.google.android.gms.internal.ads.k62;
import com.google.android.gms.internal.ads.k92;
import com.google.android.gms.internal.ads.ka2;
import com.google.android.gms.internal.ads.lc2;
import com.google.android.gms.internal.ads.ll2;
import com.google.android.gms.internal.ads.m52;
import com.google.android.gms.internal.ads.mb2;
import com.google.android.gms.internal.ads.na2;
import com.google.android.gms.internal.ads.o52;
import com.google.android.gms.internal.ads.oa2;
import com.google.android.gms.internal.ads.ob2;
import com.google.android.gms.internal.ads.oi1;
import com.google.android.gms.internal.ads.py0;
import com.google.android.gms.internal.ads.q12;
import com.google.android.gms.internal.ads.q42;
import com.google.android.gms.internal.ads.r32;
import com.google.android.gms.internal.ads.r52;
import com.google.android.gms.internal.ads.s42;
import com.google.android.gms.internal.ads.s52;
import com.google.android.gms.internal.ads.sa2;
import com.google.android.gms.internal.ads.t32;
import com.google.android.gms.internal.ads.v02;
import com.google.android.gms.internal.ads.v22;
import com.google.android.gms.internal.ads.w82;
import com.google.android.gms.internal.ads.wa2;
import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.ads.wo0;
import com.google.android.gms.internal.ads.x02;
import com.google.android.gms.internal.ads.x0_2;
import com.google.android.gms.internal.ads.x22;
import com.google.android.gms.internal.ads.xa2;
import com.google.android.gms.internal.ads.za2;
import com.google.android.gms.internal.measurement.ec_2;
import com.google.android.gms.internal.measurement.hc_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.s9_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * One instance satisfies many interfaces at once, so a caller must build it with the mode that
 * matches the interface it will use; a mismatched mode usually ends in a ClassCastException inside
 * d() or e_5().
 */
public final class CryptoAdapter implements keys.KeyManager,
                                            com.google.android.gms.internal.ads.r0_2,
                                            e70,
                                            fn0,
                                            wn0,
                                            oi1,
                                            s52,
                                            m52,
                                            q42,
                                            k62,
                                            sa2,
                                            py0,
                                            flags.Resettable {
    /**
     * Never changes after construction; the constructors set 19, 21 or 20, or take it from the
     * caller.
     */
    public final int mode;

    /**
     * Sets mode 19, which falls through to the default branches of value() and d() and to the
     * final branch of e_5(); nothing else from the arguments is kept.
     */
    public CryptoAdapter(Context context, Handler handler) {
        this.mode = 19;
        context.getApplicationContext();
        new di2(handler);
    }

    /**
     * Mode is 21 whatever the argument is.
     */
    public CryptoAdapter(Object forcesUserExecutionCheck) {
        this.mode = 21;
    }

    public CryptoAdapter() {
        this.mode = 20;
    }

    public CryptoAdapter(int typeInt) {
        this.mode = typeInt;
    }

    /**
     * Only the first argument is stored; the second has no effect on behavior.
     */
    public CryptoAdapter(int typeInt, int extraInt) {
        this.mode = typeInt;
    }

    @Override
    public final Object value() {
        // Mode 17 builds parameters with key and tag size 64; modes 24 to 27 read from p9_2.H;
        // every other mode, including 19, 20 and 21, reads ec_2.H.
        switch (mode) {
            case 17:
                params.ParamsBuilder builder = new params.ParamsBuilder(0);
                builder.setKeySize(64);
                builder.setTagSize(64);
                builder.hashType = e72.b;
                builder.variant = d72.f;
                return builder.build();
            case 24:
                List os = flags.FlagRegistry.entries;
                return ((s9_2) p9_2.H.get()).P();
            case 25:
                os = flags.FlagRegistry.entries;
                return ((s9_2) p9_2.H.get()).Q();
            case 26:
                os = flags.FlagRegistry.entries;
                return Integer.valueOf((int) ((s9_2) p9_2.H.get()).l());
            case 27:
                os = flags.FlagRegistry.entries;
                return Integer.valueOf((int) ((s9_2) p9_2.H.get()).t());
            default:
                os = flags.FlagRegistry.entries;
                return ((hc_2) ec_2.H.get()).e();
        }
    }

    @Override
    public final void execute(keys.KeyTask task) {
        task.run();
    }

    @Override
    public final void skip(keys.KeyTask task) {}

    @Override
    public final Object c(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
    }

    @Override
    public final void d(Object Object_SDK_LINT) {
        switch (mode) {
            case 10: {
                ((h40)Object_SDK_LINT).d();
                break;
            }
            case 9:
                ((control.Stoppable)Object_SDK_LINT).stop();
                break;
            case 8:
                ((cleanup.Disposable)Object_SDK_LINT).dispose();
                break;
            case 7:
                ((wo0)Object_SDK_LINT).D();
                break;
            case 6:
                ((jj1)Object_SDK_LINT).b();
                break;
            // Unregisters every stored handler from fxVar.G under its key, then empties the set,
            // so a second call finds nothing to unregister.
            case 4: {
                ex exVar = (ex)Object_SDK_LINT;
                DebugLog.log("Ending javascript session.");
                fx fxVar = (fx)exVar;
                HashSet hashSet = fxVar.H;
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    AbstractMap.SimpleEntry valuePair = (AbstractMap.SimpleEntry)it.next();
                    DebugLog.log("Unregistering eventhandler: ".
                        concat(String.valueOf(((fu)valuePair.getValue()).toString())));
                    fxVar.G.y((String)valuePair.getKey(),
                        ((fu)valuePair.getValue()));
                }
                // Clearing after the loop rather than removing entries during it keeps the
                // iterator valid.
                hashSet.clear();
                break;
            }
            case 20: {
                ll2 ll2 = ((ll2)Object_SDK_LINT);
                break;
            }
            default: {
                ll2 ll2 = ((ll2)Object_SDK_LINT);
                break;
            }
        }
    }

    @Override
    public final b62 e(serial.SerialInput parameters) throws GeneralSecurityException {
        j32 key = (j32) parameters;
        o52 serialization = g42.a;
        lc2 builder = ha2.E();
        byte[] keyBytes = key.I.g();
        // Wraps the whole array, offset 0 through its length, so no key byte is dropped.
        mb2 keyValue = ob2.H(keyBytes, 0, keyBytes.length);
        builder.l();
        ha2.J((ha2) builder.H, keyValue);
        return b62.a("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", ((ha2) builder.j()).b(), 2,
                g42.b(key.H.a), key.K);
    }

    @Override
    public final x02 k(c62 serialized) throws GeneralSecurityException {
        o52 serialization = r32.a;
        k92 template = serialized.b;
        // A wrong type URL throws IllegalArgumentException rather than GeneralSecurityException,
        // so callers that catch only the latter will not catch it.
        if (!template.K().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: "
                    .concat(String.valueOf(template.K())));
        }
        w82 format;
        try {
            ob2 value = template.J();
            bc2 emptyRegistry = bc2.b;
            de2 schemas = de2.c;
            format = w82.H(value, bc2.c);
        } catch (bd2 e) {
            throw new GeneralSecurityException("Parsing AesGcmSivParameters failed: ", e);
        }
        // For example, a format whose E() returns 1 is rejected here even if it parsed cleanly.
        if (format.E() != 0) {
            throw new GeneralSecurityException("Only version 0 parameters are accepted");
        }
        cq0 paramsBuilder = new cq0((Object) null);
        paramsBuilder.e(format.D());
        paramsBuilder.I = r32.a(template.I());
        return paramsBuilder.g();
    }

    @Override
    public final Object e_5(serial.SerialInput parameters) throws GeneralSecurityException {
        switch (mode) {
            case 11: {
                j12 j12 = (j12)parameters;
                Object aesDefault = ka2.d;
                q12 q122 = j12.H;
                // The Mac algorithm name is "HMAC" followed by q122.f; for example, a value of
                // "SHA256" gives "HMACSHA256", and q122.d is passed both to xa2 and to oa2.
                oa2 oa2 = new oa2(new ka2(q122.c, ((za2)j12.I.H).b()), new xa2(new wa2("HMAC".concat(String.valueOf(q122.f)), new SecretKeySpec(((za2)j12.J.H).b(), "HMAC")), q122.d), q122.d, j12.K.b());
                return oa2;
            }
            case 12: {
                c32 c322 = (c32)parameters;
                s42 serialization = x22.a;
                g32 g322 = c322.H;
                String typeUrl = g322.b;
                f12 format = g322.d;
                // Looks up the manager by the type URL stored in the parameters before serializing
                // the format, so an unknown type URL fails before any parsing happens.
                i02 manager = v02.a(typeUrl).b();
                byte[] emptyPrefix = v22.c;
                k92 template;
                try {
                    byte[] formatBytes = com.google.android.gms.internal.ads.e0_2.m(format);
                    bc2 emptyRegistry = bc2.b;
                    de2 schemas = de2.c;
                    template = k92.H(formatBytes, bc2.c);
                } catch (bd2 e) {
                    throw new GeneralSecurityException(e);
                }
                v22 v22 = new v22(template, manager);
                e42 e42 = new e42(v22, c322.I.b());
                return e42;
            }
        }

        j32 j32 = (j32)parameters;
        r52 construction = k32.a;
        Object na2;
        // When t32.f yields no Cipher, an na2 is built with first argument 1 instead of an f42;
        // both get the same key bytes and the same j32.J value.
        if ((Cipher)t32.f.get() == null) {
            na2 = new na2(1, ((za2)j32.I.H).b(),
                j32.J.b());
        }
        else{
            na2 = new f42(((za2)j32.I.H).b(),
                j32.J.b());
        }
        return na2;
    }

    /** Returns the FLAC extractor constructor when the native FLAC library is available, otherwise null. */
    @Override
    public final Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // isAvailable is static, so it is invoked with a null receiver; a missing class or method
        // propagates as one of the declared checked exceptions.
        Object available = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null);
        // Boolean.TRUE.equals gives false for null or any non-Boolean result, and then the method
        // returns null.
        if (Boolean.TRUE.equals(available)) {
            // asSubclass throws ClassCastException if the loaded class does not extend x0_2; the
            // returned constructor takes a single int argument.
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(x0_2.class)
                    .getConstructor(int.class);
        }
        return null;
    }
}
