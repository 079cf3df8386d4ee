/*
 * The contacts page of the personalize flow: it observes the view model's contact list, searches
 * again on each edit of the search box, and runs a first search once phone permissions are
 * granted, asking for them otherwise. The adapter and view model come lazily from Koin and reach
 * the observer, watcher and search helpers through this fragment.
 */
package app.personalize.contacts

import account.data.CallHistoryViewModel
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity
import app.binding.ContactSearchBinding
import app.core.hasPermissions
import app.personalize.PersonalizeContactAdapter
import app.ui.BindingFragment
import presets.LevelPresets
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalizeFragment : BindingFragment<ContactSearchBinding>() {

    val searchViewModelLazy = viewModel<CallHistoryViewModel>()
    private val contactAdapterLazy = inject<PersonalizeContactAdapter>()
    /**
     * -1 marks no selected contact; searches look one up only for an index inside the adapter's
     * list.
     */
    val selectedIndex: Int = -1

    override fun getLayoutId(): Int = layoutRes
    private val layoutRes: Int
        get() = R.layout.fragment_personalize_contact

    override fun observeData() {
        // Observing with the fragment as lifecycle owner ends updates when the fragment is
        // destroyed.
        searchViewModelLazy.value.contacts.observe(this, ContactSearchActions.ContactObserverWrapper(ContactListObserver(this)))
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this))
    }

    override fun checkPermissions() {
        val act = activity
        // A host other than PersonalizeThemeActivity neither searches nor asks for permissions.
        if (act is PersonalizeThemeActivity && act.hasPermissions(LevelPresets.permissions)) {
            ContactSearchActions.runSearch(this)
        } else {
            (act as? PersonalizeThemeActivity)?.phonePermissionsLauncher?.launch(LevelPresets.permissions)
        }
    }

    fun getContactAdapter() = contactAdapterLazy.value

    /** The contacts adapter under the names the screen and its handlers use. */
    fun getAdapter() = getContactAdapter()
    /**
     * The JVM getter is renamed because its default name, getContactAdapter, would clash with the
     * function of that name.
     */
    @get:JvmName("contactAdapterValue")
    val contactAdapter get() = getContactAdapter()

    /** The page's two steps as BindingFragment runs them: once the view exists, once it is shown. */
    override fun setupViews() = observeData()
    override fun onActivityReady() = checkPermissions()
}
