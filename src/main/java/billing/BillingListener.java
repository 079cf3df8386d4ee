package billing;

import app.ads.AdEventListener;
import dispatch.FailType;
import dispatch.RequestType;

/**
 * The effect introduction's listener on the app's interstitial (InterstitialAdManager.adListener,
 * IntroduceFinishListener): the manager's events under the names the introduction implements.
 */
public interface BillingListener extends AdEventListener {
    void onClosed();

    void onCompleted(RequestType requestType);

    void onFailed(FailType failType);

    void onShown();

    @Override
    default void onAdClosed() { onClosed(); }

    /**
     * A reward from the manager counts as an interstitial completion.
     */
    @Override
    default void onRewardEarned() { onCompleted(RequestType.INTERSTITIAL); }

    @Override
    default void onAdFailed() { onFailed(FailType.FAILED); }

    /**
     * Both failure events go to onFailed, told apart by their FailType.
     */
    @Override
    default void onAdNotAvailable() { onFailed(FailType.NOT_AVAILABLE); }

    /** The manager reports a finished load here, not a shown ad. */
    @Override
    default void onAdOpened() { }
}
