/*
 * Prepares each page of the main pager the first time a scroll reports it, and recolors the three
 * header controls to mark the current page. On every scroll callback it looks up the fragment at
 * the reported position in the shared page list. A per-fragment isLoaded flag limits setup to
 * once. Photo and video pages get a paging source, a cached Pager flow, an adapter, a span lookup
 * and a coroutine that starts the list, while the saved page starts observing its theme list. The
 * color and font pass then runs on every callback.
 */
package app.main

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.main.MainActivity
import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.binding.OnboardingPagerBinding
import presets.LevelPresets
import app.core.hide
import app.core.show
import network.NetworkUtils
import billing.BillingPrefs
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photo.adapter.PhotoPagingSource
import video.adapter2.VideoPagingSource
import androidx.paging.Pager
import androidx.paging.cachedIn
import videos.pagingConfig
import app.network.ui.PhotoFragment
import app.network.ui.PhotoStateProvider
import app.network.ui.PhotoSpanSizeLookup
import app.network.ui.NetworkStateObserver
import app.network.ui.initPhotoList
import app.network.ui.showCategoryMenuCoroutine
import videos.VideoFragment
import videos.ActivityStateProvider
import videos.ConnectivityStateHandler
import videos.VideoSpanSizeLookup
import saved.ui.SavedFragment
import saved.ui.ObserverFunctionWrapper
import saved.ui.SavedListObserver

