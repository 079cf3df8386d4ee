package telrera

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.avatar2.AvatarAdapter
import app.binding.SettingsBinding
import app.ui.SupportFragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.suke.widget.SwitchButton
import photos.PhotoInfo

// The avatar sheet's binding (bottom_sheet_avatar) under the names the sheet and its load-state
// handler use.
val SupportFragmentManager<SettingsBinding>.viewBinding: SettingsBinding? get() = binding
val SettingsBinding.switchAvatar: SwitchButton get() = sbAction
val SettingsBinding.recyclerView: RecyclerView get() = rvItem
/**
 * The offline group is the layout's config id, and the loading animation is ivIcon. Renaming those
 * ids breaks these getters.
 */
val SettingsBinding.groupNoInternet: Group get() = config
val SettingsBinding.lottieLoadingView: LottieAnimationView get() = ivIcon
val SettingsBinding.textNoInternet: TextView get() = tvMessage

/** The photos the list shows now. */
val AvatarAdapter.currentList: List<PhotoInfo?> get() = snapshot()
