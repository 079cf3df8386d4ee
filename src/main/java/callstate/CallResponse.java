/*
 * Models the two replies to a call, Answer and Decline, as subclasses that each keep a shared
 * INSTANCE. equals treats any object of the same subclass as equal, hashCode returns a fixed
 * per-class constant to stay consistent with that, and toString gives the bare name.
 */
package callstate;

public abstract class CallResponse {
    public static final class Answer extends CallResponse {
        public static final Answer INSTANCE;

        static {
            INSTANCE = new Answer();
        }

        @Override
        public final boolean equals(final Object other) {
            // Any Answer equals this one, even when it is not INSTANCE, since the class can still
            // be constructed; other types and null give false.
            if (this != other) {
                if (other instanceof Answer) {
                    return true;
                }

                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1331557298;
        }

        @Override
        public final String toString() {
            return "Answer";
        }
    }

    public static final class Decline extends CallResponse {
        public static final Decline INSTANCE;

        static {
            INSTANCE = new Decline();
        }

        @Override
        public final boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof Decline) {
                    return true;
                }

                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -233822106;
        }

        @Override
        public final String toString() {
            return "Decline";
        }
    }
}
