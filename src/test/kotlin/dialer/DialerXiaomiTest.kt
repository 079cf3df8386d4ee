package dialer

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Looper
import android.os.Process
import android.telecom.TelecomManager
import app.binding.TutorialBinding
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class DialerXiaomiTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    @Test
    fun onXiaomiWithoutBackgroundStartTheDialogComesBeforeThePhonePermissions() {
        // The manufacturer and the op mode are both set before buildActivity, because the
        // assertions just after setup expect the dialog to be showing already.
        ShadowBuild.setManufacturer("Xiaomi")
        shadowOf(app.getSystemService(Context.TELECOM_SERVICE) as TelecomManager).setDefaultDialerPackage(app.packageName)
        val ops = shadowOf(app.getSystemService(AppOpsManager::class.java))
        ops.setMode(10021, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        val activity = Robolectric.buildActivity(DialerActivity::class.java).setup().get()
        // Runs the main-looper tasks posted during setup, so the dialog's state is settled before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.xiaomiPermissionDialog.value
        assertTrue(dialog.isShowing)
        // No permission has been requested yet, which shows the dialog comes first.
        assertNull(shadowOf(activity).lastRequestedPermission)
        (dialog.binding as TutorialBinding).tvHighLights.performClick()
        assertFalse(dialog.isShowing)
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals("miui.intent.action.APP_PERM_EDITOR", settings.intent.action)
        // Back from MIUI's page with both ops allowed, the phone permissions are asked for.
        ops.setMode(10021, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Stands in for the user returning from the settings page; the permission request follows
        // only this result.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        assertEquals(presets.LevelPresets.phonePermissions.toList(), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }
}
