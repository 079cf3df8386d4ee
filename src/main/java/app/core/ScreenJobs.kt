package app.core

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.helpers.ActivityLauncher
import app.ui.BaseActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A body a screen runs in its lifecycle scope. */
fun interface ScreenJob {
    suspend fun run()
}

/**
 * The job is cancelled when the owner's lifecycle scope ends.
 */
fun LifecycleOwner.launchCollector(job: ScreenJob): Job = lifecycleScope.launch { job.run() }

/** Starts a screen (Billing) for its result. */
fun ComponentActivity.registerBillingLauncher(callback: ActivityResultCallback<ActivityResult>): ActivityLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)

/** Runs the ad's step after the loading view has been drawn, then takes the loading view away. */
fun BaseActivity<*>.showAdThenRun(block: () -> Unit) = runDelayedDefault {
    block()
    removeLoadingView()
}

fun runDelayed(activity: BaseActivity<*>, delay: Long, block: () -> Unit) = activity.runDelayed(delay, block)

/** Runs once the fragment is started (paused while it is stopped). */
@Suppress("DEPRECATION")
fun Fragment.launchOnStart(block: suspend () -> Unit): Job = lifecycleScope.launchWhenStarted { block() }

/** launchOnStart under the name the image page's collectors call. */
fun Fragment.launchOnCollect(block: suspend () -> Unit): Job = launchOnStart(block)

/** The same two steps under the names VideoPickerFragment calls. */
object FragmentLaunch {
    // The body runs once the fragment is created and suspends while it is below created.
    @Suppress("DEPRECATION")
    fun launchWhenCreated(fragment: Fragment, block: suspend () -> Unit): Job =
        fragment.lifecycleScope.launchWhenCreated { block() }

    fun launchWhenStarted(fragment: Fragment, block: suspend () -> Unit): Job = fragment.launchOnStart(block)
}
