/*
 * Through c(), supplies a one-element n_2 array built from fixed arguments, plus two static
 * helpers: a flag check that passes only 1 or 2, and a three-string concatenation.
 */
package app.config;

import kh.j0_2;
import kh.s_2;

import m9.p_2;

import p8.n_2;
import p8.q_2;

import v9.e0_2;
import v9.g_2;

import x7.z_2;

public final class ModuleRegistry implements q_2 {
    public static int validateFlag(int flag) {
        if (flag == 1) {
            return 1;
        } else if (flag == 2) {
            return 2;
        }
        throw null;
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    @Override
    public n_2[] c() {
        p_2.a_2 aVar = p_2.a_2.a;
        s_2.b_2 unusedDefault = s_2.H;
        return new n_2[]{new e0_2(1, 1, aVar, new z_2(0L), new g_2(j0_2.K),
                112800)};
    }
}
