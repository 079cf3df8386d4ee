@file:JvmName("ActivityUtils")

package app.core

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.activity.contract.PassThroughIntentContract
import app.activity.contract.RequestPermissionsContract
import app.ui.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import z4.b_2
import z4.g_2

fun BaseActivity<*>.observe(l: (Any?) -> Unit): g_2 {
    val contract = RequestPermissionsContract()
    return registerForResult(b_2(l), contract)
}

fun BaseActivity<*>.observeOnce(l: (Any?) -> Unit): g_2 {
    val contract = PassThroughIntentContract()
    return registerForResult(b_2(l), contract)
}

fun BaseActivity<*>.runDelayed(delay: Long, block: () -> Unit){
    // Kind 0 makes the posted runnable skip the block if the activity is finishing or destroyed by
    // then.
    Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this, 0, block), delay)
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
fun BaseActivity.shouldShowAnyRationale(vararg permissions: String) = permissions
    .any { shouldShowRequestPermissionRationale(it) }


fun BaseActivity<*>.startActivityOf(c: Class<*>) {
    val intent = Intent(this, c)
    startActivity(intent)
}
