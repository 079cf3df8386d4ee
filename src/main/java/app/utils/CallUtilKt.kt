/*
 * Helpers for the call screen that look up contact names, read call state and elapsed time, open
 * the SMS and contact-edit apps, and build button image URLs. They also resolve downloaded
 * background files, assemble a random theme from bundled assets, check copied ringtones and stop
 * ringtone, flash and vibration together. The three background functions share one naming rule:
 * the URL's last path segment inside the "downloaded" folder under filesDir. Because of that rule,
 * a path reported by downloadBackground, isBackgroundDownloaded and backgroundFilePath always
 * names the same file. Call reads branch on API level: Android 12 and later read from
 * call.details, older versions read the call itself.
 */
package app.utils

import elvilix.colorcall.privarix.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.telecom.Call
import android.telecom.TelecomManager
import android.widget.Toast
import app.privarix.dao.ThemeInfo
import app.privarix.dao.UserInfo
import app.flash.FlashController
import app.model.ButtonStyle
import app.player.RingtonePlayer
import app.ui.BaseActivity
import vibration.VibrationController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import downloader.DownloadState
import downloader.FileDownloader
import java.io.File
import network.ApiFactory
import java.util.Random
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import animation.AnimationStyle
import presets.ThemePresets

/**
 * Returns the display name from the PhoneLookup filter URI, or null when there is no match, no
 * name column or any exception; a null cursor returns null straight out of the function, since
 * runCatching is inline.
 */
fun lookupContactName(context: Context, phoneNumber: String): String? {
    return runCatching {
        // define the columns I want the query to return
        val projection = arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)

        // encode the phone number and build the filter URI
        val contentUri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phoneNumber)
        )

        // query time
        val cursor = context.contentResolver.query(contentUri, projection, null, null, null)
            ?: return null

        // Only the first row is read, so a number shared by two contacts yields whichever the
        // provider lists first.
        val contactName = if (cursor.moveToFirst()) {
            val contactNameIdx = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)

            if (contactNameIdx > -1)
                cursor.getString(contactNameIdx)
            else null

        } else null

        if (!cursor.isClosed) cursor.close()

        contactName
    }.getOrNull()
}

fun getCallState(call: Call): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        call.details.state else call.state
}

/**
 * Measures the time since connectTimeMillis as zero-padded HH:MM:SS; a null call or a connect time
 * of 0 gives "00:00:00". For example, 3725 s gives 1 h, 2 min and 5 s, shown as "01:02:05".
 */
fun Call?.formatCallDuration(): String {
    val divider = "0"

    if (this == null || this.details.connectTimeMillis == 0L)
        return "00:00:00"

    // Integer division drops the partial second.
    val timeInSeconds: Long = (System.currentTimeMillis() - this.details.connectTimeMillis) / 1000

    val hours = timeInSeconds / 3600
    val minutes = timeInSeconds % 3600 / 60
    val seconds = timeInSeconds % 3600 % 60

    // Each part below 10 gets one leading "0"; hours of 100 or more print with three or more
    // digits.
    return "${
        if (hours < 10)
            "$divider$hours"
        else
            "$hours"
    }:${
        if (minutes < 10)
            "$divider$minutes"
        else
            "$minutes"
    }:${
        if (seconds < 10)
            "$divider$seconds"
        else
            "$seconds"
    }"
}

/**
 * Uses the same API-level branch as getCallState; a null call counts as not active.
 */
fun Call?.isCallActive(): Boolean {
    return this != null && (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        (details.state == Call.STATE_ACTIVE) else (state == Call.STATE_ACTIVE))
}

/**
 * True only when this app's package is the system default dialer; a null default package compares
 * unequal.
 */
fun isDefaultDialer(context: Context): Boolean {
    val telecomManager: TelecomManager =
        (context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager)
    val defaultDialerPackage = telecomManager.defaultDialerPackage

    return context.packageName == defaultDialerPackage
}

fun sendSms(context: Context, phoneNumber: String) {
    // An empty number returns without any feedback.
    if (phoneNumber.isEmpty()) return

    runCatching {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // Encoding keeps characters such as '+' or '#' intact inside the smsto: URI.
            data = Uri.parse("smsto:" + Uri.encode(phoneNumber))
        }
        context.startActivity(intent)
    }.onFailure {
        // Any failure to start the intent, such as no app handling it, ends here instead of
        // crashing.
        Toast.makeText(context, context.getString(R.string.can_not_open_sms_app), Toast.LENGTH_LONG).show()
    }
}

fun openContactInsert(activity: BaseActivity<*>, phoneNumber: String) {
    runCatching {
        // INSERT_OR_EDIT lets the user pick a new or an existing contact, with the number
        // prefilled.
        val editContact = Intent(Intent.ACTION_INSERT_OR_EDIT).apply {
            type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
            putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber)
        }
        activity.startActivity(editContact)
    }.onFailure {
        activity.showToast(activity.getString(R.string.app_not_found))
    }
}

/*
Cria ArrayList com os URLs das imagens dos dois tipos de botões:
 */
