package app.callui;

/**
 * Passes true to the base constructor, and a() does nothing when called.
 */
public final class EnabledBackHandler extends x4.q_2 {

    public EnabledBackHandler() {
        super(true);
    }

    @Override
    public final void a() {

    }
}
