package customize

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.telecom.TelecomManager
import android.view.View
import app.model.VibrateItem
import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao
import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import host.TestBackend
import app.binding.StatsBinding
import host.tap
import host.waitFor
import host.waitForPagingEnd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.get
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import presets.LevelPresets
import android.widget.FrameLayout
import app.utils.getRingtoneDir
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import app.flash.FlashController
import app.player.RingtonePlayer
import elvilix.colorcall.privarix.R
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import vibration.VibrationController

/** The customize-theme screen: it opens on the default theme, takes the pickers' results, applies as the current theme (with the vibration picked in its sheet). */
@RunWith(RobolectricTestRunner::class)
class CustomizeThemeTest {
    @After fun stop() = stopKoin()

    companion object {
        @ClassRule @JvmField
        val backend = TestBackend()
    }

    private fun open(): CustomizeThemeActivity =
        Robolectric.buildActivity(CustomizeThemeActivity::class.java).setup().get().also { a -> waitFor { a.themeSettings != null } }

    /** Hands the screen the result of the picker it just started. */
    private fun CustomizeThemeActivity.pickerReturns(vararg extras: Pair<String, Any>) {
        val started = shadowOf(this).nextStartedActivityForResult
        val data = Intent()
        for ((key, value) in extras) if (value is Int) data.putExtra(key, value) else data.putExtra(key, value as String)
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, data)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun opensOnTheDefaultTheme_unpaidCloseGives99() {
        val activity = open()
        assertEquals(View.VISIBLE, activity.binding.tvApply.visibility)
        assertEquals("file:///android_asset/buttons/accept-0.webp", activity.themeSettings!!.acceptButtonPath)
        tap(activity.binding.ivApply) // Close
        assertTrue(activity.isFinishing)
        assertEquals(99, shadowOf(activity).resultCode)
    }

    @Test
    fun thePickersResultsChangeTheTheme() {
        val activity = open()
        val rows = activity.bottomSheetController.binding as StatsBinding
        tap(activity.binding.tvReset) // Customize
        assertTrue(activity.bottomSheetController.isShowing)
        assertFalse(rows.tvLabel4.isShown) // the dialog hides its flash row
        tap(rows.tvLabel5) // Background
        activity.pickerReturns("intent_key_button_background_type" to 0, "intent_key_image_path" to "https://x/bg.jpg")
        tap(activity.binding.tvReset)
        tap(rows.tvLabel1) // Call buttons
        activity.pickerReturns("intent_key_button_accept_path" to "accept-3.webp", "intent_key_button_reject_path" to "reject-3.webp")
        val animation = LevelPresets.buttonAnimations.last()
        tap(activity.binding.tvReset)
        tap(rows.tvLabel6) // Button animation
        activity.pickerReturns("intent_key_button_anim" to animation.toString())
        val theme = activity.themeSettings!!
        assertEquals("https://x/bg.jpg", theme.imagePath)
        assertEquals("accept-3.webp", theme.acceptButtonPath)
        assertEquals("reject-3.webp", theme.rejectButtonPath)
        assertEquals(animation, theme.buttonAnimationType)
    }

