package app.customize.effect;

/**
 * What the customize-effect preview (CallScreenBinding5) calls on a click: the host opens the
 * saved-theme picker. CustomizeEffectFragment implements it.
 */
public interface EffectModel {
    /**
     * pickTheme forwards here, so implementers override only this method.
     */
    void openSelneVel();

    /** The binding's name for the same click. */
    default void pickTheme() {
        openSelneVel();
    }
}
