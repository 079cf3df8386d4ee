/*
 * Lets the user browse a paged grid of photos, mark one, and act on it. initViews builds a
 * PhotoPagingSource from the application's callLabel and the injected PhotoApi. It then builds a
 * Pager flow whose source factory is a picker helper bound to this activity, cached in the
 * lifecycle scope, and launches initList after the adapter is attached. selectPhoto keeps
 * currentPhoto and the adapter's selectedPosition in step, and load passes currentPhoto to
 * unlockTheme. clearSelection, reached from select and onRetryRequested, empties the adapter and
 * rebuilds the source and flow before reloadList runs.
 */
package elvilix.colorcall.privarix.screens.picker.theme.image

import ads.AppOpenAdManager
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import analytics.AnalyticsHolder
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import network.PhotoApi
import app.ui.BaseActivity
import billing.BillingPrefs
import kotlinx.coroutines.flow.distinctUntilChanged
import network.NetworkUtils.isConnected
import app.binding.ProgressListBinding
import app.core.hide
import picker.unlockTheme
import picker.initList
import app.core.show
import app.core.zoomIn
import picker.ActivityBackCallback
import picker.reloadList
import picker.NetworkStateHandler
import picker.PickerActions
import picker.PickerStateGetter
import picker.PickerStateSupplier
import picker.ThemeSpanSizeLookup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import listeners.ImageThemeListener
import photos.PhotoInfo
import org.koin.android.ext.android.inject
import app.theme.photo.PhotoPagingSource
import app.theme.photo.PhotoThemeAdapter

class ImageThemePickerActivity :
    BaseActivity<ProgressListBinding>(), PickerActions,
    ImageThemeListener {
    override val layoutId get() = R.layout.activity_image_theme_picker

    override fun select() {
        clearSelection()
    }

    fun onRetryRequested() {
        clearSelection()
    }

    // Empties the list and rebuilds the paging flow from a fresh source.
    override fun clearSelection() {
        adapter.submitData(
            lifecycle,
            PagingData.empty()
        )
        // -1 means no item is marked; selectPhoto checks for it before it unmarks a previous item.
        adapter.selectedPosition = -1
        if (applicationContext is ColorCallApplication) {
            val callLabel = (applicationContext as ColorCallApplication).callLabel
            val photoApi = configProvider
            BillingPrefs.isPurchased(this)
            // Only rebuilt when the application is ColorCallApplication; otherwise photoUploader
            // keeps its earlier value.
            photoUploader = PhotoPagingSource(callLabel, photoApi)
        }
        // Page size is 80 with no initial key. cachedIn shares loaded pages with every collector
        // in the lifecycle scope, and distinctUntilChanged drops an emission equal to the previous
        // one.
        pagedPhotos = Pager(PagingConfig(80), null, PickerStateSupplier(this)).flow.cachedIn(lifecycleScope).distinctUntilChanged()
        // Launched after pagedPhotos is replaced, so the reload reads the new flow.
        lifecycleScope.launch { reloadList() }
    }

    override fun onLifecycleEvent(ad: AppOpenAdManager?) {
        // No app-open ad is shown once a purchase is recorded.
        if (BillingPrefs.isPurchased(this)) {
            return
        }
        if (ad != null && ad.isAdAvailable() && !ad.isAdShowing()) {
            removeLoadingView()
            // Posted to the root view's queue, so the ad is shown after the current main-thread
            // work ends.
            binding.root.post {
                ad.showAdIfAvailable()
            }
        }
    }

    override fun onDeferredInit() {
    }

    override fun initViews() {
        binding.presenter = this
        onBackPressedDispatcher.addCallback(this, ActivityBackCallback(this))
        // Load-state changes go to NetworkStateHandler; it is registered before any data is
        // submitted.
        adapter.addLoadStateListener(NetworkStateHandler(this))

        if (applicationContext is ColorCallApplication) {
            val application = applicationContext as ColorCallApplication
            val callLabel = application.callLabel
            val photoApi = configProvider
            BillingPrefs.isPurchased(application)
            photoUploader = PhotoPagingSource(callLabel, photoApi)
        }
        // Same config as in clearSelection, but the source factory here is PickerStateGetter, not
        // PickerStateSupplier.
        pagedPhotos = Pager(PagingConfig(80), null, PickerStateGetter(this)).flow.cachedIn(lifecycleScope).distinctUntilChanged()
        binding.recyclerView.adapter = adapter
        val layoutManager = binding.recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Set only when the layout manager is a grid, since other managers have no spans to
            // size.
            layoutManager.spanSizeLookup =
                ThemeSpanSizeLookup(this)
        }
        lifecycleScope.launch { initList() }
        // Offline with nothing loaded yet: show the no-internet state.
        if (!isConnected(this) && adapter.itemCount == 0) {
            binding.lottieLoadingView.hide()
            binding.groupNoInternet.show()
            binding.tvNoInternet.text = getString(R.string.please_check_your_internet)
        }
        // Logged on each initViews; when analytics is null, nothing is sent.
        AnalyticsHolder.analytics?.logEvent("Image_Theme_Picker_Activity_Showed", null)
    }

    override fun load() {
        // Does nothing until selectPhoto has set currentPhoto.
        currentPhoto.let { photoInfo ->
            if (photoInfo != null) {
                lifecycleScope.launch { unlockTheme(photoInfo) }
            }
        }
    }

    override fun selectPhoto(photoInfo: PhotoInfo) {
        currentPhoto = photoInfo
        // indexOf gives -1 when the photo is not among the loaded items; the mark is then left as
        // is, but currentPhoto is still recorded. For example, with selectedPosition 2 and index
        // 5, item 2 is unmarked and redrawn, item 5 is marked, and selectedPosition becomes 5.
        val index = adapter.snapshot().indexOf(photoInfo)
        // Moves the selection mark from the previous item to the chosen one.
        if (index > -1) {
            if (adapter.selectedPosition != index) {
                if (adapter.selectedPosition > -1) {
                    adapter.snapshot()[adapter.selectedPosition]?.selected = false
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
                adapter.snapshot()[index]?.selected = true
                adapter.notifyItemChanged(index)
                adapter.selectedPosition = index
            }
        }
        // The done button zooms in only while it is not shown; later picks leave it alone.
        if (!binding.tvDone.isShown) {
            zoomIn(binding.tvDone)
        }
    }

    var photoUploader: PhotoPagingSource? = null
    /**
     * Assigned in initViews; reading it before then throws.
     */
    lateinit var pagedPhotos: Flow<PagingData<PhotoInfo>>
    val adapter: PhotoThemeAdapter by inject()
    var currentPhoto: PhotoInfo? = null
    private val configProvider: PhotoApi by inject()
}
