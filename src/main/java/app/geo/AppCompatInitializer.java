/*
 * Context callback that calls h() on the owner's S1() host. It passes the key "androidx:appcompat"
 * to owner.J.b.a, then calls l().
 */
package app.geo;

import android.content.Context;

import app.geo.d_2;
import app.geo.g_2;

public final class AppCompatInitializer implements y4.b_2 {
    public final d_2 owner;

    public AppCompatInitializer(d_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Context context) {
        d_2 activity = this.owner;
        g_2 host = activity.S1();
        host.h();
        activity.J.b.a("androidx:appcompat");
        host.l();
    }
}
