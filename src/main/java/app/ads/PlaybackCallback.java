package app.ads;

import app.dispatch.CallHistory;

/**
 * Drives the controller's loadState and loadedAd; d() and g() leave both untouched.
 */
public final class PlaybackCallback extends android.support.v4.media.a_2 {
    public final InterstitialAdManager controller;

    public PlaybackCallback(InterstitialAdManager interstitialAdManager) {
        this.controller = interstitialAdManager;
    }

    @Override
    public final void h() {
        this.controller.loadState = 4;
    }

    @Override
    public final void f(CallHistory callHistory) {
        InterstitialAdManager interstitialAdManager = this.controller;
        // Reset happens before notifying, so the listener already sees state 0 and no loaded ad.
        interstitialAdManager.loadState = 0;
        interstitialAdManager.loadedAd = null;
        AdListener adListener = interstitialAdManager.listener;
        if (adListener != null) {
            adListener.onFailed();
        }
    }

    @Override
    public final void d() {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void e() {
        InterstitialAdManager interstitialAdManager = this.controller;
        interstitialAdManager.loadState = 0;
        interstitialAdManager.loadedAd = null;
        AdListener adListener = interstitialAdManager.listener;
        if (adListener != null) {
            adListener.onClosed();
        }
    }
}
