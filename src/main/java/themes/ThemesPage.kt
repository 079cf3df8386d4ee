package themes

import account.data.ThemeViewModel
import app.binding.EmptyStateBinding
import app.ui.BindingFragment
import elvilix.colorcall.privarix.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import personalize.ThemeListAdapter

/**
 * The personalize screen's second page: the saved themes (fragment_personalize_theme), one of
 * which the user gives to the chosen contact. ThemePageChangeListener attaches the list's observer
 * and starts the load the first time the page shows.
 */
class ThemesPage : BindingFragment<EmptyStateBinding>() {

    /**
     * Public so the loader and observer can reach it. Koin scopes the view model to this fragment.
     */
    val searchViewModelLazy = viewModel<ThemeViewModel>()
    private val adapterLazy = inject<ThemeListAdapter>()

    /** Set once the list's observer is attached, so scrolling attaches it only once. */
    var observersAttached = false

    /** Set once the saved themes have reached the list. */
    var themesLoaded = false

    override fun getLayoutId(): Int = R.layout.fragment_personalize_theme

    /**
     * The lazy inject resolves the adapter once per page, so every caller shares the list.
     */
    fun getAdapter(): ThemeListAdapter = adapterLazy.value

    /**
     * Both checks must pass before the binding or the list is touched.
     */
    fun isReady(): Boolean = isBound() && isReadyForUi()
}
