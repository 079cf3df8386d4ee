package host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import app.flash.FlashController
import app.player.RingtonePlayer
import app.privarix.dao.CallHistoryDao
import app.privarix.dao.ContactDao
import app.privarix.dao.ContactInfo
import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao
import app.utils.createRandomTheme
import elvilix.colorcall.privarix.services.AppCallService
import org.koin.core.context.GlobalContext
import vibration.VibrationController
import presets.LevelPresets
import org.robolectric.shadows.ShadowMediaPlayer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.BackendServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * README's start command: the host part only. Runs the app under Robolectric from the manifest's
 * launcher, or from `-Dactivity=<class>` with `-Dextras=key=value;key=value` string extras (true/false as booleans), follows
 * the activities the app itself starts, and leaves a PNG and a text dump of each screen reached
 * under target/screens. The backend replacement runs on a free loopback port, and the app's
 * base-URL setting (`colorcall.api.url`) points at it. `-Dcall=<number>` first hands a ringing call to the app's InCallService (tap `hangup`: the far end ends it); `-Dthemes` stores two saved themes; `-Dcontacts` fills the phone's contacts; `-Duser=<id>` signs the phone in as that user; `-Donline` gives it a network alone.
 * `-Dtaps=<id>,<id>@2,0x7f0a0001,text:Apply,type:<id>=<text>,back` taps, one after the other, the view with that id name or number (the n-th match with `@n`,
 * counting from 0) or that text, in the showing dialog if there is one, else on the screen, as a finger would (only where the view
 * shows, a sheet dragged up and a list swiped until its row shows), types text into a field, or presses back; after each tap
 * the screen (and its dialog) is saved as `<screen>-tNN-<tap>`; a screen that ends returns to the one that opened it, with its result.
 * `-Dactivity=A,B` opens B once the run stops on A; `-Drole` makes the app the default dialer; `-Dcalls=<n>,<n>` logs unanswered calls first.
 * Not part of the normal test run (the name matches no Surefire include).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    /**
     * The folder is wiped each time this class is built, so screens from an earlier run never mix
     * with this one.
     */
    private val out = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var telecom: Telecom? = null

    @Test
    fun run() {
        // Port 0 takes a free port, so the URL is read from the started server.
        val server = BackendServer.start(0, Paths.get("stubs/server/catalog.json"))
        System.setProperty("colorcall.api.url", server.baseUrl())
        // The phone reports API 33, as AccountActivityTest does: from 34 androidx.credentials asks the platform's
        // credential service, which Robolectric lacks, and the account's sign-in, sign-out and delete never finish.
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION::class.java, "SDK_INT", 33)
        // `-Dqualifiers=+h1200dp`: a taller (or other) screen, for layouts that run past the default 470dp.
        System.getProperty("qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) }
        val app = RuntimeEnvironment.getApplication()
        // The phone's media framework: a sound the app hands MediaPlayer plays for 1.5 s (Robolectric's player has no decoder).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1500, 0) }
        // `-Dactivity=A,B`: B opens (with the same extras) once the run stops on A.
        val names = ArrayDeque(System.getProperty("activity").orEmpty().split(',').filter { it.isNotBlank() })
        // Extras go only on screens opened by name. Intents the app starts itself are followed as
        // they are.
        fun withExtras(intent: Intent) = intent.apply {
            // `{api}` in an extra stands for the backend's base URL (its port is drawn each run), as in the URLs Main hands on.
            System.getProperty("extras").orEmpty().replace("{api}", server.baseUrl()).split(';').filter { '=' in it }.forEach {
                // "true"/"false" go in as booleans (the effect screens' intent_key_customize_for_* flags), "int:3" as an Int.
                val value = it.substringAfter('=')
                // The key is the text before the first '=' and the value is the rest, so "a=b=c"
                // puts "b=c" under "a".
                if (value == "true" || value == "false") putExtra(it.substringBefore('='), value.toBoolean())
                else if (value.startsWith("int:")) putExtra(it.substringBefore('='), value.removePrefix("int:").toInt())
                else putExtra(it.substringBefore('='), value)
            }
        }
        // Without `-Dactivity` the manifest's launcher opens. The !! throws if the app has none.
        var intent: Intent = withExtras(names.removeFirstOrNull()?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        if (System.getProperty("role") != null) {
            // `-Drole`: the app holds the phone's dialer role (it is the default dialer) and the role's permissions.
            shadowOf(app.getSystemService(android.telecom.TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
            shadowOf(app).grantPermissions(*LevelPresets.phonePermissions)
        }
        if (System.getProperty("contacts") != null) {
            // `-Dcontacts`: the phone holds a few contacts (the tests' provider) and grants the phone role's permissions.
            Robolectric.setupContentProvider(personalize.FakeContacts::class.java, android.provider.ContactsContract.AUTHORITY)
            shadowOf(app).grantPermissions(*LevelPresets.phonePermissions)
        }
        // `-Donline`: the run's phone has a network without a signed-in user (a new user signs in on the account screen).
        if (System.getProperty("online") != null) goOnline()
        System.getProperty("user")?.let { id ->
            // `-Duser=<id>`: the run's phone is online and signed in as that user (on the server and in user_info),
            // and the application holds the key Main sets from the stored name (app/main/ThemeObserver).
            goOnline()
            // The id stands in as bearer token, user id, name and email alike.
            kotlinx.coroutines.runBlocking { network.ApiFactory().createDataApi()
                .createUserInfo("Bearer $id", com.google.gson.JsonObject().apply {
                    addProperty("userId", id); addProperty("name", id); addProperty("email", id); addProperty("coins", 100) }) }
            // `-Dfinished=<missionId>,...`: the user has finished those missions on the server (as the app's progress calls would leave them).
            System.getProperty("finished").orEmpty().split(',').filter { it.isNotBlank() }.forEach { m ->
                kotlinx.coroutines.runBlocking { network.ApiFactory().createDataApi().postMission("Bearer $id", com.google.gson.JsonObject().apply {
                    // m.toLong() throws on a mission id that is not a number.
                    addProperty("userId", id); addProperty("missionId", m.toLong()); addProperty("progress", Int.MAX_VALUE) }) } }
            val dao = org.koin.core.context.GlobalContext.get().get<app.privarix.dao.UserInfoDao>()
            // The app writes the user_info row itself. If it is not there within about 5 s, the !!
            // below throws.
            waitFor { dao.getUserInfo() != null }
            dao.insert(dao.getUserInfo()!!.apply { userId = id; email = id; this.name = id; coins = 100 })
            (app as elvilix.colorcall.privarix.ColorCallApplication).callLabel = id
        }
        if (System.getProperty("themes") != null) {
            // `-Dthemes`: the phone holds two saved themes, as the editor and Personalize store them: the current one
            // (no ringtone of its own, flash, no vibration) and Ann's own (555-1234 of `-Dcontacts`: no avatar, ringtone or flash; vibration).
            val koin = GlobalContext.get()
            val themes = koin.get<ThemeDao>()
            val users = koin.get<UserInfoDao>()
            waitFor { users.getUserInfo() != null }
            // insertTheme returns the new theme's id, which becomes the signed-in user's current
            // theme.
            users.insert(users.getUserInfo()!!.copy(themeId = themes.insertTheme(createRandomTheme().copy(ringtonePath = "", vibrateEnabled = false))))
            koin.get<ContactDao>().insert(ContactInfo(name = "Ann", phoneNumber = "5551234", themeId = themes.insertTheme(
                createRandomTheme().copy(avatarEnabled = false, ringtoneEnabled = false, flashEnabled = false))))
        }
        System.getProperty("calls")?.split(',')?.forEach { number ->
            // `-Dcalls=<number>,<number>`: earlier calls that rang and ended unanswered; the app logs each as missed.
            shadowOf(app).grantPermissions(*LevelPresets.phonePermissions)
            val history = GlobalContext.get().get<CallHistoryDao>()
            // The count taken before this call lets the wait below see this call's entry, not an
            // earlier one.
            val logged = history.getAllCallHistory().size
            val service = Robolectric.setupService(AppCallService::class.java)
            // It rings first (its alerts start, as `-Dcall`'s do), then the far end gives up.
            Telecom(service, number).run { service.onCallAdded(call); alertsStart(); hangUp() }
            // The started screen is taken off the queue here, so settle() and `-Dcall` never pick
            // it up as their own.
            shadowOf(app).nextStartedActivity // its call screen, gone with the call
            waitFor { history.getAllCallHistory().size > logged }
        }
        System.getProperty("call")?.let { number ->
            // `-Dcall=<number>`: a ringing call handed to the app's InCallService as Android would; it opens the call screen.
            // The phone role's app holds the phone and contacts permissions, so the caller's name loads.
            shadowOf(app).grantPermissions(*LevelPresets.phonePermissions)
            val service = Robolectric.setupService(AppCallService::class.java)
            // The call is kept so `hangup` taps and the final report reach it.
            telecom = Telecom(service, number).also { service.onCallAdded(it.call) }.alertsStart()
            // The call screen the service started becomes the first screen, in place of the
            // launcher or `-Dactivity` one.
            intent = shadowOf(app).nextStartedActivity
            println("Ringing alerts: ringtone playing=${RingtonePlayer.player?.isPlaying == true}, " +
                "flash=${FlashController.shouldDecrement}, vibration=${VibrationController.isPlaying}")
        }
        var last = ""
        var shown: Activity? = null
        val taps = ArrayDeque(System.getProperty("taps").orEmpty().split(',').filter { it.isNotBlank() })
        var tapped = 0
        // The screens under the shown one, each with the intent it opened the next one by.
        val below = ArrayList<Pair<Activity, Intent>>()
        var returnedTo: Activity? = null
        // At most `-Dscreens` screens are shown (8 by default), and a return to an earlier screen
        // counts as one.
        for (screen in 1..Integer.getInteger("screens", 8)) {
            @Suppress("UNCHECKED_CAST")
            val activity = returnedTo ?: Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            returnedTo = null
            shown = activity
            var next = settle()
            last = "%02d-%s".format(screen, activity.javaClass.simpleName)
            save(activity, last)
            // Taps stop once a tap starts a new screen. The rest go to that screen.
            while (next == null && taps.isNotEmpty() && !activity.isFinishing) {
                val tap = taps.removeFirst()
                tap(activity, tap)
                next = settle()
                // Every character but letters, digits, _ and @ becomes _, so "text:Apply" saves as
                // "text_Apply".
                save(activity, "$last-t%02d-%s".format(++tapped, tap.replace(Regex("[^A-Za-z0-9_@]"), "_")))
            }
            // The intent is kept with the screen so a result can later be handed back to it.
            if (next != null) below += activity to next
            else if (activity.isFinishing && below.isNotEmpty()) {
                // A screen that ends returns to the one that opened it, with its result when that one asked for it.
                val (under, opened) = below.removeLast()
                // Handing back the result may fail; the run returns to the screen either way.
                runCatching { shadowOf(under).receiveResult(opened, shadowOf(activity).resultCode, shadowOf(activity).resultIntent) }
                returnedTo = under
                // continue leaves intent as it was, and the next pass shows the screen below.
                continue
            }
            // The order is the screen the app started, then the next `-Dactivity` name, then the
            // end of the run.
            intent = next ?: names.removeFirstOrNull()?.let { withExtras(Intent().setClassName(app, it)) } ?: break
        }
        println("Stopped on screen $last${if (shown?.isFinishing == true) ", which closed itself" else ""} (see target/screens)")
        telecom?.let { t ->
            println("Telecom was asked: ${t.asked}")
            val log = GlobalContext.get().get<CallHistoryDao>()
            // The run waits only while the call is disconnected and not yet logged.
            waitFor { log.getCallsByNumber(System.getProperty("call")).isNotEmpty() || t.call.details.state != android.telecom.Call.STATE_DISCONNECTED }
            println("Call log: ${log.getCallsByNumber(System.getProperty("call")).map { "type ${it.type} (1 incoming, 3 missed, 5 rejected), ${it.duration} ms" }}; " +
                "notifications: ${shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.map { it.extras.getString(android.app.Notification.EXTRA_TEXT) }}")
        }
        System.getProperty("user")?.let { id -> kotlinx.coroutines.runBlocking {
            // The signed-in user's coins on the server and in the app's user_info, to compare after the taps.
            println("User $id: server coins ${network.ApiFactory().createDataApi().getUserInfo("Bearer $id", id).body()?.coins}, user_info coins " +
                org.koin.core.context.GlobalContext.get().get<app.privarix.dao.UserInfoDao>().getUserInfo()?.coins) } }
        server.stop()
    }

    /** Lets the main looper and background work run for up to 20 s of app time, or until a new screen starts. */
    private fun settle(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // 40 steps of 500 ms give 20 s of looper time. The 50 ms sleeps give background threads
        // about 2 s of real time.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
            // An intent with no component, such as one for another app, is only printed. The first
            // one with a component returns at once.
            app.nextStartedActivity?.let { if (it.component != null) return it else println("Asked the phone: ${it.action} ${it.data ?: ""} ${it.extras?.keySet()?.associateWith { k -> it.extras?.get(k) } ?: ""}") }
        }
        return null
    }

    /** The showing dialog's root, if any (bottom sheets and dialogs draw in their own window). */
    private fun dialogRoot(): View? = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        ?.takeIf { it.isShowing }?.window?.decorView

    private fun tap(activity: Activity, tap: String) {
        // back and hangup need no view.
        if (tap == "back") { activity.onBackPressed(); return }
        if (tap == "hangup") { telecom!!.hangUp(); return }
        // A showing dialog covers the screen, so it is searched instead of the screen.
        val root = dialogRoot() ?: activity.window.decorView
        // `type:<id>=<text>`: a finger taps the field, then types the text into it key by key.
        val typed = tap.takeIf { it.startsWith("type:") }?.substringAfter('=')
        // The index follows '@' and defaults to 0. The "=text" part is cut first, so
        // "type:name@1=a@b" gives index 1.
        val index = tap.substringBefore('=').substringAfter('@', "0").toInt()
        val key = tap.substringBefore('=').removePrefix("type:").substringBefore('@')
        // A hex id is read in base 16. An unknown name gives 0, which matches no view.
        val id = if (key.startsWith("0x")) key.removePrefix("0x").toInt(16) else activity.resources.getIdentifier(key, "id", activity.packageName)
        // A text tap matches the views that show that text, not a field a user typed it into.
        fun matches(v: View) = if (key.startsWith("text:")) v !is android.widget.EditText && (v as? TextView)?.text?.toString() == key.removePrefix("text:") else v.id == id && id != 0
        fun find(): View? {
            val found = mutableListOf<View>()
            fun walk(v: View) {
                // Only a view that shows (some of it inside its parents and the window) is one a finger can see.
                if (v.isShown && matches(v) && v.getGlobalVisibleRect(android.graphics.Rect())) found += v
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            // The n-th match counts in depth-first order from the root.
            return found.getOrNull(index)
        }
        var view = find()
        // A bottom sheet shown at its peek height: the finger drags it up first.
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? com.google.android.material.bottomsheet.BottomSheetDialog)
            ?.takeIf { view == null && it.isShowing }?.behavior?.run {
                // The sheet expands only when the view was not found. One second of looper time
                // lets the sheet settle.
                state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                view = find()
            }
        // A row outside its list's shown part: the finger swipes each list that scrolls further until the row shows.
        val lists = mutableListOf<View>()
        fun scrollers(v: View) {
            // A RecyclerView held by a ViewPager2 is the pager's own list, and scrolling it would
            // turn pages.
            if (v.isShown && (v is androidx.recyclerview.widget.RecyclerView && v.parent !is androidx.viewpager2.widget.ViewPager2 ||
                    v is android.widget.ScrollView || v is android.widget.HorizontalScrollView || v is androidx.core.widget.NestedScrollView)) lists += v
            if (v is ViewGroup) for (i in 0 until v.childCount) scrollers(v.getChildAt(i))
        }
        scrollers(root)
        // Lists are tried in tree order. Each is scrolled by three quarters of its size, down
        // first, until the row shows or the list ends.
        for (list in lists) while (view == null) {
            if (list.canScrollVertically(1)) list.scrollBy(0, list.height * 3 / 4)
            else if (list.canScrollHorizontally(1)) list.scrollBy(list.width * 3 / 4, 0)
            else break
            shadowOf(Looper.getMainLooper()).idle()
            view = find()
        }
        view ?: error("no shown view for tap '$tap' on ${activity.javaClass.simpleName}")
        // A finger's tap where the view shows (host/Finger.kt); the touch goes to the window, whose view there takes it.
        host.tap(view)
        // A disabled control is still tapped, as a finger would; only a note is printed.
        if (!view.isEnabled) println("Tap '$tap': the control is disabled")
        // Text is appended one character at a time, so text watchers see each key.
        if (typed != null) (view as android.widget.EditText).run { requestFocus(); typed.forEach { append(it.toString()) } }
    }

    private var toast: android.widget.Toast? = null

    private fun save(activity: Activity, name: String) {
        // A toast shows over the screen but not in its picture: the run prints its words.
        org.robolectric.shadows.ShadowToast.getLatestToast()?.takeIf { it !== toast }?.let {
            toast = it; println("Toast on $name: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}") }
        // A dialog draws in its own window, which the screen's decor view does not hold.
        dialogRoot()?.let { saveView(it, "$name-dialog") }
        saveView(activity.window.decorView, name)
    }

    private fun saveView(root: View, name: String) {
        // createBitmap rejects a zero width or height, so a view with no size still saves as 1×1.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File(out, "$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$name.txt").writeText(buildString { dump(root, 0) })
    }

    private fun StringBuilder.dump(v: View, depth: Int) {
        // Ids made at run time have no resource name and dump as empty.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        // Any other value, GONE included, dumps as "gone".
        val vis = when (v.visibility) { View.VISIBLE -> "visible"; View.INVISIBLE -> "invisible"; else -> "gone" }
        append("  ".repeat(depth)).append(v.javaClass.simpleName).append(" id=").append(id).append(' ').append(vis)
        if (v is TextView) append(" text=\"").append(v.text).append('"')
        if (v is elvilix.effects.EffectView) append(" effect=").append(v.effectSetting)
        append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
