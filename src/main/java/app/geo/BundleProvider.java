/*
 * Returns a new empty Bundle on each call; S1() is invoked, but its result is only null-checked.
 */
package app.geo;

import android.os.Bundle;

import app.geo.d_2;

public final class BundleProvider implements la.c.b_2 {
    public final d_2 owner;

    public BundleProvider(d_2 owner) {
        this.owner = owner;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        this.owner.S1().getClass();
        return bundle;
    }
}
