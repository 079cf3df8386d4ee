package ads;

import elvilix.colorcall.privarix.ColorCallApplication;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import be.c;

import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.hj_2;
import com.google.android.gms.internal.ads.io;
import com.google.android.gms.internal.ads.wp;
import com.google.android.gms.internal.ads.yx;

import qd.f_2;
import qd.k_2;

import sd.b_2;

import ve.m_2;

import xd.g_2;
import xd.k2_2;
import xd.l0_2;
import xd.o_2;
import xd.q_2;
import xd.x3_2;
import xd.y3_2;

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
    public sd.a_2 appOpenAd = null;

    // Reference to the current activity.
    public Activity currentActivity;

    // Reference to the application set up in the constructor.
    public final Application application;

    // Ads callback listener.
    public e0_2 fullScreenCallback;

    /**
     * Registers for activity callbacks so currentActivity tracks the foreground activity, and
     * observes the process lifecycle so onStart fires when the app returns to the foreground.
     */
    public AppOpenAdManager(
        ColorCallApplication colorCallApplication
    ) {
        // Set the app open ad application.
        colorCallApplication.registerActivityLifecycleCallbacks(this);
        this.application = colorCallApplication;
        // Observe the process lifecycle.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Check if the app ad is available. */
    public final boolean isAdAvailable() {
        // Availability depends only on the ad reference, not on adState, so a failed show keeps
        // the ad available for a later attempt.
        return appOpenAd != null;
    }

    /** Check if the app ad is now showing. */
    public final boolean isAdShowing() {
        return adState == SHOWING;
    }

    /** Request app open ad. */
    public final void loadAd() {
        // 1. If the app ad is already loaded or there is already a fetching in progress.
        if (isAdAvailable() || adState == LOADING) {
            // Nothing to do.
            return;
        }

        // 2. Callback for the load result.
        sd.a_2.a_3 loadCallback = new sd.a_2.a_3() {
            /** Ad loaded successfully. */
            @Override
            public final void j(Object appOpenAdObject) {
                // 1. The ad is not null at this moment.
                appOpenAd = (sd.a_2) appOpenAdObject;
                // 2. Read the load time.
                System.currentTimeMillis();
                // 3. Actualize the state.
                adState = LOADED;
            }
            /** Ad failed to load. */
            @Override
            public final void i(k_2 loadAdError) {
                // Handle the error.
                adState = NO_ADS;
            }
        };
        // 3. Perform the request.
        f_2.a_2 builder = new f_2.a_2();
        // The request is built before the argument checks, and its k2_2 data is reused below when
        // loading directly.
        f_2 request = new f_2(builder);
        m_2.j(application, "Context cannot be null.");
        m_2.j(adUnitId, "adUnitId cannot be null.");
        // Requires the main thread; calling loadAd from a background thread fails this check.
        m_2.d("#008 Must be called on the main UI thread.");
        io.a(application);
        // Both flags must be true to load on the background executor; otherwise the load runs
        // inline on this thread.
        if ((Boolean) wp.d.d() && (Boolean) xd.s_2.d.c.a(io.ia)) {
            // Load on the background executor.
            c.b.execute(new b_2(application, adUnitId, request, loadCallback));
        } else {
            k2_2 requestData = request.a;
            yx adapterCreator = new yx();
            try {
                long requestTime = System.currentTimeMillis();
                y3_2 adSize = y3_2.z();
                o_2 clientApi = q_2.f.b;
                // The manager can be null, in which case no request is sent and no callback will
                // ever fire.
                l0_2 adManager = (l0_2) new g_2(clientApi, application, adSize, adUnitId, adapterCreator).d(application, false);
                if (adManager != null) {
                    // The request time is stamped just before sending so it reflects when the load
                    // actually started.
                    requestData.k = requestTime;
                    adManager.t2(new hj_2(loadCallback, adUnitId));
                    adManager.d1(x3_2.a(application, requestData));
                }
            } catch (RemoteException e) {
                // A remote failure is only logged; adState still becomes LOADING below with no
                // callback pending.
                be.k_2.i("#007 Could not call remote method.", e);
            }
        }
        // 4. Actualize the current state to loading because we started to fetch the ad.
        adState = LOADING;
    }

    /** Show the ad if available. */
    public final void showAdIfAvailable() {
        // 1. If the ad is not available, report the failure.
        if (!isAdAvailable()) {
            // With no ad, the caller is told through b(), the same signal used for a failed show.
            if (fullScreenCallback != null) fullScreenCallback.b();
            return;
        }

        // 2. Set ad callback.
        android.support.v4.media.a_2 ad_FullScreenContentCallback =
        new android.support.v4.media.a_2() {
            /** Called when dismissed full screen content. */
            @Override
            public final void e() {
                // Call the event from the field.
                if (fullScreenCallback != null)
                    fullScreenCallback.a();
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
            public final void f(qd.b_2 adError) {
                // Call the event from the field.
                if (fullScreenCallback != null)
                    fullScreenCallback.b();
                // Reset the ad state.
                adState = NO_ADS;
            }
            /** Called when fullscreen content is shown. */
            @Override
            public final void h() {
                // Called when ad is shown.
                if (fullScreenCallback != null)
                    fullScreenCallback.c();
                // Actualize the ad state.
                adState = SHOWING;
            }
        };
        // The content callback must be attached before d() so that the shown, dismissed and failed
        // events are delivered.
        appOpenAd.c(ad_FullScreenContentCallback);

        // 3. Show the app open ad.
        Activity activity = currentActivity;
        // Without a started or resumed activity there is nothing to show on; the ad stays loaded
        // for next time.
        if (activity == null) {
            if (fullScreenCallback != null) fullScreenCallback.b();
            return;
        }

        // Any exception from showing is reported as a failure and leaves the ad reference in
        // place.
        try {
            appOpenAd.d(activity);
        } catch (Exception e) {
            if (fullScreenCallback != null) fullScreenCallback.b();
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
    @Override public final void onActivityDestroyed(Activity activity) { currentActivity = null; }

    /**
     * Runs on each process start, including returns from the background, so the listener can
     * decide whether to show an ad.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        if (fullScreenCallback != null)
            fullScreenCallback.d();
    }
}
