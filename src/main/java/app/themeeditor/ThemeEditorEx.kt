/*
 * Extension functions on the theme editor screen that apply a theme: requestDefaultDialer asks to
 * become the default dialer, checkBackgroundStartPermission checks device permissions, and
 * grantThemeRewards reports missions and then launches ApplyThemeCoroutine. Other helpers animate
 * and reload the accept and reject buttons, and deduct coins to unlock a theme. All of them read
 * and write state held on the ThemeEditorActivity, such as its binding, animation handles and
 * helper objects.
 */
package app.themeeditor

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import android.animation.ValueAnimator
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telecom.TelecomManager
import app.core.hide
import app.core.launchInActivity
import app.core.runInActivity
import app.core.zoomIn
import app.core.zoomOut
import app.customize.theme.RoleIntentFactory
import app.model.AnimationItem
import app.model.ButtonData
import app.utils.isDefaultDialer
import com.daimajia.androidanimations.library.YoYo
import app.core.loadImage
import constants.AnimationStyle
import presets.LevelPresets
import java.util.Locale
import permissions.PermissionHelper
import account.data.UserViewModel

/**
 * Several checks can fire at once. For example, buttonBackgroundType 1 with apiType 1 reports 10
 * and 16, while 0 with apiType 1 reports only 19.
 */
fun ThemeEditorActivity.grantThemeRewards() {
    // Update the missions matching the applied theme
    if (themeCategory == "ai lanscape") {
        analyticsTracker.checkUpdateMission(this, 4L)
    }
    // Preset names are lowercased with the root locale, so themeCategory must already be lowercase
    // to match.
    if (themeCategory == LevelPresets.categories[10].lowercase(Locale.ROOT)) {
        analyticsTracker.checkUpdateMission(this, 20L)
    }
    if (themeCategory == LevelPresets.categories[0].lowercase(Locale.ROOT)) {
        analyticsTracker.checkUpdateMission(this, 8L)
    }
    if (themeCategory == LevelPresets.categories[2].lowercase(Locale.ROOT)) {
        analyticsTracker.checkUpdateMission(this, 24L)
    }

    if (buttonBackgroundType == 1) {
        analyticsTracker.checkUpdateMission(this, 10L)
        if (apiType == 1) {
            analyticsTracker.checkUpdateMission(this, 16L)
        }
    } else if (buttonBackgroundType == 0 && apiType == 1) {
        analyticsTracker.checkUpdateMission(this, 19L)
    }

    // The apply step starts after the mission checks, whether or not any of them matched.
    launchInActivity(ApplyThemeCoroutine(this@grantThemeRewards, true))

}

fun ThemeEditorActivity.requestDefaultDialer() {
    if (!isDefaultDialer(this)) {
        // From Android 10 the dialer role is requested through RoleManager; older versions use the
        // change-dialer intent naming this package.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val roleManager = getSystemService(Context.ROLE_SERVICE) as RoleManager
            RoleIntentFactory.createDialerRoleIntent(roleManager)
        } else {
            Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                .putExtra(
                    TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                    packageName
                )
        }
        runCatching {
            defaultDialerLauncher.launch(intent)
        }.onSuccess {
            // onSuccess is inline, so this return leaves requestDefaultDialer itself. The check
            // below then runs only when the app is already the default dialer or the launch threw.
            return
        }.onFailure {
            showMessage(getString(R.string.default_dialer_alert))
        }
    }

    checkBackgroundStartPermission()

}

fun ThemeEditorActivity.checkBackgroundStartPermission() {
    if (PermissionHelper.isXiaomi()) {
        // MIUI lock-screen and background-start permission ops
        if (!PermissionHelper.hasPermission(this, 10021) ||
            !PermissionHelper.hasPermission(this, 10020)
        ) {
            // If either op is missing, the dialog is shown and nothing more happens: no mission is
            // reported and no theme is applied.
            permissionDialog.value.apply {
                setMessage(getString(R.string.xiaomi_background_start_activity_message))
            }.show()
        } else {
            // Rewards and apply run only when the application object is ColorCallApplication, on
            // Xiaomi and other devices alike.
            if (applicationContext !is ColorCallApplication) return
            grantThemeRewards()
        }
    } else {
        if (applicationContext !is ColorCallApplication) return
        grantThemeRewards()
    }
}

internal fun ThemeEditorActivity.playButtonAnimation(animation: AnimationItem) {
    // Both infinite loops are stopped first, so a new style never stacks on the old one; with NONE
    // the buttons stay still.
    vibrateAnimation?.stop()
    ringtoneAnimation?.stop()
    val type = animation.animationType
    if (type != AnimationStyle.NONE) {
        // The two reverse styles play back and forth; every other style restarts each cycle.
        val repeatMode = if (type == AnimationStyle.REVERSE_ONE || type == AnimationStyle.REVERSE_TWO)
            ValueAnimator.REVERSE
        else
            ValueAnimator.RESTART
        vibrateAnimation = YoYo.with(type)
            .repeat(ValueAnimator.INFINITE)
            .repeatMode(repeatMode)
            .playOn(binding.ivAccept)
        ringtoneAnimation = YoYo.with(type)
            .repeat(ValueAnimator.INFINITE)
            .repeatMode(repeatMode)
            .playOn(binding.ivReject)
    }
}

internal fun ThemeEditorActivity.setupAnswerButtons() {
    val imageHeight = resources.getDimensionPixelSize(R.dimen._100sdp)
    // The image is swapped inside the zoomOut callback, between the zoom out and the zoom in.
    zoomOut(binding.ivReject) {
        binding.ivReject.loadImage(ButtonData(rejectPath), imageHeight)
        zoomIn(binding.ivReject)
    }

    zoomOut(binding.ivAccept) {
        binding.ivAccept.loadImage(ButtonData(acceptPath), imageHeight)
        zoomIn(binding.ivAccept)
    }
}

internal fun ThemeEditorActivity.checkUnlockTheme() {
    launchInActivity {
        themeSaver.value.getUserInfo()?.let { userInfo ->
            if (userInfo.coins >= flashAnimation) {
                userInfo.coins = userInfo.coins - flashAnimation
                themeSaver.value.insert(userInfo)
                if (applicationContext is ColorCallApplication) {
                    val callLabel = (applicationContext as ColorCallApplication).callLabel
                    (settingsViewModel.value as UserViewModel).updateUserInfoToServer(callLabel)
                }
            } else {
                // The shortfall path hides the full-screen loader and shows the message through
                // runInActivity.
                runInActivity {
                    binding.layoutLoadingFullscreen.hide()
                    showMessage(getString(R.string.not_enough_heart_coins_to_unlock))
                }
            }
        }
    }
}
