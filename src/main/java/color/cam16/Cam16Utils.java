/*
 * Holds the CAM16 constants used by Cam16Color, namely the cone matrix, its inverse, the
 * sRGB-to-XYZ matrix and the D65 white point, together with sRGB channel linearization. Alongside
 * these it collects unrelated static helpers: set hashing, equality and bulk removal, filtered-set
 * construction, a string joiner, a script function dispatcher and regex-based lookup of an
 * effective ad unit id in JSON config. The class keeps no mutable state of its own. Its single
 * INSTANCE acts as a JsonValueParser, whose parse either delegates to BillingManager.readPoint or
 * reads two consecutive doubles as a point.
 */
package color.cam16;

import android.graphics.PointF;

import com.google.android.gms.internal.ads.ax1;
import com.google.android.gms.internal.ads.bx1;
import com.google.android.gms.internal.ads.cx1;
import com.google.android.gms.internal.ads.io;
import com.google.android.gms.internal.ads.jt1;
import com.google.android.gms.internal.ads.kt1;
import com.google.android.gms.internal.ads.nw1;
import com.google.android.gms.internal.ads.tv1;
import com.google.android.gms.internal.ads.yn;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.l_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.u4_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;

import adsinternal.AdsRuntime;

import parser.JsonValueParser;
import parser.BillingManager;

import adsconfig.ClientFlags;

import reader.JsonReadException;
import reader.TokenReader;

import script.ScriptEvaluator;

import app.compat.Strings;

public final class Cam16Utils implements JsonValueParser {
    public static final float[][] CAM16_MATRIX;
    public static final float[][] CAM16_INVERSE_MATRIX;
    /**
     * D65 white point in XYZ, with Y scaled to 100.
     */
    public static final float[] WHITE_POINT_D65 = {95.047F, 100.0F, 108.883F};
    public static final float[][] SRGB_TO_XYZ_MATRIX;
    public static final Cam16Utils INSTANCE = new Cam16Utils();

    static {
        // Maps XYZ to CAM16 cone responses; CAM16_INVERSE_MATRIX undoes it on the way back.
        CAM16_MATRIX  = new float[][]{{0.401288F,  0.650173F,  -0.051461F},
                                      {-0.250268F, 1.204414F,  0.045854F},
                                      {-0.002079F, 0.048952F,  0.953127F}};

        CAM16_INVERSE_MATRIX  = new float[][]{{1.8620678F,  -1.0112547F, 0.14918678F},
                                              {0.38752654F, 0.62144744F, -0.00897398F},
                                              {-0.0158415F, -0.03412294F, 1.0499644F}};

        // Linear sRGB to XYZ; the middle row gives luminance Y.
        SRGB_TO_XYZ_MATRIX  = new float[][]{{0.41233894F,   0.35762063F,  0.18051042F},
                                            {0.2126F,       0.7152F,      0.0722F},
                                            {0.01932141F,   0.11916382F,  0.9503448F}};
    }

    /**
     * Inverse sRGB transfer curve scaled to 0..100: channel 255 gives 100 and channel 0 gives 0.
     * Channels 10 and below (10/255 ≈ 0.039 ≤ 0.04045) use the linear segment, and channel 11
     * upward uses the power curve.
     */
    public static float linearizeChannel(int channel) {
        float c = (float)channel / 255.0f;
        return (c <= 0.04045f ? c / 12.92f : (float)Math.pow((double)((c + 0.055f) / 1.055f), 2.4000000953674316D)) * 100.0f;
    }

    // Luminance (Y) of L* = 50.
    public static float getMidGrayLuminance() {
        // (66/116)^3·100 is about 18.4.
        return (float) Math.pow((50.0F + 16.0) / 116.0, 3.0) * 100.0F;
    }

    /**
     * Sums element hash codes with null counted as 0, matching the Set.hashCode contract; int
     * addition wraps on overflow.
     */
    public static int hashCodeSum(Set set) {
        int sum = 0;
        for (Object element : set) {
            sum += element != null ? element.hashCode() : 0;
        }
        return sum;
    }

    /**
     * Calls the named function when scope holds it. Otherwise only the built-in hasOwnProperty is
     * accepted, and it returns one of two constant results depending on whether the evaluated
     * first argument names a scope entry.
     */
    public static p_2 executeFunctionCall(k_2 scope, r_2 call, ScriptEvaluator evaluator, ArrayList arguments) {
        String name = call.G;
        if (scope.E(name)) {
            p_2 value = scope.k(name);
            if (!(value instanceof l_2)) {
                // A name that exists but holds a non-function value is an error, not a
                // fall-through to the built-in.
                throw new IllegalArgumentException(String.format("%s is not a function", name));
            }
            return ((l_2) value).a(evaluator, arguments);
        }
        if (!"hasOwnProperty".equals(name)) {
            throw new IllegalArgumentException(String.format("Object has no function %s", name));
        }
        u4_2.g("hasOwnProperty", 1, arguments);
        if (scope.E(evaluator.evaluate((p_2) arguments.get(0)).d())) {
            return p_2.o;
        }
        return p_2.p;
    }

