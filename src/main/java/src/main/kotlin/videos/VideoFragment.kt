/*
 * Shows a paged list of CallModel items in one of three tabs and switches between them. The tab
 * methods change listMode, recolor the tab widgets and call reloadList. reloadList builds a new
 * VideoPagingSource in videoState, a Pager flow cached in a per-tab scope, and a collector that
 * feeds the injected VideoAdapter. onRefresh replaces videoState and asks the adapter to refresh,
 * and the Pager's factory picks up that new source. Wrapper accessors let other classes read and
 * replace the same state.
 */
package videos

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.main.MainActivity
import android.graphics.Color
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import app.ui.BindingFragment
import app.binding.ListScreenBinding2
import billing.BillingPrefs
import model.CallModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import network.RingtoneProvider
import org.koin.android.ext.android.inject
import video.adapter2.VideoAdapter
import video.adapter2.VideoPagingSource
import androidx.paging.PagingData

class VideoFragment : BindingFragment<ListScreenBinding2>(), TrendingViewModel {

    /**
     * Setting up views only binds this fragment into the layout as its list model.
     */
    override fun setupViews() = registerListener()

    // The names MainPagerListener sets up the tab by, when its page first shows.
    var isLoaded = false
    fun getRepository(): VideoAdapter = repository
    var state: VideoPagingSource?
        get() = videoState
        set(value) { videoState = value }
    var pagingFlow: Flow<PagingData<CallModel>>
        get() = flow
        set(value) { flow = value }
    val currentListMode: Int get() = listMode
    val settingsApi: RingtoneProvider get() = settings
    /**
     * Collects the current flow into the adapter. It needs flow to be assigned first, because
     * reading an uninitialized lateinit throws.
     */
    suspend fun initVideoList() = InitListCollector(this)(lifecycleScope)

    /**
     * The getter gets its own JVM name so it does not clash with the explicit getRepository()
     * function.
     */
    @get:JvmName("videoAdapter")
    val repository: VideoAdapter by inject()
    private val settings: RingtoneProvider by inject()
    /**
     * Holds the source that the Pager factory returns. reloadList and onRefresh replace it, and it
     * is read with !!, so it must be set before the Pager asks for a source.
     */
    var videoState: VideoPagingSource? = null
        private set
    lateinit var flow: Flow<PagingData<CallModel>>

    // Selected tab: 0 (showAll), 1 (showRecent) or 3 (showFavorites)
    private var listMode: Int = 3

    // Scope of the list loaded by the latest reloadList call
    private var listJob: Job? = null

    override fun getLayoutId(): Int = R.layout.fragment_video

    override fun registerListener() {
        binding.setListModel(this)
    }

    override fun onPrepare() {
    }

    /**
     * Does nothing unless the host is MainActivity, because the new source needs its pendingText
     * and purchase state.
     */
    private fun reloadList() {
        val mainActivity = activity as? MainActivity ?: return

        // Clear the shown items before loading the newly selected tab
        listJob?.cancel()
        // This Job is a child of the lifecycle's Job: destroying the lifecycle cancels it, while
        // cancelling it leaves lifecycleScope running.
        val job = Job(lifecycleScope.coroutineContext[Job])
        listJob = job
        val listScope = CoroutineScope(lifecycleScope.coroutineContext + job)
        // Submitting empty data right away drops the previous tab's rows while the new source
        // loads.
        repository.submitData(lifecycle, PagingData.empty())
        videoState =
            VideoPagingSource(
                listMode,
                mainActivity.pendingText,
                settings,
                BillingPrefs.isPurchased(mainActivity)
            )

        // The factory reads videoState whenever the Pager needs a source, so the source set by a
        // later onRefresh is used on the next invalidation. cachedIn ties the shared cache to
        // listScope, which ends at the next reloadList.
        flow = Pager(pagingConfig, pagingSourceFactory = { videoState!! }).flow
            .cachedIn(listScope)
        // Each call cancels the previous tab's scope, so only the latest collector and cache stay
        // active.
        listScope.launch {
            flow.collectLatest {
                repository.submitData(it)
            }
        }
    }

    fun updateTabColors() {
        val yellowColor = Color.parseColor("#FFC400")
        // Each mode highlights one icon and one text: 0 highlights iconOne and subtitleText, 1
        // highlights iconTwo and footerText, and 3 highlights iconThree and statusText. All other
        // icons and texts are reset, and any other mode changes nothing.
        when (listMode) {
            0 -> {
                binding.iconOne.setColorFilter(yellowColor)
                binding.iconTwo.setColorFilter(null)
                binding.iconThree.setColorFilter(null)
                binding.subtitleText.setTextColor(yellowColor)
                binding.footerText.setTextColor(Color.WHITE)
                binding.statusText.setTextColor(Color.WHITE)
            }

            1 -> {
                binding.iconOne.setColorFilter(null)
                binding.iconTwo.setColorFilter(yellowColor)
                binding.iconThree.setColorFilter(null)
                binding.subtitleText.setTextColor(Color.WHITE)
                binding.footerText.setTextColor(yellowColor)
                binding.statusText.setTextColor(Color.WHITE)
            }

            3 -> {
                binding.iconOne.setColorFilter(null)
                binding.iconTwo.setColorFilter(null)
                binding.iconThree.setColorFilter(yellowColor)
                binding.subtitleText.setTextColor(Color.WHITE)
                binding.footerText.setTextColor(Color.WHITE)
                binding.statusText.setTextColor(yellowColor)
            }
        }
    }

    /**
     * Choosing the tab that is already shown is a no-op. Because listMode starts at 3, a first
     * showFavorites call does not reload.
     */
    override fun showAll() {
        if (listMode != 0) {
            listMode = 0
            updateTabColors()
            reloadList()
        }
    }

    /**
     * Rebuilds the source from the current mode, pendingText and purchase state, then refresh
     * invalidates the active source so the factory returns the new videoState. It does nothing
     * outside MainActivity.
     */
    override fun onRefresh() {
        val activity = activity as? MainActivity ?: return
        videoState = VideoPagingSource(listMode, activity.pendingText, settings, BillingPrefs.isPurchased(activity))
        repository.refresh()
    }

    override fun showFavorites(view: LinearLayoutCompat) {
        if (listMode != 3) {
            listMode = 3
            updateTabColors()
            reloadList()
        }
    }

    override fun showRecent() {
        if (listMode != 1) {
            listMode = 1
            updateTabColors()
            reloadList()
        }
    }

}
