/*
 * A language-selection fragment: setupViews makes it the binding's presenter and loads the
 * language list within the view lifecycle. applyLanguage serialises the adapter's selected item to
 * JSON, saves it under "app_language" and then moves on to another screen.
 */
package languagescreen

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.language.LanguageActivity
import elvilix.colorcall.privarix.screens.onboarding.OnboardingActivity
import elvilix.colorcall.privarix.screens.start.StartActivity
import app.binding.GalleryBinding
import app.core.launchInViewLifecycle
import app.core.openActivity
import app.core.savePreference
import app.ui.BindingFragment
import language.LanguageAdapter

class LanguageFragment : BindingFragment<GalleryBinding>(), LanguagePresenter {
    @JvmField
    val viewModel = lazy { LanguageAdapter() }

    override fun getLayoutId() = R.layout.fragment_language

    override fun setupViews() {
        binding.presenter = this
        launchInViewLifecycle(this, LanguageListLoader(this, null))
    }

    override fun refreshUi() {
    }

    override fun applyLanguage() {
        val activity = activity
        // Does nothing unless the fragment is hosted by a LanguageActivity.
        if (activity is LanguageActivity) {
            val selectedItem = viewModel.value.getSelectedItem()
            selectedItem?.let {
                val store = activity.contextStore.value
                val languageCode = store.jsonConverter.value.toJson(it)!!
                savePreference(store.preferences, "app_language", languageCode)
                activity.showToast(activity.getString(R.string.language_applied))
                // When openedFromStart is true, onboarding opens and this activity finishes.
                // Otherwise finishAffinity closes every activity in the task, and then
                // StartActivity is opened.
                if (activity.openedFromStart.value) {
                    openActivity(activity, OnboardingActivity::class.java)
                    activity.finish()
                } else {
                    activity.finishAffinity()
                    openActivity(activity, StartActivity::class.java)
                }
            }
            // With no selection nothing is saved; only a prompt toast is shown.
            if (selectedItem == null)
                activity.showToast(activity.getString(R.string.please_select_a_language))
        }
    }

}
