package personalize

import android.app.Activity
import android.app.AppOpsManager
import android.os.Process
import app.binding.TutorialBinding
import dialogs2.SpecialPermissionDialog
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import android.content.Context
import android.provider.Settings
import androidx.activity.result.ActivityResult
import app.core.hasPermissions
import app.model.theme.PhonePermissionDeniedHandler
import app.model.theme.PhonePermissionResultHandler
import android.os.Looper
import android.provider.ContactsContract
import android.telecom.TelecomManager
import app.privarix.dao.ContactDao
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PersonalizeTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    /** Runs the main looper (animations, pager scrolls) and background loads until [done]. */
    private fun runUntil(done: () -> Boolean) =
        repeat(100) { if (!done()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }

    private fun open(): PersonalizeThemeActivity {
        Robolectric.setupContentProvider(FakeContacts::class.java, ContactsContract.AUTHORITY)
        val activity = Robolectric.buildActivity(PersonalizeThemeActivity::class.java).setup().get()
        activity.binding.executePendingBindings()
        runUntil { activity.getContactsPage().getContactAdapter().itemCount > 0 || !activity.hasPermissions(presets.LevelPresets.permissions) }
        return activity
    }

    @Test
    fun aContactGivenAThemeIsStoredChangedAndRemoved() {
        shadowOf(app.getSystemService(Context.TELECOM_SERVICE) as TelecomManager).setDefaultDialerPackage(app.packageName)
        shadowOf(app).grantPermissions(*presets.LevelPresets.phonePermissions)
        val themeDao = GlobalContext.get().get<ThemeDao>()
        themeDao.insertTheme(ThemeInfo(imagePath = "a"))
        themeDao.insertTheme(ThemeInfo(imagePath = "b"))
        val contacts = GlobalContext.get().get<ContactDao>()
        val activity = open()
        val ann = activity.getContactsPage().getContactAdapter().currentList.first { it.name == "Ann" }
        val page = activity.getThemesPage()
        fun give(pick: (List<ThemeInfo>) -> ThemeInfo) {
            activity.showPreview(ann)
            activity.binding.tvContinue.performClick()
            runUntil { page.themesLoaded && activity.binding.viewPager.currentItem == 1 }
            // A finger on the theme's tile.
            val tile = page.getAdapter().currentList.indexOf(pick(page.getAdapter().currentList))
            host.tap(page.binding.savedList.findViewHolderForAdapterPosition(tile)!!.itemView)
            activity.binding.tvContinue.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        give { it[0] }
        val first = page.getAdapter().currentList[0].id
        assertEquals(first, contacts.getByPhoneNumber("5551234").themeId)
        give { it[1] }
        assertEquals(page.getAdapter().currentList[1].id, contacts.getByPhoneNumber("5551234").themeId)
        // The contact's theme comes marked; tapping it again unmarks it, and Apply removes it.
        give { list -> list.first { it.isSelected } }
        assertNull(contacts.getByPhoneNumber("5551234"))
        assertEquals(app.getString(R.string.theme_removed_for_this_contact), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutASavedThemeApplyOnlyAsksForOne() {
        shadowOf(app).grantPermissions(*presets.LevelPresets.phonePermissions)
        val activity = open()
        activity.showPreview(activity.getContactsPage().getContactAdapter().currentList[0])
        activity.binding.tvContinue.performClick()
        // The themes load in the background; waiting for them keeps their delivery inside this test.
        runUntil { activity.getThemesPage().themesLoaded }
        activity.binding.tvContinue.performClick()
        assertEquals(app.getString(R.string.please_select_a_theme), ShadowToast.getTextOfLatestToast())
        assertTrue(GlobalContext.get().get<ContactDao>().all.isEmpty())
    }

    @Test
    fun aDeniedPhonePermissionExplainsOffersSettingsAndARefusalThereLeaves() {
        val activity = open()
        assertEquals(0, activity.getContactsPage().getContactAdapter().itemCount)
        PhonePermissionResultHandler(activity).invoke(emptyMap())
        assertTrue(activity.contactDialog.value.isShowing)
        activity.onPrimaryAction()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
        PhonePermissionDeniedHandler(activity).invoke(ActivityResult(Activity.RESULT_CANCELED, null))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onXiaomiWithoutBackgroundStartApplyAsksForItFirstAndStoresNothing() {
        ShadowBuild.setManufacturer("Xiaomi")
        shadowOf(app.getSystemService(Context.TELECOM_SERVICE) as TelecomManager).setDefaultDialerPackage(app.packageName)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(10021, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        shadowOf(app).grantPermissions(*presets.LevelPresets.phonePermissions)
        GlobalContext.get().get<ThemeDao>().insertTheme(ThemeInfo(imagePath = "a"))
        val activity = open()
        activity.showPreview(activity.getContactsPage().getContactAdapter().currentList[0])
        activity.binding.tvContinue.performClick()
        runUntil { activity.getThemesPage().themesLoaded && activity.binding.viewPager.currentItem == 1 }
        activity.onThemeSelected(activity.getThemesPage().getAdapter().currentList[0])
        activity.binding.tvContinue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as SpecialPermissionDialog
        assertTrue(dialog.isShowing)
        assertTrue(GlobalContext.get().get<ContactDao>().all.isEmpty())
        (dialog.binding as TutorialBinding).tvHighLights.performClick()
        assertEquals("miui.intent.action.APP_PERM_EDITOR", shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
