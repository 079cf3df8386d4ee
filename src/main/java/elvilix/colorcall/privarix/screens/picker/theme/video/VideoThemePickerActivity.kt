/*
 * Loads video call themes page by page into a grid, lets the user mark one, and passes the marked
 * model to UnlockSelectTheme when apply is clicked. initViews sets up back handling and the
 * load-state listener, builds a Pager flow backed by PickerModelFetcher, and starts
 * InitListCollector. onReload, which both retry and refresh call, clears the adapter and builds a
 * new flow backed by PickerModelGetter, collected by ReloadListCollector. Lifecycle events can
 * show an app-open ad, but only when the app is not purchased.
 */
package elvilix.colorcall.privarix.screens.picker.theme.video

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.flow.distinctUntilChanged
import ads.AppOpenAdManager
import analytics.AnalyticsHolder
import app.ui.BaseActivity
import billing.BillingPrefs
import call.CallHandler
import app.binding.LoadingListBinding
import app.core.fadeIn
import app.core.hide
import app.core.launchOnMain as launchOnUi
import app.core.runDelayedDefault as shortUIDelay
import app.core.show
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import network.NetworkUtils
import org.koin.android.ext.android.inject
import network.RingtoneProvider
import video.adapter.VideoAdapter
import video.adapter.VideoPagingSource
import app.videopicker.VideoBackPressCallback as BackPressCallback
import app.videopicker.InitListCollector
import app.videopicker.NetworkStateHandler
import app.videopicker.PickerModelFetcher
import app.videopicker.PickerModelGetter
import app.videopicker.ReloadListCollector
import app.videopicker.UnlockSelectTheme
import videopicker.VideoPickerListener
import app.videopicker.VideoSpanSizeLookup
import model.CallModel
import androidx.paging.PagingConfig

class VideoThemePickerActivity :
  BaseActivity<LoadingListBinding>(), VideoPickerListener, CallHandler {

  /**
   * Exposed through the themeAdapter getter, so both names refer to this one injected instance.
   */
  private val adapter by inject<VideoAdapter>()
  private val configProvider by inject<RingtoneProvider>()

  /**
   * Stays null until onVideoSelected runs, and while it is null onApplyClicked does nothing.
   */
  private var selectedVideo: CallModel? = null

  /**
   * Rebuilt in initViews and onReload only when applicationContext is a ColorCallApplication.
   * Otherwise it keeps its previous value.
   */
  var themeDownloader: VideoPagingSource? = null
  /**
   * Assigned in initViews and onReload before any collector is launched. Reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var pagedThemes: Flow<PagingData<CallModel>>

  override val layoutId: Int get() {
    return R.layout.activity_video_theme_picker
  }

  override fun onBackClick() = finish()

  private fun reloadPagedThemes() = onReload()

  override fun onRetryClicked() {
    reloadPagedThemes()
  }

  override fun onRefreshRequested() {
    reloadPagedThemes()
  }

  override fun onReload() {
    // Submitting empty PagingData clears the shown rows. Resetting selectedPosition to -1 keeps
    // the old index from pointing at a row that no longer exists.
    themeAdapter.submitData(lifecycle, PagingData.empty())
    adapter.selectedPosition = -1
    if (applicationContext is ColorCallApplication) {
      val source = (applicationContext as ColorCallApplication).videoSource
      val provider = configProvider
      BillingPrefs.isPurchased(this)
      themeDownloader = VideoPagingSource(source, provider)
    }
    // The page size is 80. cachedIn keeps loaded pages for the lifetime of lifecycleScope, and
    // distinctUntilChanged drops repeated equal emissions.
    pagedThemes = Pager(config = PagingConfig(80), initialKey = null, pagingSourceFactory = PickerModelGetter(this))
        .flow.cachedIn(lifecycleScope).distinctUntilChanged()
    // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
    lifecycleScope.launch { ReloadListCollector(this@VideoThemePickerActivity).collect() }
  }

  override fun onDeferredInit() {}

  override fun initViews() {
    binding.lifecycleOwner = this
    binding.setViewModel(this)
    onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    themeAdapter.addLoadStateListener(NetworkStateHandler(this))
    if (applicationContext is ColorCallApplication) {
      val colorCallApp = applicationContext as ColorCallApplication
      val source = colorCallApp.videoSource
      val provider = configProvider
      BillingPrefs.isPurchased(colorCallApp)
      themeDownloader = VideoPagingSource(source, provider)
    }
    pagedThemes = Pager(config = PagingConfig(80), initialKey = null, pagingSourceFactory = PickerModelFetcher(this))
        .flow.cachedIn(lifecycleScope).distinctUntilChanged()
    binding.recyclerView.adapter = themeAdapter
    (binding.recyclerView.layoutManager as? GridLayoutManager)?.let { layoutManager ->
      layoutManager.spanSizeLookup = VideoSpanSizeLookup(this)
    }
    lifecycleScope.launch { InitListCollector(this@VideoThemePickerActivity).collect() }

    // If the device is offline and the adapter has no rows yet, the loading animation is replaced
    // with the no-internet group and message.
    if (!NetworkUtils.isNetworkAvailable(this@VideoThemePickerActivity) && themeAdapter.itemCount == 0) {
      binding.lottieLoadingView.hide()
      binding.groupNoInternet.show()
      binding.textMessage.text = getString(R.string.please_check_your_internet)
    }

    // When analytics is null, the safe call skips logging.
    AnalyticsHolder.analytics?.logEvent("Video_Theme_Picker_Activity_Showed", null)
  }

  val themeAdapter: VideoAdapter
    get() = adapter

  override fun onApplyClicked() {
    if (selectedVideo != null) {
      launchOnUi { UnlockSelectTheme(this, selectedVideo!!)() }
    }
  }

  override fun onVideoSelected(videoInfo: CallModel) {
    selectedVideo = videoInfo
    // snapshot() holds only the items loaded so far, and its entries can be null, which is why the
    // ?. calls follow. For example, with position 3 marked, tapping item 7 clears and redraws item
    // 3, marks item 7 and stores 7.
    val listItems = themeAdapter.snapshot()
    val pos = listItems.indexOf(videoInfo)
    if (pos > -1) {
      val oldSelectedPos = adapter.selectedPosition
      if (oldSelectedPos != pos) {
        if (oldSelectedPos > -1) {
          listItems[adapter.selectedPosition]?.isSelected = false
          adapter.notifyItemChanged(adapter.selectedPosition)
        }
        listItems[pos]?.isSelected = true
        adapter.notifyItemChanged(pos)
        adapter.selectedPosition = pos
      }
    }

    // The done view fades in only on the first selection. After that, isShown is true and the view
    // is left as it is.
    if (!binding.tvDone.isShown) {
      fadeIn(binding.tvDone)
    }
  }

  override fun onLifecycleEvent(ad: AppOpenAdManager?) {
    // Purchased users return here and never reach the ad.
    if (BillingPrefs.isPurchased(this)) {
      return
    }

    if (ad != null && ad.isAdAvailable() && !ad.isAdShowing()) {
      // Loading is shown at once, and the ad is shown only after the runDelayedDefault delay.
      showLoading()
      shortUIDelay {
        ad.showAdIfAvailable()
      }
    }
  }
}
