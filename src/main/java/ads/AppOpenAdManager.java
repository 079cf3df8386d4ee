package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Class to init the global app-open ads manager.
 * -------------------------------------------------------------------------------------------------
 * Code notes:
 * -The ad is loaded with the application context and shown on the current activity.
 * -Once an ad is dismissed, a new ad is loaded.
 * -Tracks the activity lifecycle to know the current activity.
 */

public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver, DefaultLifecycleObserver {
    /**
     * The four states form one cycle: NO_ADS to LOADING to LOADED to SHOWING, then back to NO_ADS
     * on dismissal or show failure.
     */
    private static final int NO_ADS   = 0;
    private static final int LOADING  = 1;
    private static final int LOADED   = 2;
    private static final int SHOWING  = 3;

    // App open ad unit ID.
    public String adUnitId = "YOUR_AD_UNIT_ID";

    // Useful to keep state and know when to show an ad.
    public int adState = NO_ADS;

    // Ad reference in the app.
    public AppOpenAd appOpenAd = null;

    // Time at which the current ad was loaded.
    private long loadTime = 0;

    // Reference to the current activity.
    public Activity currentActivity;

    // Reference to the application set up in the constructor.
    public final Application application;

    // Ads callback listener.
    public ThemeConverters fullScreenCallback;

    /**
     * Registers for activity callbacks so currentActivity tracks the foreground activity, and
     * observes the process lifecycle so onStart fires when the app returns to the foreground.
     */
    public AppOpenAdManager(
        Application colorCallApplication
    ) {
        // Set the app open ad application.
        colorCallApplication.registerActivityLifecycleCallbacks(this);
        this.application = colorCallApplication;
        // Observe the process lifecycle.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Check if the app ad is available. */
    public final boolean isAdAvailable() {
        // Availability depends on the ad reference and its age, not on adState; loaded ads
        // expire after four hours.
        return appOpenAd != null && System.currentTimeMillis() - loadTime < 4L * 3600000L;
    }

    /** Check if the app ad is now showing. */
    public final boolean isAdShowing() {
        return adState == SHOWING;
    }

    /** Request app open ad. */
    /** isAdShowing under the daily-reward screen's name. */
    public final boolean isShowingAd() {
        return isAdShowing();
    }

    public final void loadAd() {
        // 1. If the app ad is already loaded or there is already a fetching in progress.
        if (isAdAvailable() || adState == LOADING) {
            // Nothing to do.
            return;
        }

        // 2. Callback for the load result.
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            /** Ad loaded successfully. */
            @Override
            public final void onAdLoaded(AppOpenAd appOpenAdObject) {
                // 1. The ad is not null at this moment.
                appOpenAd = appOpenAdObject;
                // 2. Read the load time.
                loadTime = System.currentTimeMillis();
                // 3. Actualize the state.
                adState = LOADED;
            }
            /** Ad failed to load. */
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error.
                adState = NO_ADS;
            }
        };
        // 3. Perform the request.
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(application, adUnitId, request, loadCallback);
        // 4. Actualize the current state to loading because we started to fetch the ad.
        adState = LOADING;
    }

    /** Show the ad if available. */
    /** Shows the loaded ad, as the theme editor calls it. */
    public final void show() {
        showAdIfAvailable();
    }

    public final void showAdIfAvailable() {
        // 1. If the ad is not available, report the failure.
        if (!isAdAvailable()) {
            // With no ad, the caller is told through onAdSkipped(), the same signal used for a failed show.
            if (fullScreenCallback != null) fullScreenCallback.onAdSkipped();
            return;
        }

        // 2. Set ad callback.
        FullScreenContentCallback ad_FullScreenContentCallback =
        new FullScreenContentCallback() {
            /** Called when dismissed full screen content. */
            @Override
            public final void onAdDismissedFullScreenContent() {
                // Call the event from the field.
                if (fullScreenCallback != null)
                    fullScreenCallback.onAdHidden();
                // Set the reference to null so isAdAvailable() return false.
                adState = NO_ADS;
                // Clearing the reference is what lets loadAd pass its first check and fetch a
                // fresh ad.
                appOpenAd = null;
                // Load the app open ad again.
                loadAd();
            }
            /** Called when fullscreen content failed to show. */
            @Override
            public final void onAdFailedToShowFullScreenContent(AdError adError) {
                // Call the event from the field.
                if (fullScreenCallback != null)
                    fullScreenCallback.onAdSkipped();
                // Reset the ad state.
                adState = NO_ADS;
                appOpenAd = null;
                loadAd();
            }
            /** Called when fullscreen content is shown. */
            @Override
            public final void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                if (fullScreenCallback != null)
                    fullScreenCallback.onAdShown();
                // Actualize the ad state.
                adState = SHOWING;
            }
        };
        // The content callback must be attached before show() so that the shown, dismissed and failed
        // events are delivered.
        appOpenAd.setFullScreenContentCallback(ad_FullScreenContentCallback);

        // 3. Show the app open ad.
        Activity activity = currentActivity;
        // Without a started or resumed activity there is nothing to show on; the ad stays loaded
        // for next time.
        if (activity == null) {
            if (fullScreenCallback != null) fullScreenCallback.onAdSkipped();
            return;
        }

        // Any exception from showing is reported as a failure and leaves the ad reference in
        // place.
        try {
            appOpenAd.show(activity);
        } catch (Exception e) {
            if (fullScreenCallback != null) fullScreenCallback.onAdSkipped();
        }
    }

    /** Nothing to do when an activity is created. */
    @Override public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    /** Fired when the current activity starts. */
    @Override public final void onActivityStarted(Activity activity) { currentActivity = activity; }
    /** Fired when the current activity resumes. */
    @Override public final void onActivityResumed(Activity activity) { currentActivity = activity; }
    /** Fired when the current activity stops. */
    @Override public final void onActivityStopped(Activity activity) {}
    /** Fired when current activity pauses. */
    @Override public final void onActivityPaused(Activity activity) {}
    /** Fired when the activity saves its state. */
    @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    /** Fired before activity is destroyed to remove the reference to avoid memory leak. */
    @Override public final void onActivityDestroyed(Activity activity) { if (currentActivity == activity) currentActivity = null; }

    /**
     * Runs on each process start, including returns from the background, so the listener can
     * decide whether to show an ad.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        if (fullScreenCallback != null)
            fullScreenCallback.onAdEvent();
    }
}
