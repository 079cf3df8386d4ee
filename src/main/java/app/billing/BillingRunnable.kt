/*
 * Runs one of several unrelated actions chosen by kind, casting target to the type that branch
 * needs, so kind and target must be passed as a matching pair or the cast throws
 * ClassCastException. The branches cover the crown entrance, an avatar placeholder, a gradient
 * text shader, pausing or resuming an effect animation, showing the soft keyboard, a null result
 * delivery and, for every unlisted kind, recording the first draw on an AppStartTrace.
 */
package app.billing

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.billing.BillingActivity
import elvilix.effects.EffectView
import app.binding.OnboardingBinding
import app.tasks2.ResultCallback
import core.loadImage
import core.runSafely
import app.customize.effect.CustomizeEffectFragment
import app.customize.effect.HideAvatarBackgroundAction
import flash.NullableHolder
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.firebase.perf.metrics.AppStartTrace
import perfutil.PerfTimer
import perfproto.PerfEvent
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView

internal class BillingRunnable(private val kind: Int, private val target: Any) : Runnable
{
    override fun run()
    {
        when (this.kind)
        {
            0 ->
            {
                // Kind 0: a 1000 ms BounceIn on the crown inside runSafely, with
                // CrownAnimationCallback calling show() on it as the animation starts.
                val activity = this.target as BillingActivity
                activity.runSafely {
                    YoYo.with(Techniques.BounceIn)
                        .onStart(CrownAnimationCallback(activity))
                        .duration(1000L)
                        .playOn(activity.binding.ivCrown)
                }
            }

            1 ->
            {
                val fragment = this.target as CustomizeEffectFragment

                // Kind 1: HideAvatarBackgroundAction runs once the placeholder drawable has
                // loaded.
                fragment.binding.ivAvatar.loadImage(
                        R.drawable.ic_empty_avatar,
                        onLoaded = HideAvatarBackgroundAction(fragment)
                )
            }

            2 ->
            {
                val binding = this.target as OnboardingBinding
                val view: AppCompatTextView = binding.tvDescription
                // Width and height are read when this runs, so if it runs before layout they are 0
                // and both gradient ends coincide at the origin. With null positions the five
                // colors are spread evenly along the diagonal, and CLAMP repeats the edge colors
                // beyond it.
                val textShader: Shader = LinearGradient(
                        0f,
                        0f,
                        view.width.toFloat(),
                        view.height.toFloat(),
                        intArrayOf(
                                Color.parseColor("#F97C3C"),
                                Color.parseColor("#FDB54E"),
                                Color.parseColor("#64B678"),
                                Color.parseColor("#478AEA"),
                                Color.parseColor("#8446CC")
                        ),
                        null,
                        Shader.TileMode.CLAMP
                )
                view.paint.shader = textShader
                // Needed so the text is redrawn with the new shader.
                view.invalidate()
            }

            3 ->
            {
                val customEffectView = this.target as EffectView
                // Kind 3 toggles: a paused animator is resumed through the view, and a running one
                // is paused directly.
                when (customEffectView.animator.isPaused)
                {
                    true -> customEffectView.resumeAnimation()
                    else -> customEffectView.animator.pause()
                }
            }

            4 ->
            {
                val view = this.target as View
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Kind 4: flags 0 means no extra request flags.
                imm.showSoftInput(view, 0)
            }

            5 ->
            {
                val callback = this.target as ResultCallback
                callback.onResult(null)
            }

            6 ->
            {
                this.target as NullableHolder
                throw NullPointerException()
            }

            else ->
            {
                val trace = this.target as AppStartTrace
                // Record the first draw only once and report it with the app start trace
                if(trace.W == null)
                {
                    // Setting W first means any later run sees it non-null and skips the whole
                    // block.
                    trace.W = PerfTimer()

                    val onDrawPerfEvent = PerfEvent.newBuilder()
                    onDrawPerfEvent.setName("_experiment_onDrawFoQ")
                    onDrawPerfEvent.setClientStartTimeUs(trace.c().wallClockMicros)
                    val startTimer = trace.c()
                    // Duration is W's elapsed time minus that of c(); for example, 251000 µs minus
                    // 1000 µs gives 250000 µs.
                    onDrawPerfEvent.setDurationUs(trace.W.elapsedMicros - startTimer.elapsedMicros)
                    val onDrawMetrics = onDrawPerfEvent.build()

                    val protoBuilder = trace.K
                    protoBuilder.addSubtrace(onDrawMetrics)
                    // The second subtrace is added only when N is set; its duration is b()'s
                    // elapsed time minus c()'s.
                    if(trace.N != null)
                    {
                        val classLoadTotalWaitTimePerfEvent = PerfEvent.newBuilder()
                        classLoadTotalWaitTimePerfEvent.setName("_experiment_procStart_to_classLoad")
                        classLoadTotalWaitTimePerfEvent.setClientStartTimeUs(trace.c().wallClockMicros)
                        val processStartTimer = trace.c()
                        classLoadTotalWaitTimePerfEvent.setDurationUs(trace.b().elapsedMicros - processStartTimer.elapsedMicros)
                        protoBuilder.addSubtrace(classLoadTotalWaitTimePerfEvent.build())
                    }

                    val systemDetermined = if(trace.b0) "true" else "false"
                    // copyOnWrite gives the builder its own mutable message before instance is
                    // edited directly, and it is repeated before the session is added.
                    protoBuilder.copyOnWrite()
                    PerfEvent.mutableCustomAttributes(protoBuilder.instance).put("systemDeterminedForeground", systemDetermined)

                    protoBuilder.putCounter("onDrawCount", trace.Z.toLong())

                    val session = trace.X.a()
                    protoBuilder.copyOnWrite()
                    PerfEvent.addPerfSession(protoBuilder.instance, session)
                    // The builder, carrying its subtraces, the attribute, the onDrawCount counter
                    // and the session, is handed to e.
                    trace.e(protoBuilder)
                }
            }
        }
    }
}
