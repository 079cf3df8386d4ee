/*
 * Fragment showing a paged photo list filtered by a tab index and a category. Tab clicks and menu
 * picks change selectedTab or categoryName, recolor the tab row, then call reloadList, which
 * builds a PhotoPagingSource from the tab, the activity's pendingText, the API, the category and
 * the purchase state. Loading happens only while the host is a MainActivity; otherwise these calls
 * do nothing.
 */
package app.network.ui

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.main.MainActivity
import android.graphics.Color
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.binding.AnimatedListBinding
import app.ui.BindingFragment
import billing.BillingPrefs
import com.skydoves.powermenu.PowerMenu
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import network.PhotoApi
import photo.adapter.PhotoAdapter
import photo.adapter.PhotoPagingSource
import photos.PhotoInfo
import org.koin.android.ext.android.get
import kotlin.LazyThreadSafetyMode

class PhotoFragment : BindingFragment<AnimatedListBinding>(), CategoryListener {

    override fun getLayoutId() = getLayoutResId()
    /**
     * Binding the fragment as the listener routes the layout's tab, container and time clicks into
     * the CategoryListener methods below.
     */
    override fun setupViews() = registerCallbacks()

    // The names MainPagerListener sets up the tab by, when its page first shows.
    var isLoaded = false
    var state: PhotoPagingSource?
        get() = photoPagingSource
        set(value) { photoPagingSource = value }
    fun getPhotoViewModel(): PhotoAdapter = photoViewModel
    val settingsApi: PhotoApi get() = settingsModel

    @get:JvmName("photoAdapter")
    val photoViewModel: PhotoAdapter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PhotoAdapter>()
    }

    private val settingsModel: PhotoApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PhotoApi>()
    }

    var categoryName = "AI Landscape"
    var categoryMenu: PowerMenu? = null

    /**
     * 0 and 1 are the two fixed tabs and 2 is the category tab, so the category tab starts out
     * selected.
     */
    var selectedTab = 2
    var photoPagingSource: PhotoPagingSource? = null
    lateinit var flow: Flow<PagingData<PhotoInfo>>

    override fun getLayoutResId(): Int {
        return R.layout.fragment_photo
    }

    override fun registerCallbacks() {
        binding.setListener(this)
    }

    override fun releaseResources() {
    }

    fun reloadList() {
        val context = activity
        if (context is MainActivity) {
            // Empties the adapter before the new pager starts, so items from the previous tab or
            // category don't stay visible while the first page loads.
            photoViewModel.submitData(lifecycle, PagingData.empty())

            // The display name AI Landscape is sent as a different query string; every other
            // category is sent exactly as shown.
            val query = if (categoryName == "AI Landscape") {
                "AI Lanscape"
            } else categoryName
            photoPagingSource = PhotoPagingSource(selectedTab, context.pendingText, settingsModel, query, BillingPrefs.isPurchased(context))

            // The factory reads the field at each new paging generation, so a source swapped in by
            // refreshCategory is picked up on the next refresh; cachedIn shares loaded pages
            // within the fragment's lifecycle scope.
            flow = Pager(PagingConfig(pageSize = 20)) {
                photoPagingSource!!
            }.flow.cachedIn(lifecycleScope)

            lifecycleScope.launch {
                flow.collectLatest { data ->
                    photoViewModel.submitData(data)
                }
            }
        }
    }

    fun updateTabColors() {
        val color = Color.parseColor("#FFC400")
        // Highlights one icon and its matching label: 0 uses iconStart and subtitleText, 1 uses
        // iconCenter and descriptionText, 2 uses iconEnd and statusText; any other value leaves
        // the colors unchanged.
        when (selectedTab) {
            0 -> {
                binding.iconStart.setColorFilter(color)
                binding.iconCenter.setColorFilter(null)
                binding.iconEnd.setColorFilter(null)
                binding.subtitleText.setTextColor(color)
                binding.descriptionText.setTextColor(Color.WHITE)
                binding.statusText.setTextColor(Color.WHITE)
            }
            1 -> {
                binding.iconStart.setColorFilter(null)
                binding.iconCenter.setColorFilter(color)
                binding.iconEnd.setColorFilter(null)
                binding.subtitleText.setTextColor(Color.WHITE)
                binding.descriptionText.setTextColor(color)
                binding.statusText.setTextColor(Color.WHITE)
            }
            2 -> {
                binding.iconStart.setColorFilter(null)
                binding.iconCenter.setColorFilter(null)
                binding.iconEnd.setColorFilter(color)
                binding.subtitleText.setTextColor(Color.WHITE)
                binding.descriptionText.setTextColor(Color.WHITE)
                binding.statusText.setTextColor(color)
            }
        }
    }

    override fun refreshCategory() {
        val context = activity
        if (context is MainActivity) {
            val query = if (categoryName == "AI Landscape") {
                "AI Lanscape"
            } else categoryName
            // Swaps in a fresh source and has the adapter invalidate the current one, so the
            // existing flow reloads through the Pager factory instead of a new flow being built.
            photoPagingSource = PhotoPagingSource(selectedTab, context.pendingText, settingsModel, query, BillingPrefs.isPurchased(context))
            photoViewModel.refresh()
        }
    }

    override fun showCategoryMenu(view: LinearLayoutCompat) {
        categoryMenu?.showAsDropDown(view)
    }

    override fun showFirstTab() {
        // Returning early when this tab is already selected avoids clearing and reloading the same
        // list.
        if (selectedTab == 0) {
            return
        }

        selectedTab = 0
        updateTabColors()
        reloadList()
    }

    override fun showSecondTab() {
        if (selectedTab == 1) {
            return
        }

        selectedTab = 1
        updateTabColors()
        reloadList()
    }
}
