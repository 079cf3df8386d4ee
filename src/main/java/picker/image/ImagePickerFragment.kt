/*
 * Shows a paged grid of photos from one randomly drawn category. The user can pick one as a
 * wallpaper, and gallery and close requests are forwarded to the host. setupViews adds a
 * load-state listener that toggles the spinner and the no-internet group. Once launchOnStart runs,
 * it builds an ImagePagingSource, wraps it in a Pager and streams its pages into the injected
 * adapter. The photoSource field is shared with refresh, which swaps in a new source before asking
 * the adapter to reload. Selection lives in the adapter's selectedPosition and each PhotoInfo's
 * selected flag, and is then handed to WallpaperPickerActivity.
 */
package picker.image

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.picker.wallpaper.WallpaperPickerActivity
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.BindingFragment
import app.binding.NoInternetBindingBase
import app.core.hide
import app.core.launchOnCollect
import app.core.launchOnStart
import app.core.show
import app.imagepicker.ImagePagingSource
import app.imagepicker.ImagePickerAdapter
import billing.BillingPrefs
import java.util.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import listeners.BillingListener
import network.PhotoApi
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import photos.PhotoInfo
import presets.LevelPresets
import wallpaper.WallpaperActions
import elvilix.colorcall.privarix.screens.picker.wallpaper.imagePickerLauncher

class ImagePickerFragment : BindingFragment<NoInternetBindingBase>(), ShortcutStore {

    override fun getLayoutId(): Int = layoutId

    @get:JvmName("layoutIdRes")
    val layoutId: Int
        get() = R.layout.fragment_image_picker

    /**
     * Assigned only inside the launchOnStart block, and only when the host is a
     * WallpaperPickerActivity; reading this lateinit property before that throws.
     */
    lateinit var flow: Flow<PagingData<PhotoInfo>>
    /**
     * The Pager factory reads this field on every load or reload, so whichever source was assigned
     * last, here or in refresh, serves the next load.
     */
    private var photoSource: ImagePagingSource? = null
    private val prefs by inject<PhotoApi>()
    /**
     * Resolved lazily from Koin, with this fragment passed as the definition parameter.
     */
    private val adapter by inject<ImagePickerAdapter> {
        parametersOf(this)
    }

    override fun setupViews() {
        adapter.addLoadStateListener { loadStates ->
            when (loadStates.refresh) {
                is LoadState.Loading -> {
                    hide(binding!!.groupNoInternet)
                    // During a refresh over existing items the old grid stays visible; the spinner
                    // shows only on an empty grid.
                    if (adapter.itemCount > 0) {
                        hide(binding!!.lottieLoadingView)
                    } else {
                        show(binding!!.lottieLoadingView)
                    }
                }
                is LoadState.NotLoading -> {
                    hide(binding!!.lottieLoadingView)
                    // An empty result after loading shows the same message as a failed load.
                    if (adapter.itemCount == 0) {
                        show(binding!!.groupNoInternet)
                        binding!!.textNoInternet.text = getString(R.string.please_check_your_internet)
                    }
                }
                is LoadState.Error -> {
                    hide(binding!!.lottieLoadingView)
                    if (adapter.itemCount == 0) {
                        show(binding!!.groupNoInternet)
                        binding!!.textNoInternet.text = getString(R.string.please_check_your_internet)
                    }
                }
            }
        }
        launchOnStart {
            val host = activity
            if (host !is WallpaperPickerActivity) {
                return@launchOnStart
            }
            val label = (host.application as ColorCallApplication).callLabel
            // The category is drawn uniformly: with four categories, for example, nextInt(4)
            // yields 0 to 3, each equally likely.
            var level = LevelPresets.all()[Random().nextInt(LevelPresets.all().size)]
            // this category is requested under a different spelling
            if (level == "AI Landscape") {
                level = "AI Lanscape"
            }
            val photoRepo = prefs
            val hasPremium = BillingPrefs.isPurchased(host)
            photoSource = ImagePagingSource(label, photoRepo, level, hasPremium)
            // The page size is 80. The factory lambda re-reads photoSource each time the Pager
            // needs a new source.
            val pager = Pager(config = PagingConfig(80), initialKey = null) { photoSource!! }
            // cachedIn keeps loaded pages for the lifecycleScope, so re-collecting shares them
            // instead of loading again. distinctUntilChanged skips a repeated emission of the same
            // PagingData.
            flow = pager.flow.cachedIn(lifecycleScope).distinctUntilChanged()
            val lm = binding!!.recyclerView.layoutManager
            if (lm is GridLayoutManager) {
                lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // snapshot() holds null for placeholders, and a null item counts as not
                        // first, so it spans 3. For example, index 1 gives 1 and index 7 gives 3.
                        val item = adapter.snapshot()[position]
                        // items with index 0 or 1 take a single span
                        val isFirst = item?.index == 0 || item?.index == 1
                        return if (!isFirst) 3 else 1
                    }
                }
            }
            launchOnCollect {
                binding!!.recyclerView.adapter = adapter
                // collectLatest cancels a still-suspended submitData when a newer PagingData
                // arrives.
                flow.collectLatest { pagingData ->
                    adapter.submitData(pagingData)
                }
            }
        }
        // These run at once, while the pager setup waits for launchOnStart.
        binding!!.lifecycleOwner = this
        binding!!.setPresenter(this)
    }

    override fun onPhotoSelected(photoInfo: PhotoInfo) {
        val adapter = adapter
        var changed = false
        // The flag is set before the checks below, so it stays set even when the tap is ignored.
        photoInfo.selected = true
        val position = adapter.snapshot().indexOf(photoInfo)
        // Tapping the same item again, or an item not in the snapshot, redraws nothing and leaves
        // the host untouched.
        if (adapter.selectedPosition == position || position <= -1) {
            changed = false
        } else {
            // For example, with selectedPosition 2 and a tap at 5, item 2 is unflagged and
            // redrawn, then 5 becomes selected and is redrawn.
            if (adapter.selectedPosition > -1) {
                val oldSelected = adapter.snapshot()[adapter.selectedPosition]
                oldSelected?.selected = false
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
            adapter.selectedPosition = position
            adapter.notifyItemChanged(position)
            changed = true
        }
        if (changed) {
            val host = activity
            if (host is WallpaperPickerActivity) {
                // Only a changed selection reaches the host, which also gets pendingIndex reset to
                // 0.
                host.pendingIndex = 0
                host.selectedWallpaper = photoInfo
                WallpaperActions.showSelection(host)
            }
        }
    }

    override fun openGallery() {
        val host = activity
        if (host is WallpaperPickerActivity) {
            // Opens the system photo picker limited to images, through the host's launcher.
            host.imagePickerLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    }

    override fun onCloseRequested() {
        BillingListener.onClose(this@ImagePickerFragment)
    }

    override fun releaseResources() {}

    /** The retry button: a new source (the category drawn again, as on start), then the grid reloads. */
    override fun refresh() {
        val host = activity as? WallpaperPickerActivity ?: return
        val level = LevelPresets.all().random().let { if (it == "AI Landscape") "AI Lanscape" else it }
        photoSource = ImagePagingSource((host.application as ColorCallApplication).callLabel, prefs, level, BillingPrefs.isPurchased(host))
        // The Pager factory reads photoSource, so the reload started here builds its next source
        // from the one just assigned.
        adapter.refresh()
    }
}
