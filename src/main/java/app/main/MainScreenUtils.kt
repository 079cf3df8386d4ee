/*
 * Holds MainActivity's navigation helpers. One opens the dialer or first asks for what it needs.
 * Two others build ThemeEditorActivity intents from the activity's current photo or video
 * selection and launch them through themeEditorLauncher; each does nothing while its selection is
 * null. The nested FunctionObserver turns a plain function into a LiveData Observer whose identity
 * follows the wrapped function.
 */
package app.main

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import elvilix.colorcall.privarix.screens.main.MainActivity
import android.content.Intent
import androidx.lifecycle.Observer
/*
import app.callui.CallViewRunnable
*/
import app.core.hide
import app.core.show
import app.model.ButtonData
import billing.BillingPrefs
import permissions.PermissionHelper
import presets.LevelPresets

object MainScreenUtils {

    // The tab's names the editor's start reads: a tab on screen passes its list mode as the api type.
    private fun androidx.fragment.app.Fragment.isApiTypeAvailable() = isAdded
    /**
     * Exposes the video fragment's currentListMode, which openThemeEditorFromCustomize sends as
     * the api type while that fragment is added.
     */
    private val videos.VideoFragment.listMode get() = currentListMode

    fun openDialerOrRequestPermissions(activity: MainActivity) {
        // The special-permission dialog appears only on a Xiaomi device where either isOpAllowed
        // check fails. On any other device, or when both checks pass, the phone-permission path
        // below runs instead.
        if (PermissionHelper.isXiaomi() && (!PermissionHelper.isOpAllowed(
                activity,
                10021
            ) || !PermissionHelper.isOpAllowed(activity, 10020))
        ) {

            val specialPermissionDialog = activity.purchaseDialogLazy.value
            val message = activity.getString(R.string.xiaomi_background_start_activity_message)
            specialPermissionDialog.setMessage(message)
            specialPermissionDialog.show()
        } else {
            val permissions = LevelPresets.phonePermissions
            // DialerActivity opens directly only when every permission in
            // LevelPresets.phonePermissions is granted. If any one is missing, the whole array is
            // requested, not just the missing ones.
            if (ActivityUtils.hasPermissions(activity, *permissions)) {
                // Permission is already available, open the dialer
                ActivityUtils.openActivity(
                    activity,
                    DialerActivity::class.java
                )
            } else {
                // Permission has not been granted and must be requested
                activity.phonePermissionsLauncher.launch(permissions)
            }
        }
    }

    fun updatePremiumState(activity: MainActivity) {
/*
        val isPurchased = BillingPrefs.isPurchased(activity)
        if (isPurchased) {
            activity.adsBinding?.groupInternet?.hide()
            activity.drawerBinding!!.run {
                ivPremium.hide()
                tvPro.show()
            }
            activity.adsBinding?.textView?.show()
            activity.drawerBinding!!.layoutAds.hide()
        } else {
            activity.adsBinding?.groupInternet?.show()
            activity.drawerBinding!!.run {
                ivPremium.show()
                tvLimited.show()
                // Posting defers the runnable until after the view's next layout pass.
                tvLimited.post(CallViewRunnable(1, activity))
            }
        }
*/
    }

    fun openThemeEditorFromPreview(activity: MainActivity, isAfterInter: Boolean) {
        // A null photoInfo does nothing. The two casts throw if data or acceptData is not a
        // ButtonData, so the selection must carry both buttons.
        if (activity.photoInfo != null) {
            val rejectButton = activity.photoInfo!!.data as ButtonData
            val acceptButton = activity.photoInfo!!.acceptData as ButtonData
            val intent = Intent(activity, ThemeEditorActivity::class.java)
            intent.putExtra("intent_key_media_id", activity.photoInfo!!.id)
            intent.putExtra("intent_key_theme_price", activity.photoInfo!!.coins)
            intent.putExtra("intent_key_open_after_inter_ads", isAfterInter)
            intent.putExtra("intent_key_theme_category", activity.photoInfo!!.category)
            // The api type is sent only while the settings fragment is added. For example, if that
            // fragment is detached, the editor gets no intent_key_api_type extra at all.
            if (activity.settingsLazy.value.isApiTypeAvailable()) {
                intent.putExtra(
                    "intent_key_api_type",
                    activity.settingsLazy.value.selectedTab
                )
            }
            // Background type 0 goes with this photo selection; the video-based start sends 1
            // instead.
            intent.putExtra("intent_key_button_background_type", 0)
            intent.putExtra("intent_key_image_path", activity.photoInfo!!.large2x)
            intent.putExtra("intent_key_button_reject_path", rejectButton.dataUrl)
            intent.putExtra("intent_key_button_accept_path", acceptButton.dataUrl)
            activity.themeEditorLauncher.launch(intent)
        }
    }

    fun openThemeEditorFromCustomize(
        activity: MainActivity,
        isAfterInterstitial: Boolean
    ) {
        // Mirrors the photo start for videoInfo: a null selection does nothing, and both buttons
        // must be ButtonData or the casts throw.
        if (activity.videoInfo != null) {
            val rejectButton = activity.videoInfo!!.rejectButton as ButtonData
            val acceptButton = activity.videoInfo!!.acceptButton as ButtonData
            val intent = Intent(activity, ThemeEditorActivity::class.java)
            intent.putExtra("intent_key_media_id", activity.videoInfo!!.id)
            intent.putExtra("intent_key_theme_price", activity.videoInfo!!.coins)
            intent.putExtra("intent_key_open_after_inter_ads", isAfterInterstitial)
            intent.putExtra("intent_key_button_background_type", 1)
            // Here the api type is the video fragment's list mode, again sent only while that
            // fragment is added.
            if (activity.preferencesLazy.value.isApiTypeAvailable()) {
                intent.putExtra(
                    "intent_key_api_type",
                    activity.preferencesLazy.value.listMode
                )
            }
            // Unlike the photo start, this sends both an image path and a video path, and no theme
            // category.
            intent.putExtra("intent_key_image_path", activity.videoInfo!!.imagePath)
            intent.putExtra("intent_key_video_path", activity.videoInfo!!.videoPath)
            intent.putExtra("intent_key_button_reject_path", rejectButton.dataUrl)
            intent.putExtra("intent_key_button_accept_path", acceptButton.dataUrl)
            activity.themeEditorLauncher.launch(intent)
        }
    }

    // Обёртка функции в Observer для LiveData
    internal class FunctionObserver(private val function: (Any?) -> Unit) :
        Observer<Any?> {
        fun getFunctionDelegate(): (Any?) -> Unit {
            return function
        }

        /**
         * Each LiveData change, including null, is passed unchanged to the wrapped function.
         */
        override fun onChanged(newData: Any?) {
            function(newData)
        }

        override fun equals(other: Any?): Boolean {
            val result: Boolean
            // Two wrappers are equal exactly when their functions are equal. So wrapping one
            // lambda instance twice gives observers that any collection matching by equals treats
            // as one. No other kind of Observer is ever equal.
            if (other is Observer<*> && other is FunctionObserver) {
                result = function == other.getFunctionDelegate()
            } else {
                result = false
            }
            return result
        }

        /**
         * Hashes by the wrapped function, so equal wrappers share a hash code, as equals requires.
         */
        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
