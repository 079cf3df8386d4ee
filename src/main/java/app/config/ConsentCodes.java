/*
 * Converts 1-based type codes to and from external numeric codes and names. It covers compression
 * types and method codes, and privacy-options requirement status names for codes 1 to 3. Unknown
 * input throws, except in editStateName, which returns the text "null".
 */
package app.config;

import app.crypto.s_2;
import app.crypto.v_2;

import o5.f_2;

import x7.k_2;

public final class ConsentCodes implements k_2.a_2 {
    public ConsentCodes(c8.b_2.a_2 listener, s_2 cipher, v_2 data) {

    }

    /**
     * Types 1, 2 and 3 map to method codes 0, 8 and 99; any other type throws.
     */
    public static int toCompressionCode(int type) {
        if (type == 1) {
            return 0;
        } else if (type == 2) {
            return 8;
        } else if (type == 3) {
            return 99;
        }
        throw null;
    }

    /**
     * Scans the types from f_2.c(3) and returns the first whose code matches, so code 8 yields
     * type 2 if that sequence contains 2. An unmatched code throws xl.a_2.
     */
    public static int fromCompressionCode(int code) throws xl.a_2 {
        for (int type : f_2.c(3)) {
            if (toCompressionCode(type) == code) {
                return type;
            }
        }
        throw new xl.a_2("Unknown compression method", 0);
    }

    /**
     * Inverse of consentStatusName, so "REQUIRED" gives 3; matching is case-sensitive, so
     * "required" throws IllegalArgumentException.
     */
    public static int parseRequirementStatus(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("UNKNOWN")) {
            return 1;
        } else if (name.equals("NOT_REQUIRED")) {
            return 2;
        } else if (name.equals("REQUIRED")) {
            return 3;
        }
        throw new IllegalArgumentException(
                "No enum constant com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus."
                        .concat(name));
    }

    public static String consentStatusName(int status) {
        if (status == 1) {
            return "UNKNOWN";
        } else if (status == 2) {
            return "NOT_REQUIRED";
        } else if (status == 3) {
            return "REQUIRED";
        }
        throw null;
    }

    public static String editStateName(int state) {
        return state == 1 ? "NONE" :
                state == 2 ? "ADDING" :
                        state == 3 ? "REMOVING" : "null";
    }

    @Override
    public void invoke(Object o) {
        ((c8.b_2) o).getClass();
    }
}
