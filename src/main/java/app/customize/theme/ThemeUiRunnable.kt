package app.customize.theme

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import android.app.Activity
import android.os.Build
import app.core.loadImage
import app.core.show
import app.themeeditor.AvatarBackgroundVisibilityAction
import java.util.Arrays
/*
import pg.Toggleable
*/

internal class ThemeUiRunnable internal constructor(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = (target as CustomizeThemeActivity)
                activity.binding.ivAvatar.loadImage(R.drawable.ic_empty_avatar) { activity.binding.ivAvatarBackground.show() }
            }
            1 -> {
                val activity = (target as ThemeEditorActivity)
                activity.binding.ivAvatar.loadImage(R.drawable.ic_empty_avatar, callback = AvatarBackgroundVisibilityAction(activity))
            }
/*
            2 -> {
                val activity = (target as Activity)
                // A finishing activity is left alone rather than recreated.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    var done = false
                    // From API 28 a plain recreate is used.
                    if (sdk >= 28) {
                        x5.f_2.a
                        activity.recreate()
                        done = true
                    } else {
                        x5.f_2.a
                        // On API 26 and 27 the reflective relaunch method must exist; otherwise
                        // the path falls through to a plain recreate.
                        val isO = sdk == 26 || sdk == 27
                        val relaunch = x5.f_2.f
                        if ((!isO || relaunch != null) && (x5.f_2.e != null || x5.f_2.d != null)) {
                            try {
                                val token = x5.f_2.c.get(activity)
                                if (token != null) {
                                    val activityThread = x5.f_2.b.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = x5.f_2.a_2(activity)
                                        // Lifecycle callbacks are registered before the relaunch
                                        // and unregistered by a posted task in finally, so they
                                        // are removed even if the relaunch throws.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        x5.f_2.g.post(x5.c(callbacks, token))
                                        try {
                                            if (isO) {
                                                relaunch!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            x5.f_2.g.post(x5.d_2(application, callbacks))
                                        }
                                        done = true
                                    }
                                }
                            } catch (t: Throwable) {
                                // falls back to a plain recreate below
                            }
                        }
                    }
                    // Any path that did not finish, including a caught exception, ends in a plain
                    // recreate.
                    if (!done) {
                        activity.recreate()
                    }
                }
            }
            3 -> {
                val accumulator = (target as d8.b0_2)
                // Once the count reaches 300000 a flag is set and the count restarts at 0.
                if (accumulator.k0 >= 300000L) {
                    (accumulator.s as d8.g0_2.b_2).`this$0`.w1 = true
                    accumulator.k0 = 0L
                }
            }
            4 -> {
                val tracker = (target as androidx.room.c)
                // The outer lock is taken before the table tracker's lock; keeping this order
                // avoids deadlock with code taking the same pair.
                synchronized(tracker.m) {
                    tracker.g = false
                    val tableTracker = tracker.i
                    synchronized(tableTracker) {
                        Arrays.fill(tableTracker.b, false)
                        tableTracker.d = true
                    }
                    tracker.h?.close()
                }
            }
            5 -> {
                val liveData = (target as androidx.room.g_2)
                androidx.room.g_2.v
                val hasObservers = liveData.c_3 > 0
                // compareAndSet makes only one caller schedule the task while the flag is set, and
                // only when observers exist.
                if (liveData.q.compareAndSet(false, true) && hasObservers) {
                    // Transactional queries use the transaction executor, others the query
                    // executor.
                    val exec = if (liveData.n) {
                        liveData.l.internalTransactionExecutor
                    } else {
                        liveData.l.internalQueryExecutor
                    }
                    exec.execute(liveData.t)
                }
            }
            else -> {
                val toggle = (target as Toggleable)
                toggle.isActive = true
            }
*/
        }
    }

}