    /**
     * Scans the entries of config[key] in order and returns effective_ad_unit_id from the first
     * entry that its including patterns match and its excluding patterns do not. A null config, a
     * missing array, no match, or a matching entry without that field all give the empty string.
     */
    public static String findEffectiveAdUnitId(JSONObject config, String adUnitId, String key) {
        if (config != null) {
            JSONArray entries = config.optJSONArray(key);
            if (entries != null) {
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.optJSONObject(i);
                    if (entry != null) {
                        JSONArray including = entry.optJSONArray("including");
                        JSONArray excluding = entry.optJSONArray("excluding");
                        // An entry without an including array never matches, because
                        // matchesAnyRegex returns false for null; a missing excluding array
                        // excludes nothing.
                        if (matchesAnyRegex(including, adUnitId) && !matchesAnyRegex(excluding, adUnitId)) {
                            return entry.optString("effective_ad_unit_id", "");
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Each null set is rejected with a NullPointerException naming which argument it was.
     */
    public static ax1 createSetPair(tv1 first, tv1 second) {
        if (first == null) {
            throw new NullPointerException("set1");
        }
        if (second == null) {
            throw new NullPointerException("set2");
        }
        return new ax1(first, second);
    }

    /**
     * True when any pattern matches at the start of value (lookingAt, not a full match); null
     * patterns or a null value give false.
     */
    public static boolean matchesAnyRegex(JSONArray patterns, String value) {
        if (patterns != null && value != null) {
            for (int i = 0; i < patterns.length(); i++) {
                String pattern = patterns.optString(i);
                try {
                    yn flag = io.U9;
                    // The flag switches to case-insensitive matching (Pattern flag 2).
                    if ((((Boolean) ClientFlags.INSTANCE.flagStore.get(flag)).booleanValue() ? Pattern.compile(pattern, 2) : Pattern.compile(pattern))
                            .matcher(value).lookingAt()) {
                        return true;
                    }
                } catch (PatternSyntaxException e) {
                    // A malformed pattern is reported and skipped, so the patterns after it are
                    // still tried.
                    AdsRuntime.INSTANCE.errorReporter.report("RtbAdapterMap.hasAtleastOneRegexMatch", e);
                }
            }
        }
        return false;
    }

    // An already filtered set gets both predicates combined instead of a nested view.
    public static bx1 createFilteredSet(Set set, jt1 predicate) {
        // Sorted input gets a sorted filtered view so its ordering is kept.
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            cx1 filtered;
            if (sortedSet instanceof bx1) {
                bx1 existing = (bx1) sortedSet;
                jt1 existingPredicate = existing.H;
                // getClass() forces a NullPointerException if the existing predicate is null.
                existingPredicate.getClass();
                List predicates = Arrays.asList(new jt1[]{existingPredicate, predicate});
                kt1 combined = new kt1(predicates);
                // The new view wraps the old view's underlying set, not the old view itself, so
                // filters never stack more than one level deep.
                SortedSet unfiltered = (SortedSet) existing.G;
                filtered = new cx1(unfiltered, combined);
            } else {
                filtered = new cx1(Objects.requireNonNull(sortedSet), predicate);
            }
            return filtered;
        }
        if (set instanceof bx1) {
            bx1 existing = (bx1) set;
            jt1 existingPredicate = existing.H;
            existingPredicate.getClass();
            List predicates = Arrays.asList(new jt1[]{existingPredicate, predicate});
            kt1 combined = new kt1(predicates);
            Collection unfiltered = existing.G;
            return new bx1((Set) unfiltered, combined);
        }
        // Any other set is wrapped directly, and a null set throws NullPointerException.
        return new bx1(Objects.requireNonNull(set), predicate);
    }

    /**
     * Appends items in iterator order with the separator only between them, so empty input appends
     * nothing and a single item gets no separator. CharSequence items are appended as they are and
     * others through toString; a null item throws NullPointerException.
     */
    public static final void joinTo(StringBuilder builder, Iterator iterator, String separator) {
        try {
            if (iterator.hasNext()) {
                Object item = iterator.next();
                Objects.requireNonNull(item);
                ((Appendable) builder).append(item instanceof CharSequence ? (CharSequence) item : item.toString());
                while (iterator.hasNext()) {
                    ((Appendable) builder).append((CharSequence) separator);
                    item = iterator.next();
                    Objects.requireNonNull(item);
                    ((Appendable) builder).append(item instanceof CharSequence ? (CharSequence) item : item.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder's append does not throw IOException, so this branch only satisfies the
            // Appendable signature.
            throw new AssertionError(e);
        }
    }

    /**
     * Equal when both are the same reference, or when other is a Set of the same size that set
     * fully contains. A contains check throwing NullPointerException or ClassCastException yields
     * false instead of propagating.
     */
    public static boolean setEquals(Set set, Object other) {
        if (set == other) {
            return true;
        }
        if (other instanceof Set) {
            Set otherSet = (Set) other;
            try {
                if (set.size() == otherSet.size() && set.containsAll(otherSet)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {}
        }
        return false;
    }

    public static boolean removeAllFrom(Set set, Collection collection) {
        // getClass() throws NullPointerException at once for a null collection.
        collection.getClass();
        if (collection instanceof nw1) {
            collection = ((nw1) collection).a();
        }
        boolean removed = false;
        // When collection is a Set larger than set, walking set and probing collection costs fewer
        // lookups: a set of 3 against a collection of 1000 needs 3 contains checks instead of 1000
        // removes.
        if (collection instanceof Set && collection.size() > set.size()) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (collection.contains(iterator.next())) {
                    iterator.remove();
                    removed = true;
                }
            }
            return removed;
        }
        for (Object element : collection) {
            // Each element is removed one at a time; a duplicate is harmless because its second
            // remove returns false and leaves the flag unchanged.
            removed |= set.remove(element);
        }
        return removed;
    }

    @Override
    public Object parse(TokenReader reader, float scale) throws JsonReadException {
        int token = reader.peek();
        PointF point;
        if (token == 1 || token == 3) {
            point = BillingManager.readPoint(reader, scale);
        } else {
            if (token != 7) {
                throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(Strings.tokenName(token)));
            }
            // Two consecutive numbers form the point; the rest of the values is skipped.
            point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
            while (reader.hasNext()) {
                reader.skipValue();
            }
        }
        return point;
    }
}
