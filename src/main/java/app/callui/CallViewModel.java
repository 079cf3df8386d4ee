/*
 * Receives call-screen events: answered, rejected, ended, shown, hidden, plus taps on three rows,
 * the mute icon and background.
 */
package app.callui;

public interface CallViewModel {
    void onAnswered();

    void onHidden();

    void onRejected();

    void onEnded();

    void onShown();

    void onActionRowClick();

    void onSecondaryRowClick();

    void onTertiaryRowClick();

    void onMuteIconClick();

    void onBackgroundImageClick();
}
