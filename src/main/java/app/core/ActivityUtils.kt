@file:JvmName("ActivityUtils")

package app.core

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as PassThroughIntentContract
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as RequestPermissionsContract
import app.ui.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher

fun BaseActivity<*>.observe(l: (Any?) -> Unit): ActivityResultLauncher<Array<String>> {
    val contract = RequestPermissionsContract()
    return registerForActivityResult(contract, ActivityResultCallback(l))
}

fun BaseActivity<*>.observeOnce(l: (Any?) -> Unit): ActivityResultLauncher<android.content.Intent> {
    val contract = PassThroughIntentContract()
    return registerForActivityResult(contract, ActivityResultCallback(l))
}

/** The permission launcher for callbacks that read the granted map. */
@JvmName("observePermissions")
fun BaseActivity<*>.observe(l: (Map<String, Boolean>) -> Unit): ActivityResultLauncher<Array<String>> =
    registerForActivityResult(RequestPermissionsContract(), ActivityResultCallback(l))

/** The intent launcher for callbacks that read the ActivityResult. */
@JvmName("observeResult")
fun BaseActivity<*>.observeOnce(l: (androidx.activity.result.ActivityResult) -> Unit): ActivityResultLauncher<android.content.Intent> =
    registerForActivityResult(PassThroughIntentContract(), ActivityResultCallback(l))

/** Closes [activity] and starts [c] afresh. */
fun restartActivity(activity: android.app.Activity, c: Class<*>) {
    activity.finish()
    activity.startActivity(android.content.Intent(activity, c))
}

fun BaseActivity<*>.runDelayed(delay: Long, block: () -> Unit){
    // The posted runnable (DispatchRunnable kind 0, inlined: its other kinds are ExoPlayer internals) skips the block if the activity is finishing or destroyed by
    // then.
    Handler(Looper.getMainLooper()).postDelayed({ if (!isFinishing && !isDestroyed) block() }, delay)
}


fun BaseActivity<*>.runDelayedDefault(block: () -> Unit){
    // Default delay is 250 ms.
    runDelayed(250,block)
}

/**
 * An empty argument list gives true, because all on nothing is true.
 */
fun BaseActivity<*>.hasAllPermissions(vararg permissions: String) = permissions
    .all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

/** The same check for a list held as an array (the personalize contacts page). */
fun BaseActivity<*>.hasPermissions(permissions: Array<String>) = hasAllPermissions(*permissions)

/**
 * Uses the lifecycle scope's default dispatcher; the job is cancelled when the activity is
 * destroyed.
 */
fun BaseActivity<*>.launchLifecycleScope(block: suspend () -> Unit) {
    lifecycleScope.launch { block() }
}

fun BaseActivity<*>.launchLifecycleScopeIO(block: suspend () -> Unit) {
    lifecycleScope.launch(Dispatchers.IO) { block() }
}


fun BaseActivity<*>.launchLifecycleScopeMain(block: suspend () -> Unit) {
    lifecycleScope.launch(Dispatchers.Main) { block() }
}

/** The same, under the name the mission screen's handlers call. */
fun BaseActivity<*>.launchOnMain(block: suspend () -> Unit) = launchLifecycleScopeMain(block)


fun BaseActivity<*>.addBackPressedCallback(onBack: () -> Unit) {
    // Tied to this activity's lifecycle and enabled at once, so it intercepts every back press.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    })
}

/**
 * An empty argument list gives false.
 */
fun BaseActivity<*>.shouldShowAnyRationale(vararg permissions: String) = permissions
    .any { shouldShowRequestPermissionRationale(it) }


fun BaseActivity<*>.startActivityOf(c: Class<*>) {
    val intent = Intent(this, c)
    startActivity(intent)
}

/** Starts the activity of class [c] from [context]. */
fun openActivity(context: android.content.Context, c: Class<*>) {
    context.startActivity(Intent(context, c))
}