    @Test
    fun applyStoresTheThemeAsTheUsersCurrentOne() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        val activity = open()
        activity.onOpen()
        activity.pickerReturns("intent_key_button_background_type" to 0, "intent_key_image_path" to "https://x/applied.jpg")
        activity.onSelect()
        waitFor { activity.vibrateSheetViewModel.adapter.itemCount > 0 }
        activity.onResult(activity.vibrateSheetViewModel.adapter.items.map { it as VibrateItem }.first { it.vibrateType == 2 })
        activity.vibrateSheetViewModel.dismiss()
        tap(activity.binding.tvApply) // Apply
        waitFor { activity.isFinishing }
        assertEquals(101, shadowOf(activity).resultCode)
        val user = activity.get<UserInfoDao>().getUserInfo()!!
        val theme = activity.get<ThemeDao>().getThemeById(user.themeId)!!
        assertEquals("https://x/applied.jpg", theme.imagePath)
        assertEquals(2, theme.vibrateType)
    }

    @Test
    fun theRingtoneSheetListsTheRingtoneFolderAndThePickedOneIsApplied() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        val dir = getRingtoneDir(app)
        for (name in listOf("soft_bell.mp3", "tide.mp3")) File(dir, name).writeBytes(ByteArray(8))
        val activity = open()
        activity.onOpenRingtones()
        val rows = activity.ringtoneSheetViewModel.adapter
        waitFor { rows.itemCount == 2 }
        assertEquals(listOf("Soft bell", "Tide"), rows.items.map { it.name }.sorted())
        val row = rows.onCreateViewHolder(FrameLayout(activity), 0)
        rows.onBindViewHolder(row, rows.items.indexOfFirst { it.name == "Tide" })
        (row as app.ui.BindingViewHolder<*, *>).binding.executePendingBindings()
        row.itemView.performClick()
        activity.ringtoneSheetViewModel.dismiss()
        tap(activity.binding.tvApply)
        waitFor { activity.isFinishing }
        val theme = activity.get<ThemeDao>().getThemeById(activity.get<UserInfoDao>().getUserInfo()!!.themeId)!!
        assertEquals(File(dir, "tide.mp3").absolutePath, theme.ringtonePath)
    }

    @Test
    fun aPhotoPickedInTheAvatarSheetShowsOnThePreview() {
        val activity = open()
        activity.onRetry() // the customize dialog's avatar entry
        val sheet = activity.photoSheetViewModel
        val list = { sheet.dialog?.findViewById<RecyclerView>(R.id.rvAvatar) }
        waitFor { list()?.findViewHolderForAdapterPosition(1) != null }
        waitForPagingEnd(sheet.adapter!!)
        tap(list()!!.findViewHolderForAdapterPosition(1)!!.itemView)
        val photo = sheet.adapter!!.snapshot()[1]!!
        assertEquals(photo.medium, activity.themeSettings!!.avatarUrl)
        assertEquals(photo.medium, sheet.currentPhotoUrl)
        waitFor { list()!!.findViewHolderForAdapterPosition(1)!!.itemView.isSelected }
        assertTrue(list()!!.findViewHolderForAdapterPosition(1)!!.itemView.isSelected) // the picked photo's mark
    }

    /** The preview plays the ringtone and vibration picked in their sheets, and the flash, until the editing views return. */
    @Test
    fun thePreviewRingsFlashesAndVibratesByThePicks() {
        val tide = File(getRingtoneDir(RuntimeEnvironment.getApplication()), "tide.mp3").apply { writeBytes(ByteArray(8)) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tide.absolutePath), ShadowMediaPlayer.MediaInfo(1000, 0))
        val activity = open()
        activity.onOpenRingtones()
        val rows = activity.ringtoneSheetViewModel.adapter
        waitFor { rows.itemCount == 1 }
        activity.onRingtoneSelected(rows.items[0])
        activity.onSelect()
        waitFor { activity.vibrateSheetViewModel.adapter.itemCount > 0 }
        activity.onResult(activity.vibrateSheetViewModel.adapter.items.map { it as VibrateItem }.first { it.vibrateType == 2 })
        activity.hide() // the sheets' own samples stop with the editing views
        assertFalse(VibrationController.isPlaying || RingtonePlayer.player!!.isPlaying)
        tap(activity.binding.layoutNext) // Preview
        waitFor { RingtonePlayer.player?.isPlaying == true && VibrationController.isPlaying }
        assertEquals(DataSource.toDataSource(tide.absolutePath), shadowOf(RingtonePlayer.player).dataSource)
        assertTrue(RingtonePlayer.player!!.isPlaying)
        assertEquals(600L, shadowOf(VibrationController.vibrator).milliseconds)
        assertTrue(FlashController.shouldDecrement)
        activity.hide()
        assertFalse(VibrationController.isPlaying || FlashController.shouldDecrement)
    }
}
