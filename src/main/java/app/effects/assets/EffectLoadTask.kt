package app.effects.assets

import elvilix.colorcall.privarix.R
import elvilix.effects.EffectView
import android.graphics.Bitmap
import android.util.Size
import animation.AnimationHolder
import app.billing.CrownAnimationCallback
import app.nativecrash.NativeCrashActivity
import billing.BillingController
import checks.TargetCheck
import dropdown.DropdownIconDelegate
import fragment.FragmentHost
import kotlin.jvm.internal.Ref
import media.MediaLoader
import owner.CallbackOwner
import render.TextureRenderer
import state.SharedState

/**
 * kind picks both the action and the type that target must have; a mismatch throws
 * ClassCastException.
 */
class EffectLoadTask(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val effectView = target as EffectView
                val progressCounter = Ref.IntRef()
                val loadCallback = LoadProgressCallback(progressCounter, effectView)
                val effectSetting = effectView.effectSetting
                if (effectSetting != null) {
                    // Bitmaps from an earlier setting are dropped before the new assets load.
                    effectView.bitmaps.clear()
                    val waitingAssetsCount = Ref.IntRef()
                    // Each finished asset counts down once; the call that reaches 0 reports
                    // SUCCESS, earlier ones report LOADING.
                    val onAssetLoaded: (String, Bitmap?) -> Unit = { assetPath, bitmap ->
                        waitingAssetsCount.element -= 1
                        loadCallback(
                            if (waitingAssetsCount.element == 0) LoadState.SUCCESS else
                                LoadState.LOADING, assetPath, bitmap
                        )
                    }
                    // Each branch sets the count before its first loadAsset call, because
                    // loadAsset can call back right away when the key is 0. If a decode fails,
                    // that asset never counts down, so SUCCESS is not reported. A key not listed
                    // here loads nothing and never calls back.
                    when (effectSetting.effectKey) {
                        EffectKey.SNOWFALL -> {
                            waitingAssetsCount.element = 1
                            val targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._15sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[0], effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                        }
                        EffectKey.HALO_SPARKS -> {
                            waitingAssetsCount.element = 2
                            var targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._15sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[0], effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                            targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._15sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[1], effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                        }
                        EffectKey.FIREFLY -> {
                            waitingAssetsCount.element = 1
                            val targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._15sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[2],
                                effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                        }
                        EffectKey.DANDELION_FALL -> {
                            waitingAssetsCount.element = 3
                            val targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._60sdp)
                            // Indices 3..5 are the three dandelion assets in ASSET_PATHS.
                            for (i in 3..5) {
                                loadAsset(
                                    effectView.context,
                                    ASSET_PATHS[i],
                                    effectView.key,
                                    Size(targetSizePx, targetSizePx),
                                    onAssetLoaded
                                )
                            }
                        }
                        EffectKey.RAIN -> {
                            waitingAssetsCount.element = 1
                            val targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._20sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[7], effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                        }
                        EffectKey.LEAVES_FALL -> {
                            waitingAssetsCount.element = 3
                            var targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._45sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[8], effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                            targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._45sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[9], effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                            targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._35sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[10], effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                        }
                        EffectKey.FALLING_STARS -> {
                            waitingAssetsCount.element = 2
                            var targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._25sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[11], effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                            targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._25sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[12], effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                        }
                        EffectKey.BUBBLE -> {
                            waitingAssetsCount.element = 3
                            val targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._60sdp)
                            // Indices 13..15 are the three bubble assets.
                            for (i in 13..15) {
                                loadAsset(
                                    effectView.context,
                                    ASSET_PATHS[i],
                                    effectView.key,
                                    Size(targetSizePx, targetSizePx),
                                    onAssetLoaded
                                )
                            }
                        }
                    }
                }
            }
            1 -> (target as BillingController).listener?.onUpdate()
            2 -> {
                val fragmentHost = target as FragmentHost
                // Only these two exact messages are ignored; any other IllegalStateException or
                // NullPointerException is thrown again.
                try {
                    FragmentHost.performDismiss(fragmentHost)
                } catch (e: IllegalStateException) {
                    if (e.message != "Can not perform this action after onSaveInstanceState") {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    if (e.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") {
                        throw e
                    }
                }
            }
            3 -> {
                val nativeCrashActivity = target as NativeCrashActivity
                val statement = nativeCrashActivity.currentEvent()
                nativeCrashActivity.dispatchEvent(
                    statement, 1028, CrownAnimationCallback(statement)
                )
                // Listeners are released only after the event has been dispatched.
                nativeCrashActivity.listeners.release()
            }
            4 -> {
                val mediaLoader = target as MediaLoader
                if (!mediaLoader.released) {
                    // The callback must be set whenever the loader has not been released.
                    mediaLoader.callback!!.onContinueLoading(mediaLoader)
                }
            }
            5 -> {
                val textureRenderer = target as TextureRenderer
                val surface = textureRenderer.surface
                // Layers are told about the release only when a surface exists.
                if (surface != null) {
                    for (layer in textureRenderer.layers) {
                        layer.onSurfaceReleased()
                    }
                }
                val surfaceTexture = textureRenderer.texture
                // Both references are cleared after release, so running this again does not
                // release them twice.
                surfaceTexture?.release()
                surface?.release()
                textureRenderer.texture = null
                textureRenderer.surface = null
            }
            6 -> {
                val animationHolder = target as AnimationHolder
                animationHolder.animator.start()
                // Schedules the same target again after 2000 ms, so the animator restarts every 2
                // seconds.
                animationHolder.schedule(animationHolder.target, 2000L)
            }
            7 -> {
                // This branch always ends by throwing NullPointerException.
                TargetCheck.check(target)
                throw NullPointerException()
            }
            8 -> {
                // Only the type is checked here; the branch always throws NullPointerException.
                target as CallbackOwner
                throw NullPointerException()
            }
            9 -> {
                val iconDelegate = target as DropdownIconDelegate
                val popupShowing = iconDelegate.autoCompleteTextView.isPopupShowing
                iconDelegate.setIconChecked(popupShowing)
                // The icon state and the stored flag both follow whether the dropdown popup is
                // showing.
                iconDelegate.popupShowing = popupShowing
            }
            10 -> {
                (target as com.google.android.material.timepicker.c).h()
            }
            else -> {
                // Any kind from 11 up falls here and needs a SharedState target.
                val sharedState = target as SharedState
                sharedState.setActive(false)
            }
        }
    }

}
