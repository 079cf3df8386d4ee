package xiaomi

import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.telecom.TelecomManager
import app.binding.MainMenuBinding
import app.binding.TutorialBinding
import dialogs2.SpecialPermissionDialog
import elvilix.colorcall.privarix.screens.main.MainActivity
import host.TestBackend
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

/** On a Xiaomi phone whose MIUI background-start op is off, Main's dialer button explains it and opens MIUI's permission editor. */
@RunWith(RobolectricTestRunner::class)
class XiaomiPermissionTest {
    companion object {
        // Main's tabs fetch from the backend as soon as the pager fills.
        @ClassRule @JvmField
        val backend = TestBackend()
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun xiaomiWithoutBackgroundStartShowsTheSpecialPermissionDialog() {
        val app = RuntimeEnvironment.getApplication()
        // The dialog check applies only on this manufacturer.
        ShadowBuild.setManufacturer("Xiaomi")
        // The op is set to MODE_IGNORED for this app's own uid and package, the pair the app's
        // check queries.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(10021, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        // As default dialer, the button passes the role request and reaches the permission checks.
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (main.pagerBinding as MainMenuBinding).imageButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails if any other dialog was shown last.
        val dialog = ShadowDialog.getLatestDialog() as SpecialPermissionDialog
        val binding = dialog.binding as TutorialBinding
        assertEquals(app.getString(elvilix.colorcall.privarix.R.string.xiaomi_background_start_activity_message), binding.statusText.text.toString())
        // The highlighted text both closes the dialog and opens the editor for a result.
        binding.tvHighLights.performClick()
        assertFalse(dialog.isShowing)
        // The editor is started for a result, so the plain started queue would not hold it.
        assertEquals("miui.intent.action.APP_PERM_EDITOR", shadowOf(main).nextStartedActivityForResult.intent.action)
    }
}
