package crypto;

import android.app.Activity;

import com.google.android.gms.internal.ads.a32;
import com.google.android.gms.internal.ads.b32;
import com.google.android.gms.internal.ads.b62;
import com.google.android.gms.internal.ads.bc2;
import com.google.android.gms.internal.ads.bd2;
import com.google.android.gms.internal.ads.c21;
import com.google.android.gms.internal.ads.c62;
import com.google.android.gms.internal.ads.de2;
import com.google.android.gms.internal.ads.f12;
import com.google.android.gms.internal.ads.fn0;
import com.google.android.gms.internal.ads.g42;
import com.google.android.gms.internal.ads.h22;
import com.google.android.gms.internal.ads.ha2;
import com.google.android.gms.internal.ads.io;
import com.google.android.gms.internal.ads.ix;
import com.google.android.gms.internal.ads.j32;
import com.google.android.gms.internal.ads.j92;
import com.google.android.gms.internal.ads.k62;
import com.google.android.gms.internal.ads.k91;
import com.google.android.gms.internal.ads.k92;
import com.google.android.gms.internal.ads.lc2;
import com.google.android.gms.internal.ads.ll2;
import com.google.android.gms.internal.ads.mb2;
import com.google.android.gms.internal.ads.n42;
import com.google.android.gms.internal.ads.o52;
import com.google.android.gms.internal.ads.ob2;
import com.google.android.gms.internal.ads.oi1;
import com.google.android.gms.internal.ads.p52;
import com.google.android.gms.internal.ads.p81;
import com.google.android.gms.internal.ads.py0;
import com.google.android.gms.internal.ads.q42;
import com.google.android.gms.internal.ads.r32;
import com.google.android.gms.internal.ads.r62;
import com.google.android.gms.internal.ads.s62;
import com.google.android.gms.internal.ads.sa2;
import com.google.android.gms.internal.ads.t82;
import com.google.android.gms.internal.ads.u11;
import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.ads.wo0;
import com.google.android.gms.internal.ads.y92;
import com.google.android.gms.internal.ads.yn;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.ra_2;
import com.google.android.gms.internal.measurement.s9_2;
import com.google.android.gms.internal.measurement.sa_2;
import com.google.android.gms.internal.measurement.xa_2;
import com.google.android.gms.internal.measurement.ya_2;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import codec.Serializer;

import common.Disposable;
import common.Json;
import common.Settings;

import config.Registry;
import config.Resettable;

import keys.SerialInput;