fun buildButtonConfigs(compareButtonRejectPath: String): ArrayList<ButtonStyle> {
    val buttonConfigs = ArrayList<ButtonStyle>()

    // The range is inclusive, giving 253 entries with indexes 0 through 252.
    for (i in 0..252) {
        val rejectUrl = rejectButtonUrl(i)
        // The flag is set only when the reject URL is an exact string match for the given path,
        // which marks the current selection.
        val buttonPair = ButtonStyle(
            rejectUrl,
            acceptButtonUrl(i),
            rejectUrl == compareButtonRejectPath,
        )

        buttonConfigs.add(buttonPair)
    }

    return buttonConfigs
}

/**
 * The base URL is joined directly, with no slash added here.
 */
fun acceptButtonUrl(id: Int): String =
    "${ApiFactory.baseUrl()}encoded/images/color-call/buttons/accept-$id.webp"

fun rejectButtonUrl(id: Int): String =
    "${ApiFactory.baseUrl()}encoded/images/color-call/buttons/reject-$id.webp"

suspend fun downloadBackground(
    context: Context,
    backgroundUrl: String,
    downloadState: MutableStateFlow<DownloadState>,
) {
    val urlSep = backgroundUrl.replace("https://", "").replace("http://", "").split("/")
    val file = File(getDownloadDir(context), urlSep[urlSep.size - 1]).apply {
        // An existing file is reported as Finished at once, and the return leaves
        // downloadBackground, since apply is inline, so no download starts.
        if (exists()) {
            downloadState.value = DownloadState.Finished(absolutePath)
            return
        }
    }
    // The listener gets both the state flow and the target file, while FileDownloader writes to
    // that same absolute path.
    val downloadListener = DownloadStore(downloadState, file)
    FileDownloader(backgroundUrl, file.absolutePath, downloadListener).start()
}

fun isBackgroundDownloaded(context: Context, backgroundUrl: String): Boolean {
    // Any exception is sent to Crashlytics and treated as not downloaded.
    return runCatching {
        val urlSep = backgroundUrl.replace("https://", "").replace("http://", "").split("/")
        val file = File(getDownloadDir(context), urlSep[urlSep.size - 1])
        file.exists()
    }.getOrElse {
        FirebaseCrashlytics.getInstance().recordException(it)
        false
    }
}

/**
 * This gives the path whether or not the file exists yet; nothing is caught here.
 */
fun backgroundFilePath(context: Context, backgroundUrl: String): String {
    val urlSep = backgroundUrl.replace("https://", "").replace("http://", "").split("/")
    val file = File(getDownloadDir(context), urlSep[urlSep.size - 1])

    return file.absolutePath
}

/**
 * Picks one bundled background at random and one button index, 0 or 1, that both button paths
 * share so accept and reject stay a matching pair. An empty backgroundAssets list makes nextInt(0)
 * throw.
 */
fun createRandomTheme(): ThemeInfo {
    val random = Random()
    val backgroundAssets = ThemePresets.backgroundAssets
    val backgroundAsset: String = backgroundAssets[random.nextInt(backgroundAssets.size)]
    val randomNumber: Int = random.nextInt(2)

    return ThemeInfo().apply {
        imagePath = "file:///android_asset/$backgroundAsset"
        acceptButtonPath = "file:///android_asset/buttons/accept-$randomNumber.webp"
        rejectButtonPath = "file:///android_asset/buttons/reject-$randomNumber.webp"
        ringtonePath = "file:///android_asset/ringtones/mystic_call.mp3"
        vibrateType = 7
        buttonAnimationType = AnimationStyle.INITIALIZE
    }
}

/**
 * True only when filesDir/ringtones exists and holds at least as many entries as the array in
 * jsons/ringtones.json. Only counts are compared, not names; an unreadable asset or malformed JSON
 * gives false.
 */
fun areRingtonesReady(context: Context): Boolean {
    val ringtonesDir = File(context.filesDir, "ringtones")

    if (ringtonesDir.exists()) {
        return runCatching {
            // list() returns null on an I/O error, which counts as zero files.
            val dirFilesLength: Int = ringtonesDir.list()?.size ?: 0
            val jsonRingtonesLength: Int =
                context.assets.open("jsons/ringtones.json").bufferedReader().use {
                    JSONArray(it.readText()).length()
                }

            dirFilesLength >= jsonRingtonesLength
        }.getOrElse { return false }
    }
    return false
}

fun getRingtoneDir(context: Context): File {
    val ringtoneFileDir = File(context.filesDir, "ringtones")
    // Created on first use so callers can write into it at once.
    return ringtoneFileDir.apply { if (!exists()) mkdirs() }
}

fun getDownloadDir(context: Context): File {
    return File(context.filesDir, "downloaded").apply {
        if (!exists()) mkdirs()
    }
}

/**
 * Requires a non-null user with both name and email non-empty.
 */
fun UserInfo?.isThemeComplete(): Boolean {
    return this != null && name.isNotEmpty() && email.isNotEmpty()
}

/**
 * Each step tolerates nothing running: a null player, a null job or a null vibrator is skipped.
 */
fun stopCallSounds() {
    //Parar o som do player, se estiver tocando:
    RingtonePlayer.player?.apply {
        if (isPlaying) stop()
    }

    FlashController.run { stopFlash() }

    //Reseta flag isPlaying e cancela coroutine ringtoneJob caso sejam usadas:
    VibrationController.run {
        // The flag is cleared before the job is cancelled.
        isPlaying = false
        ringtoneJob?.cancel()

        // Cancelling only applies when the device reports vibrator hardware.
        if (vibrator?.hasVibrator() == true)
            vibrator?.cancel()
    }
}
