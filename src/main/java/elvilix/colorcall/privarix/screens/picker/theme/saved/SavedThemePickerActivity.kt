/*
 * Lists saved themes, lets the user mark one, and returns the marked theme's id to the activity
 * that started this one. initViews binds the layout to this activity, registers back handling,
 * observes the view model's theme list and starts loading it through launchOnIO. Each
 * onThemeSelected call moves the selection mark in the adapter and enables titleText.
 * onDoneClicked sends the result back only after a theme has been picked.
 */
package elvilix.colorcall.privarix.screens.picker.theme.saved

import elvilix.colorcall.privarix.R
import app.ui.BaseActivity
import app.binding.ThemesBinding
import app.core.addBackPressedCallback as handleBackPressed
import app.core.launchOnIO
import org.koin.android.ext.android.inject
import app.theme.saved.SavedThemeAdapter
import ui.picker.saved.FinishActivityAction
import ui.picker.saved.FunctionObserverWrapper
import savedpicker.SavedThemePickerListener
import ui.picker.saved.SelneVelListObserver
import app.privarix.dao.ThemeInfo
import account.data.LoadSelneVelForPickerAction
import account.data.ThemeViewModel

class SavedThemePickerActivity : BaseActivity<ThemesBinding>(), SavedThemePickerListener {

    val adapter by inject<SavedThemeAdapter>()
    private val viewModel by inject<ThemeViewModel>()

    /**
     * Stays null until onThemeSelected runs, and while it is null onDoneClicked shows a toast
     * instead of finishing.
     */
    private var selectedTheme: ThemeInfo? = null

    override val layoutId: Int get() {
        return R.layout.activity_saved_theme_picker
    }

    override fun onDeferredInit() {}

    override fun onDoneClicked() {
        if (selectedTheme != null) {
            // The id is put into this activity's own launching intent, which is returned with
            // result code 107 before finish.
            intent.putExtra("intent_key_theme_id", selectedTheme!!.id)
            setResult(107, intent)
            finish()
        } else {
            this.showToast(getString(R.string.no_theme_selected))
        }
    }

    override fun initViews() {
        binding.lifecycleOwner = this
        binding.viewModel = this
        handleBackPressed(FinishActivityAction(this))
        viewModel.themeListResult2.observe(this, FunctionObserverWrapper(SelneVelListObserver(this)))
        viewModel.launchOnIO(LoadSelneVelForPickerAction(viewModel, null))
    }

    override fun onThemeSelected(themeInfo: ThemeInfo) {
        selectedTheme = themeInfo
        val data = adapter

        // indexOf relies on equals, so a theme not in currentList gives -1 and only titleText is
        // updated. For example, with position 2 marked, tapping item 5 clears and redraws item 2,
        // marks item 5 and stores 5. Tapping item 5 again changes nothing.
        val currentPos = data.currentList.indexOf(themeInfo)
        if (currentPos > -1) {
            val oldSelectedPos = adapter.selectedPosition
            if (currentPos != oldSelectedPos) {
                if (oldSelectedPos > -1) {
                    (data.currentList[oldSelectedPos] as ThemeInfo).isSelected = false
                    // At this point selectedPosition still holds the old index, because it is only
                    // reassigned after the new item is marked.
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }

                (data.currentList[currentPos] as ThemeInfo).isSelected = true
                adapter.notifyItemChanged(currentPos)
                adapter.selectedPosition = currentPos
            }
        }

        // Runs after any selection, even one not found in the list.
        binding.titleText.apply {
            setBackgroundResource(R.drawable.bg_button_green_rounded)
            isEnabled = true
            alpha = 1f
        }
    }
}
