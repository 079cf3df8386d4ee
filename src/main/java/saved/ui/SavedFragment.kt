package saved.ui

import account.data.ThemeViewModel
import elvilix.colorcall.privarix.R
import app.binding.SelneVelBaseBinding
import app.ui.BindingFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import selnevel.RingtoneStore

/**
 * Holds the saved-themes list screen; the list is rendered by SavedListObserver through the lazily
 * injected adapter.
 */
class SavedFragment : BindingFragment<SelneVelBaseBinding>() {

    private val savedViewModel: ThemeViewModel by viewModel()

    // Read by MainPagerListener, which loads the list when the saved page first shows.
    var isLoaded = false
    val themeViewModel: ThemeViewModel get() = savedViewModel

    // Kept as the Lazy itself so the list observer can resolve the adapter on first use.
    val adapterLazy = inject<RingtoneStore>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_saved
    }

    override fun setupViews() {}

    override fun onActivityReady() {}

    /**
     * Asks the view model to fetch themes again; results arrive through its observed list.
     */
    fun reloadItems() {
        savedViewModel.loadThemes()
    }

    /** The names Main's editor-result handlers (app.main) read the saved tab by: a tab whose list is loaded reloads it. */
    fun isActive() = isLoaded
    fun dismiss() = reloadItems()
}
