/*
 * Serves as one implementation of many unrelated interfaces, with its behavior picked by an
 * integer variant fixed in the constructor. Only a_7 and d read that variant. a_7 returns a
 * per-variant value: a constant, a freshly built parameter object, or a value read through a
 * static holder's get(). d calls a single no-argument method on its argument. The other methods
 * ignore the variant: they look up a KeyPairGenerator, rank a codec by name, and build or parse
 * key records tagged with Tink type URLs.
 */
package app.compat;

import com.google.android.gms.internal.ads.b62;
import com.google.android.gms.internal.ads.bc2;
import com.google.android.gms.internal.ads.bd2;
import com.google.android.gms.internal.ads.c20;
import com.google.android.gms.internal.ads.c62;
import com.google.android.gms.internal.ads.d22;
import com.google.android.gms.internal.ads.d72;
import com.google.android.gms.internal.ads.de2;
import com.google.android.gms.internal.ads.e72;
import com.google.android.gms.internal.ads.f12;
import com.google.android.gms.internal.ads.f22;
import com.google.android.gms.internal.ads.fn0;
import com.google.android.gms.internal.ads.g42;
import com.google.android.gms.internal.ads.gz0;
import com.google.android.gms.internal.ads.h40;
import com.google.android.gms.internal.ads.ia2;
import com.google.android.gms.internal.ads.j92;
import com.google.android.gms.internal.ads.jj1;
import com.google.android.gms.internal.ads.k62;
import com.google.android.gms.internal.ads.k92;
import com.google.android.gms.internal.ads.ll2;
import com.google.android.gms.internal.ads.m32;
import com.google.android.gms.internal.ads.ma2;
import com.google.android.gms.internal.ads.n12;
import com.google.android.gms.internal.ads.n42;
import com.google.android.gms.internal.ads.o12;
import com.google.android.gms.internal.ads.o52;
import com.google.android.gms.internal.ads.ob2;
import com.google.android.gms.internal.ads.od1;
import com.google.android.gms.internal.ads.oi1;
import com.google.android.gms.internal.ads.p12;
import com.google.android.gms.internal.ads.p52;
import com.google.android.gms.internal.ads.p81;
import com.google.android.gms.internal.ads.p82;
import com.google.android.gms.internal.ads.pp2;
import com.google.android.gms.internal.ads.py0;
import com.google.android.gms.internal.ads.q32;
import com.google.android.gms.internal.ads.qp2;
import com.google.android.gms.internal.ads.rt1;
import com.google.android.gms.internal.ads.s52;
import com.google.android.gms.internal.ads.sa2;
import com.google.android.gms.internal.ads.tj_2;
import com.google.android.gms.internal.ads.vm0;
import com.google.android.gms.internal.ads.wh1;
import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.ads.x_2;
import com.google.android.gms.internal.ads.y12;
import com.google.android.gms.internal.ads.z12;
import com.google.android.gms.internal.ads.za2;
import com.google.android.gms.internal.ads.zo2;
import com.google.android.gms.internal.measurement.cc_2;
import com.google.android.gms.internal.measurement.dc_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.ra_2;
import com.google.android.gms.internal.measurement.s9_2;
import com.google.android.gms.internal.measurement.sa_2;

import app.config.Registry;
import app.config.Resettable;
import app.crypto.SerialInput;
import app.dispatch.EventDispatcher;
import app.nativecrash.Host;
import app.params.ParamsBuilder;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;
import java.util.regex.Pattern;

public class CryptoAdapter implements CompatHandler, wn0, fn0, oi1, rt1, s52, k62, n42, p52, sa2, gz0, py0, pp2, Resettable {

    /**
     * Set once by whichever constructor runs and never changed, so a given instance always takes
     * the same branch in a_7 and d.
     */
    public final int variant;

    /**
     * Variant 16 has no case in a_7, so it takes the default branch there; in d it only casts the
     * argument to ll2.
     */
    public CryptoAdapter() {
        this.variant = 16;
    }

    @Override
    public final Object a_7() {
        // Variants without a case here, including 15, 16 and 17 from the other constructors,
        // return ((cc_2) dc_2.H.get()).b().
        switch (this.variant) {
            case 8:
                // Autoboxed to an Integer because the method returns Object.
                return -1;
            case 10: {
                // Every call builds a new object from the fixed settings 16, 32, 16 and 16 plus
                // the two constants, so callers never share an instance.
                n12 builder = new n12();
                builder.a(16);
                builder.b(32);
                builder.d(16);
                builder.c(16);
                builder.e = o12.d;
                builder.f = p12.b;
                return builder.e();
            }
            case 13: {
                // Key size and tag size are both 32, and a new object is built on each call.
                ParamsBuilder builder = new ParamsBuilder(0);
                builder.setKeySize(32);
                builder.setTagSize(32);
                builder.variant = e72.b;
                builder.hashType = d72.d;
                return builder.build();
            }
            case 19: {
                List entries = Registry.entries;
                // The (int) cast narrows the getter's result before it is boxed; cases 20 and 23
                // do the same, while cases 21 and 22 return their getter's value unconverted.
                return (int) ((s9_2) p9_2.H.get()).i();
            }
            case 20: {
                List entries = Registry.entries;
                return (int) ((s9_2) p9_2.H.get()).I();
            }
            case 21: {
                List entries = Registry.entries;
                return ((s9_2) p9_2.H.get()).J();
            }
            case 22: {
                List entries = Registry.entries;
                return ((ra_2) sa_2.H.get()).c();
            }
            case 23: {
                List entries = Registry.entries;
                return (int) ((s9_2) p9_2.H.get()).K();
            }
            default:
                return ((cc_2) dc_2.H.get()).b();
        }
    }

