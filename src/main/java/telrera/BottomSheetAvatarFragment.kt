/*
 * Shows a bottom sheet with an avatar switch and a paged list of photos, and tracks the selected
 * photo. On binding creation it wires the settings listener, builds the adapter and an
 * AvatarPagingSource, and feeds a Pager flow cached in lifecycleScope into the adapter. The
 * checked and currentPhotoUrl fields must be set before the binding exists to appear in the view.
 */
package telrera

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.ColorCallApplication
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.binding.SettingsBinding
import app.avatar2.AvatarAdapter
import app.avatar2.AvatarPagingSource
import photos.PhotoInfo
import app.ui.SupportFragmentManager
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import network.PhotoApi

class BottomSheetAvatarFragment :
    SupportFragmentManager<SettingsBinding>(R.layout.bottom_sheet_avatar) {

    var adapter: AvatarAdapter? = null
    var viewModel: AvatarPagingSource? = null
    lateinit var flow: Flow<PagingData<PhotoInfo>>
    
    var checked: Boolean = false
    /**
     * Resolved on first use by DefaultFactory and cast to PhotoApi when the paging source is
     * built.
     */
    private val lazyInfo by lazy(DefaultFactory)
    var currentPhotoUrl: String = ""

    override fun onBindingCreated(binding: SettingsBinding?) {
        val setting = binding as SettingsBinding? ?: return
        val ctx = context
        // The host context must implement SettingsListener, or this cast throws
        // ClassCastException.
        if (ctx != null) setting.setSettingsData(ctx as SettingsListener)
        setting.switchAvatar.setChecked(checked)
        val application = context?.applicationContext as? ColorCallApplication
        if (application != null) {
            adapter = AvatarAdapter(setting.settingsData).apply { selectedAvatarUrl = currentPhotoUrl }
            (viewBinding as SettingsBinding?)?.recyclerView?.adapter = adapter
            
            viewModel = AvatarPagingSource(currentPhotoUrl, application.callLabel, lazyInfo as PhotoApi)
            // Page size 20; ViewModelAccessor gives the Pager the viewModel assigned just above,
            // so that assignment must come first.
            val pager = Pager(PagingConfig(pageSize = 20), null, ViewModelAccessor(this))
            flow = pager.flow.cachedIn(lifecycleScope).distinctUntilChanged()
            lifecycleScope.launch {
                // collectLatest drops a submission still running when newer PagingData arrives.
                flow.collectLatest { adapter?.submitData(it) }
            }
        }
        val asBinding = viewBinding as SettingsBinding? ?: return
        asBinding.switchAvatar.setOnCheckedChangeListener { _, isChecked -> checked = isChecked; asBinding.settingsData?.onAvatarCheckedChanged(currentPhotoUrl, isChecked) }
        adapter?.let { adapterVal ->
            adapterVal.addLoadStateListener(LoadStateHandler(asBinding, adapterVal, this))
        }
    }

    fun selectPhoto(photoInfo: PhotoInfo) {
        currentPhotoUrl = photoInfo.medium
        val adapterVal = adapter ?: return
        adapterVal.selectedAvatarUrl = currentPhotoUrl
        // indexOf gives -1 when the photo is not among the loaded items; then only the URL changes
        // and no row is redrawn.
        val position = adapterVal.currentList.indexOf(photoInfo)
        if (position > -1) {
            if (adapterVal.selectedPosition > -1) {
                adapterVal.currentList[adapterVal.selectedPosition]?.selected = false
                adapterVal.notifyItemChanged(adapterVal.selectedPosition)
            }
            photoInfo.selected = true
            adapterVal.selectedPosition = position
            adapterVal.notifyItemChanged(position)
        }
    }
}
