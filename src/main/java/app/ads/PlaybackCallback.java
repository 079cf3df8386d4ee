/*
 * Reacts to full-screen ad lifecycle events by updating the owning InterstitialAdManager and
 * passing them on to its listener, if it has one. Showing sets state 4. A failure to show resets
 * the state to 0, drops the ad and reports onAdFailed. A dismissal always reports onAdClosed.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Drives the controller's loadState and loadedAd; clicks and impressions leave both untouched.
 */
public final class PlaybackCallback extends FullScreenContentCallback {
    public final InterstitialAdManager controller;

    public PlaybackCallback(InterstitialAdManager interstitialAdManager) {
        this.controller = interstitialAdManager;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.controller.loadState = 4;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialAdManager interstitialAdManager = this.controller;
        interstitialAdManager.loadState = 0;
        interstitialAdManager.loadedAd = null;
        AdEventListener adListener = interstitialAdManager.listener;
        // With no listener, the failure is recorded only in the manager's state and nobody is
        // notified.
        if (adListener != null) {
            adListener.onAdFailed();
        }
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialAdManager interstitialAdManager = this.controller;
        // The reset happens only after a recorded show. A dismissal that arrives in any other
        // state keeps the current ad and state, but the listener is still told the ad closed.
        if (interstitialAdManager.loadState == 4) {
            interstitialAdManager.loadState = 0;
            interstitialAdManager.loadedAd = null;
        }
        AdEventListener adListener = interstitialAdManager.listener;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
