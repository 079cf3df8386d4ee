/*
 * Shows a paged grid of videos, and switches between a loading animation and a no-internet message
 * based on the adapter's refresh state. Picks are handed to the host WallpaperPickerActivity.
 * setupViews runs onPrepare and then setupView. setupView registers the load-state listener, then
 * (once created) builds a VideoPagingSource and a Pager, and (once started) attaches the adapter
 * and submits each PagingData. setupPicker swaps in a fresh source and refreshes the list. If the
 * host is not a WallpaperPickerActivity, the flow is never assigned and the adapter is never
 * attached.
 */
package app.model.user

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
import app.binding.LottieListBinding
import app.core.FragmentLaunch as FlowUtils
import app.core.hide
import app.core.show
import app.extensions.requestDialogPermission
/*
import app.helpers.ContentHelper
*/
import elvilix.colorcall.privarix.screens.picker.wallpaper.videoPickerLauncher
import app.ui.BindingFragment
import billing.BillingPrefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import model.CallModel
import network.RingtoneProvider
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import video.picker.adapter.VideoPagingSource
import video.picker.adapter.VideoPickerAdapter

class VideoPickerFragment :
    BindingFragment<LottieListBinding>(),
    ListPresenter {
    /**
     * Resolved from Koin on first use. Both setupView and setupPicker pass this same
     * RingtoneProvider into each new VideoPagingSource.
     */
    private val settingsLazy = lazy {
        get<RingtoneProvider>()
    }

    /**
     * Koin builds the adapter with this fragment as its parameter. The lazy wrapper makes every
     * getAdapter call and onVideoSelected share one instance.
     */
    private val adapterLazy = lazy {
        get<VideoPickerAdapter>(parameters = { parametersOf(this) })
    }
    /**
     * The Pager's factory reads this field every time it needs a source. Assigning a new source
     * and then calling refresh makes the next load use it.
     */
    private var pickerAdapter: VideoPagingSource? = null
    /**
     * Assigned only inside the created block below. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flow: Flow<PagingData<CallModel>>

    fun getAdapter(): VideoPickerAdapter {
        return adapterLazy.value
    }

    override fun getLayoutId() = R.layout.fragment_video_picker

    override fun onPrepare() {}

    override fun setupViews() {
        onPrepare()
        setupView()
    }

    override fun setupView() {
        // Only the refresh state is examined, so append and prepend errors leave the screen
        // unchanged.
        getAdapter().addLoadStateListener { connectivityEvent ->
            val state = connectivityEvent.refresh

            when {
                state is LoadState.Loading -> {
                    hide(binding.groupNoInternet)
                    // the loading animation is only shown while the list is still empty
                    if (getAdapter().itemCount > 0) {
                        hide(binding.lottieLoadingView)
                    }
                    else {
                        show(binding.lottieLoadingView)
                    }
                }

                state is LoadState.NotLoading -> {
                    hide(binding.lottieLoadingView)

                    // nothing was loaded: show the no-internet message
                    if (getAdapter().itemCount == 0) {
                        show(binding.groupNoInternet)
                        binding.titleText.text = getString(R.string.please_check_your_internet)
                    }
                }

                state is LoadState.Error -> {
                    hide(binding.lottieLoadingView)

                    // nothing was loaded: show the no-internet message
                    if (getAdapter().itemCount == 0) {
                        show(binding.groupNoInternet)
                        binding.titleText.text = getString(R.string.please_check_your_internet)
                    }
                }
            }
        }

        // The source and pager are built only once the fragment reaches the created state and only
        // when the host is the expected activity.
        FlowUtils.launchWhenCreated(this) {
            val cropActivity = activity as? WallpaperPickerActivity
            if (cropActivity != null) {
                val app = cropActivity.application as ColorCallApplication
                // The purchase state is read once here. Later purchases reach the list only
                // through setupPicker.
                pickerAdapter = VideoPagingSource(app.callLabel, settingsLazy.value, BillingPrefs.isPurchased(cropActivity))
                flow = Pager(
                    config = PagingConfig(
                        pageSize = 20
                    )
                ) {
                    pickerAdapter!!
                }.flow.cachedIn(lifecycleScope).distinctUntilChanged()

                val layoutManager = binding.listRecycler.layoutManager
                if (layoutManager is GridLayoutManager) {
                    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(i: Int): Int {
                            // For an unloaded placeholder the item is null, so the type is null
                            // and it gets 3 spans. For example, viewType 0 returns 1 and viewType
                            // 2 returns 3.
                            val currentItem = getAdapter().snapshot()[i]
                            val type =
                                currentItem?.viewType
                            // view types 0 and 1 take one column, everything else the full row
                            return if (type == 1 || type == 0) {
                                1
                            } else 3
                        }
                    }
                }

                // The adapter is attached only after start. collectLatest cancels an unfinished
                // submitData as soon as newer PagingData arrives.
                FlowUtils.launchWhenStarted(this) {
                    binding.listRecycler.adapter = getAdapter()

                    flow.collectLatest { pagingData ->
                        getAdapter().submitData(pagingData)
                    }
                }
            }
        }

        binding.setPresenter(this)
    }

    /**
     * Opens the system media picker limited to videos. Nothing happens if the host differs or its
     * launcher is null.
     */
    override fun openVideoPicker() {
        (activity as? WallpaperPickerActivity)?.videoPickerLauncher?.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
        )
    }

    override fun setupPicker() {
/*
        ContentHelper.setupWallpaperPicker(this)
*/
        // ContentHelper's step: a new source with the purchase state read now, then the list reloads.
        val host = activity as? WallpaperPickerActivity ?: return
        pickerAdapter = VideoPagingSource((host.application as ColorCallApplication).callLabel, settingsLazy.value, BillingPrefs.isPurchased(host))
        // Refresh invalidates the current source, so the Pager calls its factory again and picks
        // up the source assigned above.
        getAdapter().refresh()
    }

    override fun onVideoSelected(videoInfo: CallModel) {
        adapterLazy.value.apply {
            // the callback receives true only when the selection moved to a new item
            gotoNext(videoInfo) { isVideoSelected ->
                if (isVideoSelected) {
                    val cropActivity = (activity as? WallpaperPickerActivity)
                    cropActivity?.let {
                        // The host's index and selection are set before the permission dialog is
                        // requested, so they are already in place when it is handled.
                        it.pendingIndex = 1
                        it.selectedWallpaper = videoInfo
                        it.requestDialogPermission()
                    }
                }
            }
        }
    }

}
