/*
 * Wraps a single int call state as an immutable value that is compared, hashed and printed by that
 * int.
 */
package callstate;

public final class CallState {
    public final int callState;

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof CallState) {
                // Two CallState objects holding the same int are equal, which matches hashCode.
                return this.callState == ((CallState) other).callState;
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.callState);
    }

    @Override
    public final String toString() {
        // For callState 2 this produces CallState(callState=2).
        final StringBuilder sb = new StringBuilder("CallState(callState=");
        final int n = this.callState;
        return sb.append(n).append(")").toString();
    }

    public CallState(final int callState) {
        this.callState = callState;
    }
}
