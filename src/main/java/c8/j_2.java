/*
 * Gathers five unrelated callback implementations in one class that keeps no state. It has a
 * byte-array hook that passes data to z7.c.a and rewraps its failures as f8.d_2, a container hook
 * delegating to AbtRegistrar, a JSON reader building fi.d_2 from three required string fields, a
 * handler forwarder, and a listener callback. The methods share nothing and need no call order,
 * and the constructor keeps none of its arguments.
 */
package c8;

import android.graphics.Bitmap;
import android.util.JsonReader;

import com.google.firebase.abt.component.AbtRegistrar;

import java.io.IOException;

/** Shared implementation of several unrelated callback interfaces. */
public final class j_2 implements x7.k_2.a_2,
        f8.b_2.a_2,
        ra.l_2.e_2,
        gi.a_2.a_3,
        xh.e_2 {

    public j_2(int count, long durationMs, b_2.a_2 event) {
    }

    public Bitmap a(int length, byte[] data) throws f8.d_2 {
        try {
            return z7.c.a(data, length);
        } catch (u7.x_2 x) {
            // The message reports both lengths, for example "(data.length = 100, input length =
            // 80)", so a mismatch between the array and the requested length shows up in logs.
            throw new f8.d_2("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + length + ")", x);
        } catch (IOException e) {
            // I/O failures are wrapped without a message, keeping only the cause.
            throw new f8.d_2(e);
        }
    }

    @Override
    public Object b(xh.w_2 container) {
        return AbtRegistrar.a(container);
    }

    @Override
    public Object c(JsonReader reader) throws IOException {
        qi.d_2 defaults = gi.a_2.a;
        reader.beginObject();
        String arch = null;
        String libraryName = null;
        String buildId = null;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may arrive in any order, and a repeated key overwrites the earlier value.
            switch (name) {
                case "libraryName":
                    libraryName = reader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    continue;
                case "arch":
                    arch = reader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    continue;
                case "buildId":
                    buildId = reader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    continue;
                // Unknown properties are skipped so extra fields do not break parsing.
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // The result is built only when all three fields were seen. The constructor takes arch,
        // libraryName, buildId in that order, whatever the JSON order was.
        if (arch != null && libraryName != null && buildId != null) {
            return new fi.d_2(arch, libraryName, buildId);
        }
        // Each missing name is appended with a leading space, so missing arch and buildId yields "
        // arch buildId".
        StringBuilder builder = new StringBuilder();
        if (arch == null) {
            builder.append(" arch");
        }
        if (libraryName == null) {
            builder.append(" libraryName");
        }
        if (buildId == null) {
            builder.append(" buildId");
        }
        throw new IllegalStateException(i6.f_2.a("Missing required properties:", builder));
    }

    @Override
    public void e(ra.l_2.d_2 handler, ra.l_2 value) {
        // Passes the value to the handler unchanged.
        handler.f(value);
    }

    /**
     * The cast throws ClassCastException if the listener is not a b_2, and a null listener throws
     * NullPointerException; otherwise nothing happens.
     */
    @Override
    public void invoke(Object listener) {
        ((b_2) listener).getClass();
    }
}
