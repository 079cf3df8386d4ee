/*
 * Runs one of several deferred actions, chosen by an integer, against a target object that is cast
 * to the type each branch expects. Kinds 0 to 5 each select their own branch, and any other value
 * falls to the carousel branch, so a target of the wrong type fails with a ClassCastException when
 * run. Branch 3 is the largest: it builds emoji metadata from a fetched font and reports the
 * outcome under a lock.
 */
package app.model.progress

import elvilix.colorcall.privarix.screens.dailymission.DailyMissionActivity
import android.os.RemoteException
import android.os.Trace
import android.util.Log
import app.base.AnimationRunnable
import app.billing.BillingManager
import app.customize.effect.CustomizeEffectFragment
import app.metadata.MetadataReader
import app.typeface.TypefaceBuilder
import app.typeface.TypefaceFiles
import com.google.android.material.carousel.CarouselLayoutManager

/** Runs the deferred action selected by [kind] on [target]. */
class DispatchRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as DailyMissionActivity).getBinding().marqueeText.isSelected = true
            }
            1 -> {
                val fragment = target as CustomizeEffectFragment
                // Shrinks the button to 90% over one second, then hands the fragment to another
                // deferred action when the animation ends.
                fragment.getBinding().buttonPickTheme.animate().scaleX(0.9f).scaleY(0.9f).setDuration(1000L)
                    .withEndAction(AnimationRunnable(1, fragment)).start()
            }
            2 -> BillingManager.retryConnection(target as BillingManager)
            3 -> {
                // Loads the emoji font and hands the built metadata to the waiting callback.
                val loader = target as androidx.emoji2.text.g_2.b_2
                // If no callback is waiting, nothing is loaded; the check is made under the same
                // lock used when reporting results.
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val font = loader.d()
                    val resultCode = font.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.d) {}
                    }
                    // Any code other than 0 is treated as a failure and goes to the catch block
                    // below.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadataRepo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.a
                        val typeface = TypefaceBuilder.impl.createFromFonts(context, arrayOf(font), 0)
                        val buffer = TypefaceFiles.mapFile(loader.a, font.uri)
                        // Both the typeface and the mapped font file are needed to build the
                        // metadata, so if either is missing the load is aborted.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            androidx.emoji2.text.h_2(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    synchronized(loader.d) {
                        loader.h?.b(metadataRepo)
                    }
                    loader.b()
                } catch (error: Throwable) {
                    synchronized(loader.d) {
                        loader.h?.a(error)
                    }
                    loader.b()
                }
            }
            4 -> (target as androidx.media3.ui.c).o()
            5 -> {
                val client = target as androidx.room.e_2
                try {
                    val service = client.f
                    if (service != null) {
                        client.d = service.I1(client.g, client.a)
                        client.b.a(client.e)
                    }
                } catch (e: RemoteException) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }
            else -> (target as CarouselLayoutManager).d1()
        }
    }
}
