package editor

import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.binding.MessageBinding
import app.flash2.FlashListener
import app.model.AnimationItem
import app.model.ButtonStyle
import app.themeeditor.EffectModel
import app.themes.ThemeListAdapter
import app.model.FlashItem
import app.model.RingtoneItem
import app.model.VibrateItem
import app.ringtone.PickerListener
import listeners.ResultListener
import ui.ringtone.RingtoneAdapter
import vibrate.VibrateAdapter
import app.presenter.ThemeFragmentPresenter
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import app.privarix.dao.UserInfoDao
import app.themeeditor.ThemeEditorViewModel
import app.ui.BindingViewHolder
import com.daimajia.androidanimations.library.Techniques
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The editor's lists and dialogs as the theme editor and customize screens use them. */
@RunWith(RobolectricTestRunner::class)
class ThemeSheetsTest {
    @After fun stop() = stopKoin()

    /**
     * Polls up to 250 times, 20 ms apart (about 5 s), idling the main looper so posted updates
     * land. A value still null after that fails on the final read.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(250) { read()?.let { return it }; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        return read()!!
    }

    @Test
    fun editorListsMarkTheStoredThemesAnimationAndFlash() {
        val koin = GlobalContext.get()
        val themes = koin.get<ThemeDao>()
        val id = themes.insertTheme(ThemeInfo(imagePath = "a.webp", flashType = 2, buttonAnimationType = Techniques.RubberBand))
        val vm = ThemeEditorViewModel(koin.get<UserInfoDao>(), themes)

        vm.loadButtonAnimations(id)
        // The value is the selected position paired with the list.
        val (animPos, animations) = await { vm.buttonAnimations.value }
        assertEquals(Techniques.RubberBand, animations[animPos].animationType)
        assertEquals("Rubber Band", animations[animPos].name)
        assertEquals(1, animations.count { it.selected })

        vm.loadFlashList(id)
        val (flashPos, flashes) = await { vm.flashList.value }
        assertEquals("Level 2", flashes[flashPos].name)
        // No stored theme: level 3 is the flash type the list starts on.
        val fresh = ThemeEditorViewModel(koin.get<UserInfoDao>(), themes)
        // An id of -1 stands for no stored theme.
        fresh.loadFlashList(-1)
        assertEquals("Level 3", await { fresh.flashList.value }.let { it.second[it.first].name })
    }

    @Test
    fun tappingASheetRowHandsItToTheHost() {
        val chosen = mutableListOf<Any>()
        // One host implements all three listeners, so a single list records the order of the
        // picks.
        val host = object : ContextThemeWrapper(RuntimeEnvironment.getApplication(), 0), FlashListener, PickerListener, ResultListener {
            override fun onFlashSelected(flash: FlashItem) { chosen += flash }
            override fun onRingtoneSelected(ringtone: RingtoneItem) { chosen += ringtone }
            override fun onResult(vibrateItem: VibrateItem?) { chosen += vibrateItem!! }
        }
        val flashes = ThemeFragmentPresenter(host).apply { items.addAll(listOf(FlashItem("Normal", 0), FlashItem("Level 1", 1))) }
        val ringtones = RingtoneAdapter(host).apply { items.add(RingtoneItem("Bell", "bell.mp3")) }
        val vibrations = VibrateAdapter(host).apply { items.add(VibrateItem("Level 2", 2)) }
        // Flash uses position 1 to show the tapped row is the one handed over, not just the first
        // row.
        for ((adapter, position) in listOf(flashes to 1, ringtones to 0, vibrations to 0)) {
            val holder = adapter.onCreateViewHolder(FrameLayout(host), 0)
            adapter.onBindViewHolder(holder, position)
            (holder as BindingViewHolder<*, *>).binding.executePendingBindings()
            holder.itemView.performClick()
        }
        // The order must follow the loop: flash, ringtone, vibration.
        assertEquals(listOf(flashes.items[1], ringtones.items[0], vibrations.items[0]), chosen)
    }
}

/** The editor's button-animation rows: a tap hands the animation to the editor. */
@RunWith(RobolectricTestRunner::class)
class AnimationRowTest {
    @After fun stop() = stopKoin()

    @Test
    fun tappingAnAnimationRowSelectsIt() {
        var chosen: AnimationItem? = null
        // Only onAnimationSelected records anything; every other callback is empty.
        val editor = object : ContextThemeWrapper(RuntimeEnvironment.getApplication(), 0), EffectModel {
            override fun closeEditor() {}; override fun showStyleMenu() {}; override fun hideStyleMenu() {}
            override fun showAnimationMenu() {}; override fun hideAnimationMenu() {}; override fun showTelreRa() {}
            override fun showRingtoneSheet() {}; override fun showFlashSheet() {}; override fun showVibrateSheet() {}
            override fun showEditorViews() {}; override fun hideEditorViews() {}; override fun showUnlockDialogIfNeeded() {}
            override fun showPremiumDialog() {}; override fun onButtonStyleSelected(buttonStyle: ButtonStyle) {}
            override fun onAnimationSelected(animation: AnimationItem) { chosen = animation }
        }
        val adapter = ThemeListAdapter().apply { items.add(AnimationItem("Rubber Band", Techniques.RubberBand)) }
        val holder = adapter.onCreateViewHolder(FrameLayout(editor), 0)
        adapter.onBindViewHolder(holder, 0)
        ((holder as BindingViewHolder<*, *>).binding as MessageBinding).titleView.performClick()
        assertEquals(adapter.items[0], chosen)
    }
}
