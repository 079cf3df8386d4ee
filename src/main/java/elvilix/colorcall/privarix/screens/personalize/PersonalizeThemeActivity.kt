/*
 * Runs a two-step flow where the user picks a contact on one pager page, then a theme on the
 * other, and then applies the theme once the app has the default dialer role and the needed
 * permissions. Pages, the pager adapter, both dialogs and the contact DAO come from Koin through
 * `lazy`, so each is created on first use and then reused. initViews registers the result
 * launchers, and setupListeners builds the pager. The handlers in app.model.theme get this
 * activity and read its selection fields, launchers and dialogs. onContinueClicked reads the
 * selection state that the selection callbacks write.
 */
package elvilix.colorcall.privarix.screens.personalize

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
/*
import ads.NativeAdLoader
*/
import analytics.AnalyticsHolder
import app.ui.BaseActivity
import billing.BillingPrefs
import app.binding.TopBarBinding
import app.customize.theme.RoleIntentFactory
import app.personalize.contacts.PersonalizeFragment
import app.privarix.dao.ContactDao
import app.privarix.dao.ContactInfo
import app.privarix.dao.ThemeInfo
import dialog.RuntimePermissionDialog
import dialog.RuntimePermissionListener
import dialogs2.PermissionListener
import dialogs2.SpecialPermissionDialog
import app.model.theme.BackgroundPermissionResultHandler
import app.model.theme.ContactHandler
import app.model.theme.DialerRoleResultHandler
import app.model.theme.PersonalizeBackHandler as ExitCallback
import app.model.theme.PhonePermissionDeniedHandler
import app.model.theme.PhonePermissionResultHandler
/*
import handlers.RewardedAdCallback
import handlers.ThemeAdListener
*/
import app.model.theme.ThemePageChangeListener
import app.model.theme.checkPermissionsAndApply
import app.model.theme.handleBackNavigation
import app.helpers.ActivityLauncher
import app.model.ContactItem
import app.pager.PageListAdapter
import permissions.PermissionHelper
import themes.ThemesPage
import themes.applySelectedContact
import app.core.hide
import app.core.observe as registerForPermissionResult
import app.core.observeOnce as registerForResult
import app.core.zoomIn
import app.core.zoomOut
import app.utils.isDefaultDialer
import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import org.koin.android.ext.android.get
import androidx.activity.result.ActivityResultLauncher
import app.model.Contact

/**
 * Implements the contact, runtime-permission and special-permission listener interfaces, so the
 * binding and both dialogs call back into this activity.
 */
