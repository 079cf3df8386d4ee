/*
 * Static lookup tables that map small integer codes to sizes and names: modes, AES and GCM key
 * lengths, nonce lengths, event labels and access-mode names. For a code outside its range, each
 * lookup except accessModeName throws a NullPointerException via throw null, so callers must pass
 * only valid codes. The instance form only serves as a k_2.a_2 callback.
 */
package app.config;

import x7.k_2;

public final class ConfigValues implements k_2.a_2 {
    public ConfigValues(c8.b_2.a_2 listener, int mode, long timeoutMillis, long intervalMillis) {

    }

    /**
     * Identity check: returns 1, 2 or 3 unchanged and throws for anything else, such as 0 or 4.
     */
    public static int normalizeMode(int mode) {
        if (mode == 1) {
            return 1;
        } else if (mode == 2) {
            return 2;
        } else if (mode == 3) {
            return 3;
        }
        throw null;
    }

    /**
     * Codes 1, 2 and 3 give 16, 24 and 32 bytes, that is 128, 192 and 256-bit keys.
     */
    public static int aesKeyBytes(int keySize) {
        if (keySize == 1) {
            return 16;
        } else if (keySize == 2) {
            return 24;
        } else if (keySize == 3) {
            return 32;
        }
        throw null;
    }

    public static int gcmKeyBytes(int keySize) {
        if (keySize == 1) {
            return 16;
        } else if (keySize == 2) {
            return 24;
        } else if (keySize == 3) {
            return 32;
        }
        throw null;
    }

    /**
     * Codes 1, 2 and 3 give nonces of 8, 12 and 16 bytes.
     */
    public static int nonceBytes(int nonceSize) {
        if (nonceSize == 1) {
            return 8;
        } else if (nonceSize == 2) {
            return 12;
        } else if (nonceSize == 3) {
            return 16;
        }
        throw null;
    }

    /**
     * Codes 1 to 14 each map to a fixed label; 0 or 15 throws.
     */
    public static String eventName(int eventType) {
        if (eventType == 1) {
            return "api-call";
        } else if (eventType == 2) {
            return "dynamite-enter";
        } else if (eventType == 3) {
            return "client-signals-start";
        } else if (eventType == 4) {
            return "client-signals-end";
        } else if (eventType == 5) {
            return "service-connected";
        } else if (eventType == 6) {
            return "gms-signals-start";
        } else if (eventType == 7) {
            return "gms-signals-end";
        } else if (eventType == 8) {
            return "get-signals-sdkcore-start";
        } else if (eventType == 9) {
            return "get-signals-sdkcore-end";
        } else if (eventType == 10) {
            return "get-ad-dictionary-sdkcore-start";
        } else if (eventType == 11) {
            return "get-ad-dictionary-sdkcore-end";
        } else if (eventType == 12) {
            return "http-response-ready";
        } else if (eventType == 13) {
            return "server-response-parse-start";
        } else if (eventType == 14) {
            return "public-api-callback";
        }
        throw null;
    }

    /**
     * Never throws: any code other than 1 to 3 returns the four-letter text "null", not a null
     * reference.
     */
    public static String accessModeName(int accessMode) {
        return accessMode == 1 ? "READ_AND_WRITE" :
                accessMode == 2 ? "READ_ONLY" :
                        accessMode == 3 ? "WRITE_ONLY" : "null";
    }

    /**
     * Only casts its argument to c8.b_2: another type throws ClassCastException and null throws
     * NullPointerException.
     */
    @Override
    public void invoke(Object o) {
        ((c8.b_2) o).getClass();
    }
}
