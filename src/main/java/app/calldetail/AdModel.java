/*
 * Five no-argument click handlers that an implementing class supplies.
 */
package app.calldetail;

public interface AdModel {
    void onAcceptClick();

    void onAddContactClick();

    void onDeclineClick();

    void onSpeakerClick();

    void onEndCallClick();
}