public final class ProtoSerializer
		implements Serializer,
		fn0,
		wn0,
		ix,
		oi1,
		p52,
		q42,
		n42,
		k62,
		sa2,
		py0,
		Resettable {
	public final int variant;

	/**
	 * Passing a null provider falls back to the default provider lookup, so callers can omit it
	 * without a separate code path.
	 */
	@Override
	public final Object c(String algorithmName, Provider provider)
			throws NoSuchAlgorithmException {
		if (provider == null) {
			return Signature.getInstance(algorithmName);
		}
		return Signature.getInstance(algorithmName, provider);
	}

	/**
	 * Which interface type the argument is cast to depends on variant; a mismatched argument fails
	 * with ClassCastException before any callback runs.
	 */
	@Override
	public final void d(Object shouldDispose) {
		switch (variant) {
			case 4:
				k91 listener = (k91) shouldDispose;
				listener.A();
				return;
			case 5:
				wo0 callback = (wo0) shouldDispose;
				callback.A();
				return;
			case 7:
				Disposable disposable = (Disposable) shouldDispose;
				disposable.release();
				return;
			// Variants 14, 15 and every unlisted value only check the argument's type and do
			// nothing with it.
			case 14:
				ll2 item = (ll2) shouldDispose;
				return;
			case 15:
				ll2 item2 = (ll2) shouldDispose;
				return;
			default:
				ll2 item3 = (ll2) shouldDispose;
				return;
		}
	}

	@Override
	public final void b(Activity activity) {}

	/**
	 * The result type depends on variant: variant 12 yields a built key parameters object, the
	 * others read a flag value, with some results narrowed to int.
	 */
	@Override
	public final Object a_7() {
		switch (variant) {
			case 12:
				r62 builder = new r62();
				// Key size 32 and tag size 16 bytes are fixed here; other variants never touch
				// these values.
				builder.a(32);
				builder.b(16);
				builder.c = s62.b;
				return builder.c();
			case 19:
				// reading the registry loads its class; the list itself is unused
				List entries19 = Registry.entries;
				s9_2 flags19 = (s9_2) p9_2.H.get();
				return flags19.b();
			case 20:
				List entries20 = Registry.entries;
				s9_2 flags20 = (s9_2) p9_2.H.get();
				return (int) flags20.m();
			case 21:
				List entries21 = Registry.entries;
				ra_2 flags21 = (ra_2) sa_2.H.get();
				return flags21.b();
			case 22:
				List entries22 = Registry.entries;
				xa_2 flags22 = (xa_2) ya_2.H.get();
				return flags22.b();
			default:
				List entries = Registry.entries;
				s9_2 flags = (s9_2) p9_2.H.get();
				return (int) flags.r0();
		}
	}

	/**
	 * Wraps the key's raw secret bytes in an AES-GCM-SIV key proto and tags it with the type URL,
	 * output prefix mapping and id requirement taken from the key.
	 */
	@Override
	public final b62 e(SerialInput rawKey) throws GeneralSecurityException {
		h22 key = (h22) rawKey;
		o52 keyObject = r32.a;
		lc2 builder = t82.E();
		byte[] buf = key.I.g();
		mb2 secretBytes = ob2.H(buf, 0, buf.length);
		// The builder must be prepared before the field setter mutates its backing message, so
		// this call stays ahead of the next one.
		builder.l();
		t82.J((t82) builder.H, secretBytes);
		t82 keyProto = (t82) builder.j();
		b62 serialization = b62.a("type.googleapis.com/google.crypto.tink.AesGcmSivKey", keyProto.b(), 2, r32.b(key.H.b), key.K);
		return serialization;
	}

	/**
	 * Request URL and POST body are included only while the settings flag is on; base URL, signals
	 * and the whole response section are always written.
	 */
	@Override
	public final JSONObject f(Object yourData) throws JSONException {
		u11 data = (u11) yourData;
		JSONObject root = new JSONObject();
		JSONObject request = new JSONObject();
		JSONObject response = new JSONObject();
		yn flag = io.r8;
		Settings settings = Settings.instance;
		boolean isEnabled = ((Boolean) settings.flags.a(flag)).booleanValue();
		if (isEnabled) {
			request.put("ad_request_url", data.c.f);
			request.put("ad_request_post_body", data.c.c);
		}
		request.put("base_url", data.c.b);
		request.put("signals", data.b);
		c21 adResponse = data.a;
		response.put("body", adResponse.c);
		Json json = Json.instance;
		// Headers go through the shared converter so the map becomes a JSON-compatible value
		// instead of its toString form.
		response.put("headers", json.converter.i(adResponse.b));
		response.put("response_code", adResponse.a);
		response.put("latency", adResponse.d);
		root.put("request", request);
		root.put("response", response);
		root.put("flags", data.c.h);
		return root;
	}

	/**
	 * Rejects any serialization whose type URL is not the XChaCha20-Poly1305 one before parsing,
	 * so a wrong key type never reaches the proto parser.
	 */
	@Override
	public final SerialInput l(b62 serialization) throws GeneralSecurityException {
		o52 keyObject = g42.a;
		boolean isEquals =
				serialization.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
		if (!isEquals) {
			throw new IllegalArgumentException("Wrong type URL in call to "
					+ "XChaCha20Poly1305ProtoSerialization.parseKey");
		}
		bc2 registry;
		ob2 keyValue;
		try {
			keyValue = serialization.c;
			registry = bc2.b;
			// The second assignment overrides the first; only the later registry instance is
			// passed to the parser.
			registry = bc2.c;
			de2 emptyInstance = de2.c;
			ha2 keyProto = ha2.G(keyValue, registry);
			int version = keyProto.D();
			// Keys with any version other than 0 are refused even when they parse.
			if (version != 0) {
				throw new GeneralSecurityException("Only version 0 keys are accepted");
			}
			return j32.h(g42.a(serialization.e), p81.c(keyProto.H().d()), serialization.f);
		} catch (bd2 e) {
			throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
		}
	}

	/**
	 * Builds a KMS AEAD key template whose value carries only the key URI from the format, plus
	 * its output prefix setting.
	 */
	@Override
	public final c62 m(f12 templateKey) throws GeneralSecurityException {
		a32 keyFormat = (a32) templateKey;
		o52 keyObject = b32.a;
		j92 keyData = k92.D();
		String keyUri = "type.googleapis.com/google.crypto.tink.KmsAeadKey";
		keyData.n(keyUri);
		lc2 builder = y92.D();
		String URI = keyFormat.a;
		builder.l();
		y92.I((y92) builder.H, URI);
		y92 kmsKey = (y92) builder.j();
		keyData.o(kmsKey.b());
		keyData.m(b32.b(keyFormat.b));
		k92 template = (k92) keyData.j();
		return c62.a(template);
	}

	// constructor variants
	public ProtoSerializer() {
		variant = 16;
	}
	public ProtoSerializer(int serializerVariant) {
		variant = serializerVariant;
	}
	/**
	 * The second argument is ignored; only the first selects the variant.
	 */
	public ProtoSerializer(int a, int b) {
		variant = a;
	}
}
