/*
 * Runnable that runs one deferred UI or timing step, chosen by kind, on a target it casts to the
 * type that kind expects; a kind paired with a target of another type fails with
 * ClassCastException. Kinds 0 to 5 have their own branches, and every other value takes the last
 * branch, which treats target as an AppStartTrace. Kind 4 moves child views between two rows so
 * that row1 fits the root's padded width.
 */
package app.ui

import activities.ActivityContext
import elvilix.colorcall.privarix.R
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import app.binding.EffectBinding2
import app.binding.OnboardingBinding3
import app.effect2.EffectFragment
import com.google.firebase.perf.metrics.AppStartTrace
import holders.NullableHolder
import metrics.PerfEvent
import perf.PerfTimer
import player.AnimationHolder
import java.util.ArrayList

class DeferredUiAction(
    val kind: Int,
    val target: Any
) : Runnable {
    override fun run() {
        when (kind) {
            // BindingFragment: refresh the UI while the fragment is still usable
            0 -> {
                val fragment = target as BindingFragment<*>
                if (fragment.isReadyForUi()) {
                    fragment.refreshUi()
                }
            }
            // EffectFragment: accept icon
            1 -> ((target as EffectFragment).binding as EffectBinding2)
                .iconView.setImageResource(R.drawable.ic_accept)
            // OnboardingBinding3
            2 -> {
                val titleView = (target as OnboardingBinding3).titleView
                // The gradient runs diagonally from the top-left corner to the view's measured
                // width and height, so it depends on the view having been laid out; with null
                // positions the five colors are spaced evenly.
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
            // ActivityContext
            3 -> {
                val ctx = target as ActivityContext
                ctx.invalidateOptionsMenu()
            }
            4 -> {
                val holder = target as AnimationHolder
                val r1 = holder.row1 ?: return
                val r2 = holder.row2 ?: return
                val root = holder.rootView

                val availableWidth = root.width - root.paddingLeft - root.paddingRight

                // ---- 1) Move items from row2 back to row1 (excluding its last child) ----
                while (r2.childCount > 1) {
                    // keep last child, take child before it, remove from row2 and insert into row1 (at 0)
                    val idx = r2.childCount - 2
                    // Taking the second-to-last child each time and prepending it keeps the order:
                    // row2 [a, b, c, last] ends as [last], and row1 then starts a, b, c.
                    val child = r2.getChildAt(idx)
                    r2.removeViewAt(idx)
                    r1.addView(child, 0)
                }

                val overflowView = holder.hintView
                overflowView?.visibility = View.GONE

                val moreSize = AnimationHolder.measureSize(holder.leadingView)
                var widthCount = moreSize

                // the last child of row1 is not counted
                val endIndex = r1.childCount - 1
                for (i in 0 until endIndex) {
                    widthCount += AnimationHolder.measureSize(r1.getChildAt(i))
                }

                // Example: available width 300, leadingView 40 and three counted children of 100
                // give 340, so the overflow path runs. At 300 or less the rows stay merged, and if
                // the extra row is showing and its collapse has not started, the hide animation is
                // cancelled and the collapse starts.
                if (widthCount <= availableWidth) {
                    val extraRowView = holder.extraRowView
                    if (extraRowView != null && extraRowView.visibility == View.VISIBLE &&
                        holder.collapseAnimator.isStarted.not()
                    ) {
                        holder.hideAnimator.cancel()
                        holder.collapseAnimator.start()
                    }
                    return
                }

                // ---- 2) Move items from row1 into row2 until they fit ----
                if (overflowView != null) {
                    overflowView.visibility = View.VISIBLE
                    // Showing hintView adds its size before trimming; in the example, a 30-pixel
                    // hint raises the total to 370.
                    widthCount += AnimationHolder.measureSize(overflowView)
                }

                val removed = ArrayList<View>()
                for (i in 0 until endIndex) {
                    val child = r1.getChildAt(i)
                    widthCount -= AnimationHolder.measureSize(child)
                    removed.add(child)
                    // Children leave from the front of row1 until the total fits: removing the
                    // first 100 gives 270, so one child moves. If the total never fits, every
                    // counted child moves, leaving row1 with only its last child.
                    if (widthCount <= availableWidth) break
                }

                if (removed.isNotEmpty()) {
                    r1.removeViews(0, removed.size)
                    // insert before the last child of row2: index = childCount - 1
                    for (i in removed.indices) {
                        // Each insert lands just before row2's last child, so the moved children
                        // keep their order ahead of it.
                        r2.addView(removed[i], r2.childCount - 1)
                    }
                }
            }
            // NullableHolder
            5 -> {
                target as NullableHolder
                throw NullPointerException()
            }
            // AppStartTrace pre-draw timing
            else -> {
                val trace = target as AppStartTrace
                if (trace.V == null) {
                    trace.V = PerfTimer()

                    val ev = PerfEvent.newBuilder()
                    ev.setName("_experiment_preDrawFoQ")
                    ev.setStartTime(trace.c().startTime)
                    val start = trace.c()
                    // V is set before the event is built, so repeated runs add the event only
                    // once; the duration is the new timer's elapsedTime minus that of what c()
                    // returns.
                    ev.setDuration(trace.V!!.elapsedTime - start.elapsedTime)
                    val event = ev.build()
                    val traceBuilder = trace.K
                    traceBuilder.addChild(event)
                    trace.e(traceBuilder)
                }
            }
        }
    }
}