class PersonalizeThemeActivity : BaseActivity<TopBarBinding>(), ContactHandler,
    RuntimePermissionListener, PermissionListener {

    /**
     * Set only by onContactSelected and never cleared here. Page 0's Continue step needs it to be
     * non-null.
     */
    var selectedContact: ContactItem? = null
    /**
     * Chooses the Apply button's background after the move to page 1 (disabled when null), and is
     * handed to applySelectedContact.
     */
    var selectedContactInfo: ContactInfo? = null
    /**
     * Holds the last tapped theme, including a tap that clears the adapter's selection. Page 1's
     * Continue step needs it to be non-null.
     */
    var selectedThemeInfo: ThemeInfo? = null

    /**
     * Each lazy yields one instance for the activity's lifetime. The pager and the selection code
     * therefore work on the same fragment and adapter objects.
     */
    private val contactsPageLazy: Lazy<PersonalizeFragment> =
        lazy { get<PersonalizeFragment>() }
    val themesPageLazy: Lazy<ThemesPage> = lazy { get<ThemesPage>() }
    val pagerAdapterLazy: Lazy<PageListAdapter> =
        lazy { get<PageListAdapter>() }
    val contactDialogLazy: Lazy<RuntimePermissionDialog> =
        lazy { get<RuntimePermissionDialog>() }
    private val permissionDialogLazy: Lazy<SpecialPermissionDialog> =
        lazy { get<SpecialPermissionDialog>() }
    /**
     * Exposed as the Lazy itself through sharedState, so a reader decides when the DAO gets
     * created.
     */
    val sharedStateLazy: Lazy<ContactDao> = lazy { get<ContactDao>() }
/*
    private val adLoaderLazy = lazy {
        NativeAdLoader().apply {
            enabled = true
            setAdUnitId("ca-app-pub-0000000000000000/0000000000")
            listener = ThemeAdListener(this@PersonalizeThemeActivity)
        }
    }
*/
    // checkPermissionsAndApply's name for the same dialog.
    val perm_dialog get() = permissionDialogLazy


    /**
     * The lateinit launchers are assigned in initViews. Launching one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var defaultDialerLauncher: ActivityLauncher
    private lateinit var settingsLauncher: ActivityLauncher
    private lateinit var phonePermissionSettingLauncher: ActivityLauncher
    private lateinit var xiaomiOtherPermissionsLauncher: ActivityLauncher
    /** The phone permissions' request (PhonePermissionResultHandler reads the grants). */
    lateinit var phonePermissionsLauncher: ActivityResultLauncher<Array<String>>


    // Skips restoring the saved state.
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}

    /**
     * The content layout that BaseActivity inflates for this screen.
     */
    override val layoutId: Int get() {
        return R.layout.activity_personalize_theme
    }

    /**
     * Dismisses the contact dialog before finishing, so it is not left attached to a finishing
     * activity.
     */
    override fun onExitRequested() {
        contactDialogLazy.value.dismiss()
        finish()
    }

    /**
     * Delegates to the shared handleBackNavigation extension, so closing the dialog follows the
     * same path as a back press.
     */
    override fun onDialogClosed() {
        handleBackNavigation()
    }

    /**
     * Registers one result launcher per flow. The Xiaomi settings, dialer role, permission request
     * and app-settings results each go to their own handler, which receives this activity.
     */
    override fun initViews() {
        xiaomiOtherPermissionsLauncher =
            registerForResult(BackgroundPermissionResultHandler(this@PersonalizeThemeActivity))
        defaultDialerLauncher =
            registerForResult(DialerRoleResultHandler(this@PersonalizeThemeActivity))
        phonePermissionsLauncher =
            registerForPermissionResult(PhonePermissionResultHandler(this@PersonalizeThemeActivity))
        phonePermissionSettingLauncher =
            registerForResult(PhonePermissionDeniedHandler(this@PersonalizeThemeActivity))

        // Purchased users have the ad container hidden.
        if (!BillingPrefs.isPurchased(this)) {
/*
            adLoaderLazy.value.load(this)
*/
        } else {
            hide(binding.layoutAds)
        }
/*
        if (applicationContext is ColorCallApplication) {
            val application = applicationContext as ColorCallApplication
            // The rewarded ad is reloaded only for non-premium users and only when it is not
            // loaded yet or has expired, so a usable ad is not fetched again.
            if (!BillingPrefs.isPurchased(application) &&
                (application.rewardedAd.isNotLoaded() || application.rewardedAd.isExpired())
            ) {
                application.rewardedAd.load(application)
            }
        }
*/
    }

    /**
     * Dismisses the special-permission dialog, which is the one perm_dialog exposes.
     */
    override fun onPermissionDialogDismissed() {
        permissionDialogLazy.value.dismiss()
    }

    /**
     * Wires the back handling, the page-change listener and the contact click listener, then fills
     * the pager adapter with the two pages.
     */
    override fun setupListeners() {
/*
        if (applicationContext is ColorCallApplication) {
            (applicationContext as ColorCallApplication).rewardedAd.callback =
                RewardedAdCallback(this@PersonalizeThemeActivity)
        }
*/

        // Specify the current activity as the lifecycle owner of the callback.
        onBackPressedDispatcher.addCallback(this, ExitCallback(this@PersonalizeThemeActivity))

        binding.viewPager.registerOnPageChangeCallback(
            ThemePageChangeListener(
                this@PersonalizeThemeActivity
            )
        )
        binding.onContactClickListener = this
        // The dialog cannot be cancelled by back or an outside tap. It closes only through its
        // listener callbacks.
        contactDialogLazy.value.setCancelable(false)

        // The order matters: index 0 is contacts and index 1 is themes. onContinueClicked branches
        // on currentItem == 0.
        val pages = listOf(
            getContactsPage(),
            getThemesPage()
        )
        pagerAdapterLazy.value.fragments.addAll(pages)
        binding.viewPager.apply {
            adapter = pagerAdapterLazy.value
            // Swiping is off, so pages change only through setCurrentItem in onContinueClicked.
            isUserInputEnabled = false
        }
        // If no analytics instance is set, nothing is logged.
        AnalyticsHolder.analytics?.let {
            it.logEvent("Personalize_Theme_Activity_Showed", null)
        }
    }

    /**
     * Moves the single-row highlight from the old row to the tapped one. For example, with
     * selectedPosition 2 and a tap at index 5, row 2 is unselected and refreshed, then row 5 is
     * selected and refreshed, and selectedPosition becomes 5. If indexOf finds nothing (-1), the
     * list is untouched, but the fields are still set and the button still turns green.
     */
    override fun onContactSelected(entityItem: ContactItem) {
        selectedContact = entityItem
        selectedContactInfo = entityItem.contactInfo
        val adapter = getContactsPage().getAdapter()
        val pos = adapter.currentList.indexOf(entityItem)

        if (pos > -1 && pos < adapter.currentList.size){
            val selectedPosition = adapter.selectedPosition
            if (selectedPosition > -1 && selectedPosition < adapter.currentList.size) {
                val tmp =   adapter.currentList[adapter.selectedPosition]
                tmp.selected = false
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
            val selected =   adapter.currentList[pos]
            selected.selected = true
            adapter.notifyItemChanged(pos)
            adapter.selectedPosition = pos
        }
        binding.tvContinue.setBackgroundResource(R.drawable.bg_button_green)
    }

    /**
     * A tap on an unselected theme goes to the adapter's selectTheme. A tap on a theme already
     * marked selected clears it only when it sits at the adapter's selectedIndex. Otherwise the
     * adapter is left unchanged.
     */
    override fun onThemeSelected(themeInfo: ThemeInfo) {
        selectedThemeInfo = themeInfo
        if (themeInfo.isSelected){
            val adapter = getThemesPage().getAdapter()
            val pos = adapter.currentList.indexOf(themeInfo)

            // Tapping the currently selected theme clears the selection
            if (pos > -1 && pos == adapter.selectedIndex) {
                val tmp =  adapter.currentList[pos]
                tmp.isSelected = false
                adapter.notifyItemChanged(pos)
                adapter.selectedIndex = -1
            }
        }
        else{
            getThemesPage().getAdapter().selectTheme(themeInfo)
        }
        binding.tvContinue.setBackgroundResource(R.drawable.bg_button_green)
    }

    /**
     * On page 0 this moves to page 1 and swaps the button's text with a zoom-out/zoom-in
     * animation. On page 1 it starts the dialer-role request, then the permission check and the
     * apply step.
     */
    override fun onContinueClicked() {
        if (binding.viewPager.currentItem == 0) {
            if (selectedContact != null) {
                binding.apply {
                    viewPager.setCurrentItem(1)
                    tvSubtitle.setTitle(getString(R.string.select_or_unselect_theme))
                    tvContinue.zoomOut(
                        action = {
                            tvContinue.text = getString(R.string.apply)
                            tvContinue.setBackgroundResource(
                                if (selectedContactInfo == null) R.drawable.bg_button_disable
                                else
                                    R.drawable.bg_button_green
                            )
                            tvContinue.zoomIn()
                        })
                }
                // Pre-marks the contact's theme only when the themes page is ready and its themes
                // are loaded.
                if (getThemesPage().isReady() && getThemesPage().themesLoaded) {
                    applySelectedContact(getThemesPage(), selectedContactInfo)
                }

            } else showToast(getString(R.string.please_select_a_contact))
        } else {
            selectedThemeInfo?.let {
                // Without the default dialer role, the user is asked for it first.
                // DialerRoleResultHandler then receives the result.
                if (!isDefaultDialer(this)) {
                    // RoleManager's dialer role exists from Android Q (API 29). Older versions use
                    // TelecomManager's change-default-dialer intent, which carries this package
                    // name.
                    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val roleManager = getSystemService(ROLE_SERVICE) as RoleManager
                        RoleIntentFactory.createDialerRoleIntent(roleManager)
                    } else {
                        Intent(android.telecom.TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).putExtra(
                            android.telecom.TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                            packageName
                        )
                    }
                    // If the launch throws, for example when no activity handles the intent, a
                    // toast is shown and the flow goes on to checkPermissionsAndApply.
                    runCatching {
                        defaultDialerLauncher.launch(intent)
                    }.onFailure {
                        showToast(getString(R.string.default_dialer_alert))
                        checkPermissionsAndApply(this)
                    }
                } else checkPermissionsAndApply(this)
            } ?: showToast(getString(R.string.please_select_a_theme))
        }
    }

    /**
     * Closes the special-permission dialog and opens the other-permissions screen.
     * BackgroundPermissionResultHandler receives the return.
     */
    override fun openXiaomiPermissionSettings() {
        permissionDialogLazy.value.dismiss()
        xiaomiOtherPermissionsLauncher.launch(PermissionHelper.createOtherPermissionsIntent(this))
    }

    /**
     * Opens this app's details page through a `package:` URI after closing the contact dialog.
     * PhonePermissionDeniedHandler gets the return.
     */
    override fun openAppSettings() {
        contactDialogLazy.value.dismiss()
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$packageName")
        )
        phonePermissionSettingLauncher.launch(intent)
    }

    fun getContactsPage(): PersonalizeFragment {
        return contactsPageLazy.value
    }

    fun getThemesPage(): ThemesPage {
        return themesPageLazy.value
    }

    /** The names the handlers (app.model.theme) and the contacts page read. */
    @get:JvmName("contactsPageValue")
    val contactsPage: PersonalizeFragment get() = getContactsPage()
    /**
     * These return the Lazy wrappers, not their values, so reading them creates nothing.
     */
    val sharedState: Lazy<ContactDao> get() = sharedStateLazy
    val contactDialog: Lazy<RuntimePermissionDialog> get() = contactDialogLazy

    /**
     * Gives the outside handlers access to the binding.
     */
    fun requireBinding(): TopBarBinding = binding

    /**
     * Public wrapper around BaseActivity's showToast for the handlers.
     */
    fun showMessage(message: String) = showToast(message)

    /** A contact row's tap (its binding calls showPreview) and a theme tile's (showTheme). */
    override fun showPreview(contactItem: Contact) = onContactSelected(contactItem)

    /**
     * A theme tile's tap takes the same path as onThemeSelected.
     */
    override fun showTheme(themeInfo: ThemeInfo) = onThemeSelected(themeInfo)

    /**
     * Routes the handler's hideLoading to BaseActivity's removeLoadingView.
     */
    override fun hideLoading() = removeLoadingView()
}
