package editor

import android.content.Intent
import android.telecom.TelecomManager
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import app.privarix.dao.UserInfoDao
import app.model.VibrateItem
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import host.TestBackend
import host.showingText
import host.tap
import host.waitFor
import app.binding.CallScreenBinding7
import org.robolectric.shadows.ShadowDialog
import unlock.UnlockThemeDialog
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import network.ApiFactory
import android.widget.FrameLayout
import android.os.Looper
import app.utils.getRingtoneDir
import app.privarix.dao.EffectDao
import app.privarix.dao.EffectInfo
import elvilix.effects.EffectKey
import vibration.VibrationController
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.binding.MessageBinding
import app.ui.BindingViewHolder
import com.daimajia.androidanimations.library.Techniques
import presets.LevelPresets
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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

/** The theme editor opened as Main's tabs open it: apply, delete, close. */
@RunWith(RobolectricTestRunner::class)
class ThemeEditorTest {
    @After fun stop() = stopKoin()

    companion object {
        @ClassRule @JvmField
        val backend = TestBackend()
    }

    private fun open(vararg extras: Pair<String, Any>): ThemeEditorActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ThemeEditorActivity::class.java)
        for ((key, value) in extras) when (value) { is Long -> intent.putExtra(key, value); is Int -> intent.putExtra(key, value); else -> intent.putExtra(key, value as String) }
        return Robolectric.buildActivity(ThemeEditorActivity::class.java, intent).setup().get()
    }

    private fun photo(n: Int) = "${backend.server.baseUrl()}files/photos/$n.png"

    /** The user's tap on Apply, once the background has downloaded and Apply shows. */
    private fun ThemeEditorActivity.tapApply() {
        waitFor { binding.tvApply.isShown }
        tap(binding.tvApply)
    }

    @Test
    fun applyingAFreeThemeStoresItAsTheUsersTheme() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        // A background that can't be downloaded leaves no Apply to tap.
        val broken = open("intent_key_image_path" to "https://x/sea.jpg")
        waitFor { !broken.binding.tvLoading.isShown }
        assertFalse(broken.binding.tvApply.isShown)
        val activity = open("intent_key_image_path" to photo(1), "intent_key_button_accept_path" to "a.png")
        activity.tapApply()
        waitFor { activity.isFinishing }
        assertEquals(100, shadowOf(activity).resultCode)
        val user = activity.get<UserInfoDao>().getUserInfo()
        val theme = activity.get<ThemeDao>().getThemeById(user.themeId)
        assertEquals(activity.imagePath, theme.imagePath)
        assertTrue(File(theme.imagePath).isFile)
        assertEquals("a.png", theme.acceptButtonPath)
    }

    @Test
    fun theFlashAndVibrationPickedInTheirSheetsAreStoredWithTheTheme() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        val activity = open("intent_key_image_path" to "https://x/flash.jpg")
        activity.onExtraLabelClick()
        waitFor { activity.flashSheet.flashAdapter.itemCount > 0 }
        val level1 = activity.flashSheet.flashAdapter.items.first { it.flashType == 1 }
        activity.onItemSelected(level1)
        assertEquals(level1, activity.flashSheet.flashAdapter.selectedFlash)
        activity.onCoinLabelClick()
        waitFor { activity.vibrateSheet.adapter.itemCount > 0 }
        val vibrate2 = activity.vibrateSheet.adapter.items.map { it as VibrateItem }.first { it.vibrateType == 2 }
        activity.onResult(vibrate2)
        activity.onActionTextClick()
        waitFor { activity.isFinishing }
        val user = activity.get<UserInfoDao>().getUserInfo()
        val theme = activity.get<ThemeDao>().getThemeById(user.themeId)
        assertEquals(1, theme.flashType)
        assertEquals(2, theme.vibrateType)
    }

    @Test
    fun aStoredThemeOpensWithItsSettingsAndIsDeleted_unpaidCloseGives99() {
        val themes = open().get<ThemeDao>()
        val id = themes.insertTheme(ThemeInfo(imagePath = "saved.webp", flashEnabled = false))
        val activity = open("intent_key_theme_id" to id)
        waitFor { activity.imagePath == "saved.webp" }
        assertFalse(activity.flashSheet.flashChecked)
        activity.onMessageClick()
        waitFor { activity.isFinishing }
        assertNull(themes.getThemeById(id))
        assertEquals(108, shadowOf(activity).resultCode)

        val unpaid = open("intent_key_image_path" to "https://x/sea.jpg")
        unpaid.closeEditor()
        assertTrue(unpaid.isFinishing)
        assertEquals(99, shadowOf(unpaid).resultCode)
    }

    @Test
    fun aStyleRowPickedInTheButtonListGivesTheAppliedThemeItsButtons() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        val activity = open("intent_key_image_path" to photo(2))
        activity.showStyleMenu()
        waitFor { activity.binding.rvButtonStyle.adapter != null }
        val styles = activity.styleSelector
        assertEquals(253, styles.itemCount)
        val row = styles.onCreateViewHolder(FrameLayout(activity), 0)
        styles.onBindViewHolder(row, 7)
        row.itemView.performClick()
        assertEquals(7, styles.selectedPosition)
        styles.onBindViewHolder(row, 7) // the list redraws the changed row
        assertTrue(row.itemView.isSelected) // the picked style's mark
        activity.tapApply()
        waitFor { activity.isFinishing }
        val theme = activity.get<ThemeDao>().getThemeById(activity.get<UserInfoDao>().getUserInfo().themeId)
        assertEquals(styles.items[7].buttonAcceptPath, theme.acceptButtonPath)
        assertEquals(styles.items[7].buttonRejectPath, theme.rejectButtonPath)
    }

    @Test
    fun aPricedThemeIsUnlockedWithTheUsersCoinsHereAndOnTheServer() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        val api = ApiFactory().createDataApi()
        runBlocking { api.createUserInfo("Bearer t", JsonObject().apply { addProperty("userId", "cat"); addProperty("coins", 50) }) }
        val users = open().get<UserInfoDao>()
        waitFor { users.getUserInfo() != null }
        users.insert(users.getUserInfo()!!.apply { userId = "cat"; coins = 50 })
        val activity = open("intent_key_image_path" to photo(3), "intent_key_theme_price" to 30)
        activity.tapApply()
        val dialog = (ShadowDialog.getLatestDialog() as UnlockThemeDialog).window!!.decorView
        dialog.showingText("Unlock this theme for 30 heart coins?").single()
        tap(dialog.showingText("OK").single())
        waitFor { activity.isFinishing }
        assertEquals(100, shadowOf(activity).resultCode)
        assertEquals(20, users.getUserInfo()!!.coins)
        assertEquals(20, runBlocking { api.getUserInfo("Bearer t", "cat") }.body()!!.coins)
        assertEquals(activity.imagePath, activity.get<ThemeDao>().getThemeById(users.getUserInfo()!!.themeId).imagePath)
        // Too few coins left for a second one: nothing is spent.
        val poor = open("intent_key_image_path" to "https://x/silver.jpg", "intent_key_theme_price" to 30)
        poor.onLoadSuccess()
        waitFor { !poor.binding.layoutLoadingFullscreen.isShown }
        assertEquals(20, users.getUserInfo()!!.coins)
        assertFalse(poor.isFinishing)
    }

    @Test
    fun theRingtoneSheetListsTheRingtoneFolderAndThePickedOneIsStored() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        val dir = getRingtoneDir(app)
        for (name in listOf("soft_bell.mp3", "tide.mp3")) java.io.File(dir, name).writeBytes(ByteArray(8))
        val activity = open("intent_key_image_path" to photo(4))
        activity.showRingtoneSheet()
        val rows = activity.ringtoneSheet.adapter
        waitFor { rows.itemCount == 2 }
        assertEquals(listOf("Soft bell", "Tide"), rows.items.map { it.name }.sorted())
        val tide = rows.items.first { it.name == "Tide" }
        val row = rows.onCreateViewHolder(FrameLayout(activity), 0)
        rows.onBindViewHolder(row, rows.items.indexOf(tide))
        (row as app.ui.BindingViewHolder<*, *>).binding.executePendingBindings()
        row.itemView.performClick()
        assertEquals(tide, rows.getSelectedRingtone())
        activity.ringtoneSheet.dismiss()
        activity.tapApply()
        waitFor { activity.isFinishing }
        val theme = activity.get<ThemeDao>().getThemeById(activity.get<UserInfoDao>().getUserInfo().themeId)
        assertEquals(java.io.File(dir, "tide.mp3").absolutePath, theme.ringtonePath)
    }

    @Test
    fun aStoredThemesEffectIsShownInThePreview() {
        val first = open()
        val effectId = first.get<EffectDao>().insert(EffectInfo(objectNumber = 7, effectKey = EffectKey.RAIN))
        val id = first.get<ThemeDao>().insertTheme(ThemeInfo(imagePath = "fx.webp", effectId = effectId))
        val activity = open("intent_key_theme_id" to id)
        waitFor { activity.binding.effectView.effectSetting != null }
        assertEquals(EffectKey.RAIN, activity.binding.effectView.effectSetting!!.effectKey)
        assertEquals(7, activity.binding.effectView.effectSetting!!.objectNumber)
    }

    /** The call preview plays the theme's alert (here its vibration) until Close preview, or back, returns to the editor (a new theme's, with no Delete). */
    @Test
    fun thePreviewVibratesUntilTheEditorViewsReturn() {
        val activity = open("intent_key_image_path" to photo(5))
        waitFor { activity.binding.layoutFullView.isShown }
        assertFalse(activity.binding.includeButtonsView.isShown)
        tap(activity.binding.layoutFullView) // Preview
        waitFor { VibrationController.isPlaying }
        assertTrue(VibrationController.isPlaying && !activity.binding.tvApply.isShown)
        tap(activity.binding.overlayView) // Close preview
        assertFalse(VibrationController.isPlaying)
        assertTrue(activity.binding.tvApply.isShown && !activity.binding.layoutDelete.isShown)
        tap(activity.binding.layoutFullView)
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing || activity.binding.includeButtonsView.isShown)
        assertTrue(activity.binding.layoutFullView.isShown)
    }

    /** A new theme's background downloads and shows: a photo in the background view, a video in the player. */
    @Test
    fun aNewThemesDownloadedPhotoShowsAndItsVideoPlays() {
        val url = backend.server.baseUrl()
        val photo = open("intent_key_image_path" to "${url}files/photos/1.png")
        waitFor { File(photo.imagePath).isFile }
        assertTrue(photo.binding.ivBackground.drawable is BitmapDrawable)
        assertEquals(View.VISIBLE, photo.binding.tvApply.visibility)
        val video = open("intent_key_button_background_type" to 1, "intent_key_video_path" to "${url}files/videos/101.mp4")
        waitFor { video.player?.isPlaying == true }
        assertTrue(File(video.videoPath).isFile)
        assertSame(video.player, video.binding.playerView.player)
        assertEquals(View.GONE, video.binding.ivBackground.visibility)
    }

    @Test
    fun theAnimationListFillsAndThePickedAnimationPlaysOnThePreviewButtonsAndIsStored() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        val activity = open("intent_key_image_path" to photo(6))
        tap((activity.binding as CallScreenBinding7).tvRejectLabel) // Button animation
        val list = activity.animationSelector
        waitFor { list.itemCount > 0 }
        assertEquals(LevelPresets.animationStyles.size, list.itemCount)
        assertEquals(Techniques.Pulse, list.items[list.selectedPosition].animationType)
        val pick = list.itemCount - 1
        val rows = activity.binding.rvButtonAnimation
        // A finger's swipes along the list, whose rows are reused as they scroll in.
        while (rows.findViewHolderForAdapterPosition(pick) == null) { rows.scrollBy(rows.width, 0); shadowOf(Looper.getMainLooper()).idle() }
        val row = rows.findViewHolderForAdapterPosition(pick) as BindingViewHolder<*, *>
        val name = (row.binding as MessageBinding).titleView
        assertEquals(list.items[pick].name, name.text.toString()) // a reused row shows its own animation
        name.performClick()
        assertEquals(listOf(list.items[pick]), list.items.filter { it.selected })
        assertTrue(activity.vibrateAnimation!!.isRunning && activity.ringtoneAnimation!!.isRunning)
        tap(activity.binding.ivCloseButtonAnimation) // Close animations
        activity.tapApply()
        waitFor { activity.isFinishing }
        val theme = activity.get<ThemeDao>().getThemeById(activity.get<UserInfoDao>().getUserInfo().themeId)
        assertEquals(list.items[pick].animationType, theme.buttonAnimationType)
    }

    /** The button images come through the app's ButtonData loader from the server's URLs. */
    @Test
    fun theButtonImagesLoadFromTheirUrls() {
        val buttons = "${backend.server.baseUrl()}encoded/images/color-call/buttons/"
        val activity = open("intent_key_image_path" to "https://x/b.jpg", "intent_key_button_reject_path" to "${buttons}reject-3.webp",
            "intent_key_button_accept_path" to "${buttons}accept-3.webp")
        waitFor { activity.binding.ivAccept.drawable is BitmapDrawable && activity.binding.ivReject.drawable is BitmapDrawable }
        assertTrue(activity.binding.ivAccept.drawable is BitmapDrawable)
        assertTrue(activity.binding.ivReject.drawable is BitmapDrawable)
    }
}
