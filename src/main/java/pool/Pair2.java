/*
 * Has no fields, so equals is true for any other Pair2, hashCode is always 0, and toString always
 * gives "Pair{null null}". All instances therefore act as one value, and as map or set keys they
 * collapse into a single entry.
 */
package pool;

import java.util.Objects;

public final class Pair2<F, S> {
    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair2 = (Pair2) obj;
        pair2.getClass();
        // Both sides are null literals, so this check and the next always pass.
        if (Objects.equals((Object) null, (Object) null)) {
            pair2.getClass();
            if (Objects.equals((Object) null, (Object) null)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return 0 ^ 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Pair{");
        stringBuilder.append((Object) null);
        stringBuilder.append(" ");
        stringBuilder.append((Object) null);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