    @Override
    public void b() {
    }

    @Override
    public final Object e_5(SerialInput serialInput) throws GeneralSecurityException {
        // The cast throws ClassCastException if the input is any SerialInput other than a z12.
        z12 key = (z12) serialInput;
        // The result combines the value from key.I.H, after a cast to za2, with key.J.
        return new ma2(((za2) key.I.H).b(), key.J);
    }

    @Override
    public final Object c(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the default provider lookup. Either branch throws
        // NoSuchAlgorithmException when the algorithm is unavailable.
        return provider == null ? KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
    }

    @Override
    public final int d_5(Object obj) {
        zo2 codecInfo = (zo2) obj;
        Pattern pattern = qp2.a;
        String str = codecInfo.a;
        // Example: "c2.android.aac.decoder" ranks 1. The prefix test runs before the exact-name
        // test.
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        // "OMX.MTK.AUDIO.DECODER.RAW" ranks -1 while od1.a is 25 or lower. From 26 upward it falls
        // through and ranks 0.
        if (od1.a < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return -1;
        }
        return 0;
    }

    @Override
    public final void g(Object obj, x_2 extra) {
        // Only the cast runs: a non-null argument that is not a c20 throws ClassCastException, and
        // extra is not read.
        c20 target = (c20) obj;
    }

    @Override
    public void f() {
    }

    @Override
    public final c62 m(f12 f12) throws GeneralSecurityException {
        // The argument must be an m32, or the cast throws.
        m32 parameters = (m32) f12;
        o52 serialization = g42.a;
        j92 builder = k92.D();
        builder.n("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        builder.o(ia2.F().b());
        // The third builder field comes from g42.b applied to the parameters' a value; the built
        // k92 is then wrapped by c62.a.
        builder.m(g42.b(parameters.a));
        return c62.a((k92) builder.j());
    }

    @Override
    public final SerialInput l(b62 b62) throws GeneralSecurityException {
        o52 serialization = q32.a;
        // A wrong type URL fails here, outside the try, so it surfaces as IllegalArgumentException
        // rather than GeneralSecurityException.
        if (!b62.a.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseKey");
        }
        try {
            ob2 value = b62.c;
            bc2 registry = bc2.b;
            de2 defaults = de2.c;
            p82 proto = p82.G(value, bc2.c);
            // Any version other than 0 is refused. This exception propagates as it is, because the
            // catch below handles only bd2.
            if (proto.D() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            d22 paramsBuilder = new d22();
            paramsBuilder.b(proto.H().s());
            paramsBuilder.a();
            paramsBuilder.c();
            // The fourth parameter field is mapped from b62.e by q32.a.
            paramsBuilder.d = q32.a(b62.e);
            f22 params = paramsBuilder.d();
            y12 keyBuilder = new y12();
            keyBuilder.a = params;
            // The key material is taken from the same proto.H() value that supplied the size
            // passed to paramsBuilder.b above.
            keyBuilder.b = p81.c(proto.H().d());
            keyBuilder.c = b62.f;
            return keyBuilder.a();
        } catch (bd2 e) {
            // Only this fixed message is thrown; the message and cause of the bd2 are not kept.
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
        }
    }

    /**
     * Any int is accepted. Values with no matching case go to the default branch in a_7 and to the
     * ll2 cast in d.
     */
    public CryptoAdapter(int i) {
        this.variant = i;
    }

    @Override
    public final void d(Object obj) {
        // Variants 1 to 6 each cast the argument to one type and call one method on it, so a
        // mismatched object throws ClassCastException.
        switch (this.variant) {
            case 1:
                ((vm0) obj).t();
                return;
            case 2:
                ((jj1) obj).q();
                return;
            case 3:
                ((wh1) obj).z();
                return;
            case 4:
                ((EventDispatcher.Listener) obj).onEvent();
                return;
            case 5:
                ((tj_2) obj).d();
                return;
            case 6:
                ((h40) obj).i();
                return;
            // Variant 16 and the default branch only cast to ll2 and return without calling
            // anything.
            case 16: {
                ll2 ll2 = (ll2) obj;
                return;
            }
            default: {
                ll2 ll22 = (ll2) obj;
                return;
            }
        }
    }

    public CryptoAdapter(Host host) {
        // The host argument is not stored; only variant 15 is set.
        this.variant = 15;
    }

    public CryptoAdapter(Object obj) {
        // The argument is ignored and variant 17 is set, so a_7 takes its default branch.
        this.variant = 17;
    }
}