class MainPagerListener(
    private val activity: MainActivity,
    private val binding: OnboardingPagerBinding,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // ThemeObserver fills this list and sets the adapter together, so it must hold a fragment
        // for every position the pager reports; fragments of any other type are skipped.
        val pager = activity.trialHelperLazy.value.pages[position]

        when (pager) {
            is PhotoFragment -> {
                // onPageScrolled fires many times per swipe; setting the flag first keeps the
                // listener, flow and adapter from being created again for the same fragment.
                if (!pager.isLoaded) {
                    pager.isLoaded = true
                    pager.getPhotoViewModel().addLoadStateListener(NetworkStateObserver(pager))

                    (pager.activity as? MainActivity)?.let { activity ->
                        pager.updateTabColors()

                        // Purchasers draw from the full preset list and others from the default
                        // one; one name is picked at random each time a photo page is first set
                        // up.
                        val stickerCategories = when {
                            BillingPrefs.isPurchased(activity) -> LevelPresets.presetsLazy.value
                            else -> LevelPresets.defaultPresets()
                        }

                        // Pick a random category
                        val categoryName = stickerCategories[(activity.application as ColorCallApplication).random.nextInt(stickerCategories.size)]
                        // The fragment and its subtitle keep the name as it was chosen; only the
                        // copy passed to the paging source below is respelled.
                        pager.categoryName = categoryName
                        pager.requireBinding().subtitleText.text = categoryName
                        // The paging source expects this spelling
                        val category = if (categoryName == "AI Landscape") "AI Lanscape" else categoryName

                        // The source is stored on the fragment before the Pager is built, and the
                        // Pager's source factory is handed the same fragment; the list mode comes
                        // from the selected tab and the premium flag from the purchase state.
                        pager.state = PhotoPagingSource(
                            listMode = pager.selectedTab,
                            pendingText = activity.callLabel,
                            settings = pager.settingsApi,
                            category = category,
                            isPremium = BillingPrefs.isPurchased(activity),
                        )

                        // cachedIn keeps loaded pages in the fragment's lifecycle scope, so later
                        // collectors reuse them instead of reloading, and distinctUntilChanged
                        // drops an emission equal to the one before it.
                        pager.flow = Pager(
                                config = pagingConfig,
                                pagingSourceFactory = PhotoStateProvider(pager)
                            ).flow.cachedIn(pager.lifecycleScope).distinctUntilChanged()

                        val binding = pager.requireBinding()
                        // The object that received the load-state listener above is the list
                        // adapter, so its load states reach NetworkStateObserver.
                        binding.recyclerView.adapter = pager.getPhotoViewModel()

                        val layoutManager = binding.recyclerView.layoutManager

                        if (layoutManager is GridLayoutManager) {
                            // Span sizes are set only for a grid; any other layout manager keeps
                            // its own.
                            layoutManager.spanSizeLookup = PhotoSpanSizeLookup(pager)
                        }

                        // The list start runs in a coroutine tied to the fragment's lifecycle, so
                        // it is cancelled if the fragment is destroyed.
                        pager.lifecycleScope.launch { pager.initPhotoList() }

                        // Checked right after the launch. Offline with an empty adapter swaps the
                        // loading animation for the no-internet group; online, or with items
                        // already present, the loading view stays.
                        if (!NetworkUtils.isConnected(activity) && pager.getPhotoViewModel().itemCount == 0) {
                            binding.lottieLoadingView.hide()
                            binding.groupNoInternet.show()
                            binding.titleText.text = pager.getString(R.string.please_check_your_internet)
                        }
                    }

                    (pager.activity as? MainActivity)?.let { activity ->
                        pager.lifecycleScope.launch(Dispatchers.Default) {
                            // Runs in a separate coroutine on the Default dispatcher, apart from the
                            // list setup above.
                            pager.showCategoryMenuCoroutine(activity)
                        }
                    }
                }
            }
            is VideoFragment -> {
                // The same once-only setup as the photo page but without the category pick; the
                // list mode comes from currentListMode and the adapter from getRepository.
                if (!pager.isLoaded) {
                    pager.isLoaded = true
                    pager.getRepository().addLoadStateListener(ConnectivityStateHandler(pager))
                    (pager.activity as? MainActivity)?.let { activity ->
                        pager.updateTabColors()

                        pager.state = VideoPagingSource(
                            listMode = pager.currentListMode,
                            pendingText = activity.callLabel,
                            settings = pager.settingsApi,
                            isPremium = BillingPrefs.isPurchased(activity)
                        )
                        pager.pagingFlow = Pager(
                                config = pagingConfig,
                                pagingSourceFactory = ActivityStateProvider(pager)
                            ).flow.cachedIn(pager.lifecycleScope).distinctUntilChanged()

                        val binding = pager.requireBinding()
                        binding.recyclerView.adapter = pager.getRepository()

                        val layoutManager = binding.recyclerView.layoutManager

                        if (layoutManager is GridLayoutManager) {
                            layoutManager.spanSizeLookup = VideoSpanSizeLookup(pager)
                        }

                        pager.lifecycleScope.launch { pager.initVideoList() }

                        if (!NetworkUtils.isConnected(activity) && pager.getRepository().itemCount == 0) {
                            binding.lottieLoadingView.hide()
                            binding.groupNoInternet.show()
                            binding.titleText.text = pager.getString(R.string.please_check_your_internet)
                        }
                    }
                }
            }
            is SavedFragment -> {
                if (!pager.isLoaded) {
                    pager.isLoaded = true
                    // The observer is tied to the fragment's lifecycle and registered before
                    // loadThemes runs, so the loaded list reaches SavedListObserver through the
                    // wrapper.
                    val model = pager.themeViewModel
                    model.themeListResult2.observe(pager, ObserverFunctionWrapper(SavedListObserver(pager)))
                    model.loadThemes()
                }
            }
        }

        // These run on every scroll callback, after any page setup above.
        val accentColor = Color.parseColor("#FFC400")
        val grayIconColor = Color.parseColor("#797979")

        // Highlights the control that matches the page: the accent color and bold font for it,
        // gray and the medium font for the other two. For position 1, closeIcon and buttonText
        // turn accent and buttonText goes bold, while the arrows, titleText and bodyText turn
        // gray. Positions above 2 leave the colors unchanged.
        when (position) {
            0 -> {
                binding.leftArrow.setColorFilter(accentColor)
                binding.closeIcon.setColorFilter(grayIconColor)
                binding.rightArrow.setColorFilter(grayIconColor)
                binding.titleText.setTextColor(accentColor)
                binding.buttonText.setTextColor(grayIconColor)
                binding.bodyText.setTextColor(grayIconColor)
                binding.titleText.typeface = activity.nunitoBoldFont.value
                binding.buttonText.typeface = activity.nunitoMediumFont
                binding.bodyText.typeface = activity.nunitoMediumFont
            }
            1 -> {
                binding.leftArrow.setColorFilter(grayIconColor)
                binding.closeIcon.setColorFilter(accentColor)
                binding.rightArrow.setColorFilter(grayIconColor)
                binding.titleText.setTextColor(grayIconColor)
                binding.buttonText.setTextColor(accentColor)
                binding.bodyText.setTextColor(grayIconColor)
                binding.titleText.typeface = activity.nunitoMediumFont
                binding.buttonText.typeface = activity.nunitoBoldFont.value
                binding.bodyText.typeface = activity.nunitoMediumFont
            }
            2 -> {
                binding.leftArrow.setColorFilter(grayIconColor)
                binding.closeIcon.setColorFilter(grayIconColor)
                binding.rightArrow.setColorFilter(accentColor)
                binding.titleText.setTextColor(grayIconColor)
                binding.buttonText.setTextColor(grayIconColor)
                binding.bodyText.setTextColor(accentColor)
                binding.titleText.typeface = activity.nunitoMediumFont
                binding.buttonText.typeface = activity.nunitoMediumFont
                binding.bodyText.typeface = activity.nunitoBoldFont.value
            }
        }
    }
}
