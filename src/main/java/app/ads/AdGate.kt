package app.ads

import androidx.activity.result.ActivityResult
import app.core.launchLifecycleScope
import app.core.observeOnce
import app.core.startActivityOf
import app.core.addBackPressedCallback
import app.core.hasAllPermissions
import app.core.launchLifecycleScopeIO
import app.core.launchLifecycleScopeMain
import app.core.observe
import app.core.runDelayed
import app.core.shouldShowAnyRationale
import app.core.runDelayedDefault
import app.ui.BaseActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * The `app.core.ActivityUtils` calls that Kotlin files make by that name (the facade's JvmName
 * serves Java only); they import this object under it.
 */
object AdGate {
    /**
     * The ad gate before an action (Main's drawer actions, Customize's app-open ad show). The
     * interstitial behind it is never filled here (ads answer "no fill"), so the action runs at
     * once, as after a failed load.
     */
    fun showAdThen(activity: BaseActivity<*>, action: () -> Unit) {
        // activity is unused. action runs synchronously on the caller's thread, before showAdThen
        // returns.
        action()
    }

    /** Runs [action] shortly after, on the main thread (the account screen's app-open ad show). */
    fun post(activity: BaseActivity<*>, action: () -> Unit) = activity.runDelayedDefault(action)

    /** Runs [action] now (the paywall's crown bounce, posted on its price view). */
    fun runAction(activity: BaseActivity<*>, action: () -> Unit) = action()

    /** Registers [callback] for the result of a screen started through the returned launcher. */
    fun registerLauncher(activity: BaseActivity<*>, callback: (ActivityResult) -> Unit) = activity.observeOnce(callback)

    /** Runs [block] in the screen's lifecycle scope (cancelled when the screen is destroyed). */
    fun launch(activity: BaseActivity<*>, block: suspend () -> Unit) = activity.launchLifecycleScope(block)

    /**
     * This is the same as launch. The block is not restarted when the screen returns to STARTED;
     * use repeatOnStarted for that.
     */
    fun launchCollector(activity: BaseActivity<*>, block: suspend () -> Unit) = launch(activity, block)

    /** Runs [block] each time the screen reaches STARTED and cancels it when the screen falls below (the editor's collectors). */
    fun repeatOnStarted(activity: BaseActivity<*>, block: suspend CoroutineScope.() -> Unit) =
        activity.launchLifecycleScope { activity.repeatOnLifecycle(Lifecycle.State.STARTED, block) }

    /** Starts the screen of [screen] (Main's drawer items). */
    fun startActivity(activity: BaseActivity<*>, screen: Class<*>) = activity.startActivityOf(screen)

    // The same forwards under the other names the first commit's Kotlin files call.
    fun openActivity(activity: BaseActivity<*>, screen: Class<*>) = activity.startActivityOf(screen)

    fun startActivityOf(activity: BaseActivity<*>, screen: Class<*>) = activity.startActivityOf(screen)

    /**
     * The call names the top-level function in full because an unqualified call here would resolve
     * to this method and recurse.
     */
    fun restartActivity(activity: BaseActivity<*>, screen: Class<*>) = app.core.restartActivity(activity, screen)

    /**
     * Without a delay argument, the default delay applies.
     */
    fun runDelayed(activity: BaseActivity<*>, action: () -> Unit) = activity.runDelayedDefault(action)

    /**
     * delay is passed through unchanged.
     */
    fun runDelayed(activity: BaseActivity<*>, delay: Long, action: () -> Unit) = activity.runDelayed(delay, action)

    fun runDelayedDefault(activity: BaseActivity<*>, action: () -> Unit) = activity.runDelayedDefault(action)

    fun runIfAlive(activity: BaseActivity<*>, action: () -> Unit) = activity.runDelayedDefault(action)

    fun hasPermissions(activity: BaseActivity<*>, vararg permissions: String) = activity.hasAllPermissions(*permissions)

    /**
     * JvmName stops this overload from clashing with the vararg one, which compiles to the same
     * String[] signature.
     */
    @JvmName("hasPermissionArray")
    fun hasPermissions(activity: BaseActivity<*>, permissions: Array<String>) = activity.hasAllPermissions(*permissions)

    fun shouldShowRationale(activity: BaseActivity<*>, permissions: Array<String>) = activity.shouldShowAnyRationale(*permissions)

    /**
     * This and registerResultLauncher are the same call as registerLauncher; all three go through
     * observeOnce.
     */
    fun registerForResult(activity: BaseActivity<*>, callback: (ActivityResult) -> Unit) = activity.observeOnce(callback)

    fun registerResultLauncher(activity: BaseActivity<*>, callback: (ActivityResult) -> Unit) = activity.observeOnce(callback)

    /**
     * The callback receives a permission-to-granted map, not an ActivityResult.
     */
    fun registerPermissionsLauncher(activity: BaseActivity<*>, callback: (Map<String, Boolean>) -> Unit) = activity.observe(callback)

    fun handleBackPressed(activity: BaseActivity<*>, onBack: () -> Unit) = activity.addBackPressedCallback(onBack)

    /**
     * This is the same as launch.
     */
    fun launchCoroutine(activity: BaseActivity<*>, block: suspend () -> Unit) = activity.launchLifecycleScope(block)

    fun launchLifecycleScopeIO(activity: BaseActivity<*>, block: suspend () -> Unit) = activity.launchLifecycleScopeIO(block)

    fun launchLifecycleScopeMain(activity: BaseActivity<*>, block: suspend () -> Unit) = activity.launchLifecycleScopeMain(block)

    /**
     * This and runOnMainThread both forward to launchLifecycleScopeMain.
     */
    fun launchOnMain(activity: BaseActivity<*>, block: suspend () -> Unit) = activity.launchLifecycleScopeMain(block)

    fun runOnMainThread(activity: BaseActivity<*>, block: suspend () -> Unit) = activity.launchLifecycleScopeMain(block)
}
