/*
 * Helpers for content sources. They wrap failures into source exceptions, attach a paging source
 * to the wallpaper picker, and read a content provider into one string or a string map. Both
 * queries follow one pattern: a null cursor raises x4_2 and each return closes the cursor. Any
 * failure also closes it, with a close error added as suppressed, before rethrowing.
 */
package app.helpers

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.picker.wallpaper.WallpaperPickerActivity
import android.content.ContentResolver
import app.model.user.VideoPickerFragment
import billing.BillingPrefs
import com.google.android.gms.internal.measurement.b9_2
import com.google.android.gms.internal.measurement.j7_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.x4_2
import factories.MapFactory
import network.RingtoneProvider
import serial.SerialInput
import sourceerrors.SourceException
import sourceerrors.TypedSourceException
import sources.FailureSource
import video.picker.adapter.VideoPagingSource
import java.util.concurrent.ConcurrentSkipListMap

object ContentHelper : ContainerFactory, MapFactory<Any, Any> {
    /**
     * The reason only chooses the type. A TypedSourceException reason gives a new
     * TypedSourceException, and any other reason a plain SourceException, both built from e and
     * message.
     */
    fun wrapException(
        e: FailureSource,
        message: String,
        reason: SourceException,
    ): Exception =
        when (reason as Any) {
            is TypedSourceException -> TypedSourceException(e, message)
            else -> SourceException(e, message)
        }

    fun setupWallpaperPicker(fragment: VideoPickerFragment) {
        val context = fragment.getHostActivity()
        // Only a WallpaperPickerActivity host is handled. A null or other host leaves the fragment
        // unchanged.
        if (context != null && context is WallpaperPickerActivity) {
            val activity = context as WallpaperPickerActivity
            val app = activity.application
            val callLabel = (app as ColorCallApplication).callLabel
            // Reading settingsLazy.value initializes it if needed, and the cast throws if it is
            // not a RingtoneProvider. Purchase state is read once, here, and fixed for this
            // source.
            val pagingSource =
                VideoPagingSource(
                    callLabel,
                    fragment.settingsLazy.value as RingtoneProvider,
                    BillingPrefs.isPurchased(activity),
                )

            fragment.pickerAdapter = pagingSource
            // Refresh makes the adapter reload from the newly assigned paging source.
            fragment.adapter.refresh()
        }
    }

    @Throws(x4_2::class)
    fun queryFirstString(
        contentResolver: ContentResolver,
        path: String,
    ): String? {
        val uri = s4_2.a
        val selectionArgs = arrayOf(path)
        // path goes in the selection-args slot, with no projection, selection string or sort
        // order.
        val cursor = contentResolver.query(uri, null, null, selectionArgs, null)

        try {
            if (cursor == null) {
                throw x4_2()
            } else {
                val hasValue = cursor.moveToFirst()
                if (hasValue) {
                    // Column 1 of the first row is returned. A query with no rows gives null.
                    val index = 1
                    val value: String? = cursor.getString(index)
                    cursor.close()
                    return value
                } else {
                    cursor.close()
                    return null
                }
            }
        } catch (error: Throwable) {
            try {
                cursor?.close()
            } catch (closeError: Throwable) {
                error.addSuppressed(closeError)
            }
            throw error
        }
    }

    @Throws(x4_2::class)
    fun queryStringMap(
        contentResolver: ContentResolver,
        columns: Array<out String>,
        ringtone: SerialInput,
    ): HashMap<String, String> {
        val uri = s4_2.b
        val cursor = contentResolver.query(uri, null, null, columns, null)

        try {
            if (cursor == null) {
                throw x4_2()
            } else {
                val size = cursor.count
                // Capacity equals the row count with load factor 1.0, so all rows fit without a
                // resize. Column 0 is the key and column 1 the value, and a repeated key keeps the
                // later row's value.
                val map = HashMap<String, String>(size, 1.0f)

                while (cursor.moveToNext()) {
                    val key = cursor.getString(0)
                    val value = cursor.getString(1)
                    map.put(key, value)
                }

                cursor.close()
                return map
            }
        } catch (error: Throwable) {
            try {
                cursor?.close()
            } catch (closeError: Throwable) {
                error.addSuppressed(closeError)
            }
            throw error
        }
    }

    fun closeNativeObject(
        ptr: Long,
        owner: Any,
    ) {
        val resource = b9_2.s(ptr, owner) as j7_2
        resource.b()
    }

    /**
     * Each call returns a new sorted, concurrent map, so keys put into it must be comparable with
     * one another.
     */
    override fun createContainer(): Any = ConcurrentSkipListMap<Any, Any>()
}
