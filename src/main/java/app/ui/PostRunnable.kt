/*
 * Runnable that dispatches on kind to one posted step for its target: finishing a BaseDialog's
 * setup, starting a billing animation, painting a gradient title, applying a player's minimal
 * mode, redrawing a drawable, executing a pending action, or recording an app-start timing. Kinds
 * 0 to 4 and 6 have branches; every other value, 5 included, falls to the last branch and casts
 * target to AppStartTrace.
 */
package app.ui

import actions.PendingAction
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.billing.BillingActivity
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.b_2
import app.binding.OnboardingBindingBase
import com.google.firebase.perf.metrics.AppStartTrace
import drawables.CustomDrawable
import perf.PerfTimer
import player.AnimationHolder
import androidx.databinding.ViewDataBinding

class PostRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            // BaseDialog
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val dialog = target as BaseDialog<ViewDataBinding>
                dialog.onBindingReady(dialog.binding)
            }
            // BillingActivity
            1 -> (target as BillingActivity).phaseAnimator.start()
            // OnboardingBindingBase: gradient title text
            2 -> {
                val titleView = (target as OnboardingBindingBase).titleView
                val gradient = LinearGradient(
                    0.0F, 0.0F, titleView.width.toFloat(), titleView.height.toFloat(),
                    intArrayOf(
                        Color.parseColor("#F97C3C"), Color.parseColor("#FDB54E"),
                        Color.parseColor("#64B678"), Color.parseColor("#478AEA"), Color.parseColor("#8446CC")
                    ),
                    null, Shader.TileMode.CLAMP
                )
                titleView.paint.setShader(gradient)
                titleView.invalidate()
            }
            // AnimationHolder: apply the minimal mode to the controls
            3 -> {
                val holder = target as AnimationHolder
                val minimalView = holder.minimalView
                // INVISIBLE rather than GONE keeps the view's layout space when minimal mode is
                // off.
                minimalView?.visibility = if (holder.isMinimal) View.VISIBLE else View.INVISIBLE

                val timeBar = holder.timeBar
                if (timeBar != null) {
                    val margin = holder.rootView.resources
                        .getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom)
                    val layoutParams = timeBar.layoutParams as ViewGroup.MarginLayoutParams?
                    if (layoutParams != null) {
                        // Minimal mode removes the time bar's bottom margin; otherwise the bar
                        // gets the exo_styled_progress_margin_bottom dimension.
                        layoutParams.bottomMargin = if (holder.isMinimal) 0 else margin
                        timeBar.layoutParams = layoutParams
                    }
                    if (timeBar is b_2) {
                        val rect = timeBar.G
                        val animator = timeBar.n0
                        if (holder.isMinimal) {
                            if (animator.isStarted) {
                                animator.cancel()
                            }
                            timeBar.p0 = true
                            timeBar.o0 = 0.0F
                            timeBar.invalidate(rect)
                        } else {
                            // Outside minimal mode, uxState picks the setup. A value of 1 cancels
                            // the animator and sets o0 to 0 with p0 false. A value of 3 leaves the
                            // bar unchanged. Any other value cancels the animator and sets o0 to 1
                            // with p0 false. Minimal mode always uses o0 0 with p0 true.
                            val state = holder.uxState
                            if (state != 1) {
                                if (state != 3) {
                                    if (animator.isStarted) {
                                        animator.cancel()
                                    }
                                    timeBar.p0 = false
                                    timeBar.o0 = 1.0F
                                    timeBar.invalidate(timeBar.G)
                                }
                            } else {
                                if (animator.isStarted) {
                                    animator.cancel()
                                }
                                timeBar.p0 = false
                                timeBar.o0 = 0.0F
                                timeBar.invalidate(rect)
                            }
                        }
                    }
                }
                for (view in holder.controlViews) {
                    // A control is hidden only when minimal mode is on and hidesInMinimal accepts
                    // it; every other control is made visible again.
                    view.visibility =
                        if (holder.isMinimal && AnimationHolder.hidesInMinimal(view)) View.INVISIBLE else View.VISIBLE
                }
            }
            // CustomDrawable: request a redraw from its callback
            4 -> {
                val drawable: Drawable = target as CustomDrawable
                // With no callback attached, nothing is invalidated.
                drawable.callback?.invalidateDrawable(drawable)
            }
            // PendingAction
            6 -> (target as PendingAction).execute(true)
            // AppStartTrace timing
            else -> {
                val trace = target as AppStartTrace
                if (trace.U == null) {
                    // U is assigned before the builder is filled, so the timing is written only on
                    // the first run that finds U null; the duration is U's elapsedTime minus that
                    // of what c() returns.
                    trace.U = PerfTimer()
                    val startTime = trace.c().startTime
                    val builder = trace.K
                    builder.setStartTime(startTime)
                    val start = trace.c()
                    val end = trace.U
                    builder.setDuration(end!!.elapsedTime - start.elapsedTime)
                    trace.e(builder)
                }
            }
        }
    }
}
