package host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.telecom.Call
import android.telecom.InCallAdapter
import android.telecom.Phone
import elvilix.colorcall.privarix.services.AppCallService
import presets.LevelPresets
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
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
 * base-URL setting (`colorcall.api.url`) points at it. `-Dcall=<number>` first hands a ringing call to the app's InCallService; `-Dcontacts` fills the phone's contacts; `-Duser=<id>` signs the phone in as that user.
 * `-Dtaps=<id>,<id>@2,0x7f0a0001,text:Apply,back` taps, one after the other, the view with that id name or number (the n-th match with `@n`,
 * counting from 0) or that text, in the showing dialog if there is one, else on the screen, or presses back; after each tap
 * the screen (and its dialog) is saved as `<screen>-tNN-<tap>`. Not part of the normal test run (the name matches no Surefire include).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    private val out = File("target/screens").apply { deleteRecursively(); mkdirs() }

    @Test
    fun run() {
        val server = BackendServer.start(0, Paths.get("stubs/server/catalog.json"))
        System.setProperty("colorcall.api.url", server.baseUrl())
        // `-Dqualifiers=+h1200dp`: a taller (or other) screen, for layouts that run past the default 470dp.
        System.getProperty("qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) }
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("activity").orEmpty()
        var intent: Intent = if (name.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent().setClassName(app, name)
        // `{api}` in an extra stands for the backend's base URL (its port is drawn each run), as in the URLs Main hands on.
        System.getProperty("extras").orEmpty().replace("{api}", server.baseUrl()).split(';').filter { '=' in it }
            .forEach {
                // "true"/"false" go in as booleans (the effect screens' intent_key_customize_for_* flags), "int:3" as an Int.
                val value = it.substringAfter('=')
                if (value == "true" || value == "false") intent.putExtra(it.substringBefore('='), value.toBoolean())
                else if (value.startsWith("int:")) intent.putExtra(it.substringBefore('='), value.removePrefix("int:").toInt())
                else intent.putExtra(it.substringBefore('='), value)
            }
        if (System.getProperty("contacts") != null) {
            // `-Dcontacts`: the phone holds a few contacts (the tests' provider) and grants the phone role's permissions.
            Robolectric.setupContentProvider(personalize.FakeContacts::class.java, android.provider.ContactsContract.AUTHORITY)
            shadowOf(app).grantPermissions(*LevelPresets.phonePermissions)
        }
        System.getProperty("user")?.let { id ->
            // `-Duser=<id>`: the run's phone is online and signed in as that user (on the server and in user_info),
            // and the application holds the key Main sets from the stored name (app/main/ThemeObserver).
            goOnline()
            kotlinx.coroutines.runBlocking { network.ApiFactory().createDataApi()
                .createUserInfo("Bearer $id", com.google.gson.JsonObject().apply {
                    addProperty("userId", id); addProperty("name", id); addProperty("email", id); addProperty("coins", 100) }) }
            val dao = org.koin.core.context.GlobalContext.get().get<app.privarix.dao.UserInfoDao>()
            waitFor { dao.getUserInfo() != null }
            dao.insert(dao.getUserInfo()!!.apply { userId = id; email = id; this.name = id; coins = 100 })
            (app as elvilix.colorcall.privarix.ColorCallApplication).callLabel = id
        }
        System.getProperty("call")?.let { number ->
            // `-Dcall=<number>`: a ringing call handed to the app's InCallService as Android would; it opens the call screen.
            val call: Call = ReflectionHelpers.callConstructor(Call::class.java,
                ClassParameter.from(Phone::class.java, null), ClassParameter.from(String::class.java, "1"),
                ClassParameter.from(InCallAdapter::class.java, null), ClassParameter.from(String::class.java, app.packageName),
                ClassParameter.from(Int::class.javaPrimitiveType, 35))
            shadowOf(call).setDetails(CallDetailsBuilder.newBuilder().setState(Call.STATE_RINGING)
                .setHandle(Uri.fromParts("tel", number, null)).build())
            // The phone role's app holds the phone and contacts permissions, so the caller's name loads.
            shadowOf(app).grantPermissions(*LevelPresets.phonePermissions)
            Robolectric.setupService(AppCallService::class.java).onCallAdded(call)
            intent = shadowOf(app).nextStartedActivity
        }
        var last = ""
        val taps = ArrayDeque(System.getProperty("taps").orEmpty().split(',').filter { it.isNotBlank() })
        var tapped = 0
        for (screen in 1..Integer.getInteger("screens", 8)) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            var next = settle()
            last = "%02d-%s".format(screen, cls.simpleName)
            save(activity, last)
            while (next == null && taps.isNotEmpty() && !activity.isFinishing) {
                val tap = taps.removeFirst()
                tap(activity, tap)
                next = settle()
                save(activity, "$last-t%02d-%s".format(++tapped, tap.replace(Regex("[^A-Za-z0-9_@]"), "_")))
            }
            intent = next ?: break
        }
        println("Stopped on screen $last (see target/screens)")
        server.stop()
    }

    /** Lets the main looper and background work run for up to 20 s of app time, or until a new screen starts. */
    private fun settle(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
            app.nextStartedActivity?.let { if (it.component != null) return it }
        }
        return null
    }

    /** The showing dialog's root, if any (bottom sheets and dialogs draw in their own window). */
    private fun dialogRoot(): View? = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        ?.takeIf { it.isShowing }?.window?.decorView

    private fun tap(activity: Activity, tap: String) {
        if (tap == "back") { activity.onBackPressed(); return }
        val root = dialogRoot() ?: activity.window.decorView
        val index = tap.substringAfter('@', "0").toInt()
        val key = tap.substringBefore('@')
        val id = if (key.startsWith("0x")) key.removePrefix("0x").toInt(16) else activity.resources.getIdentifier(key, "id", activity.packageName)
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v.isShown && (if (key.startsWith("text:")) (v as? TextView)?.text?.toString() == key.removePrefix("text:") else v.id == id && id != 0)) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        val view = found.getOrNull(index) ?: error("no shown view for tap '$tap' on ${activity.javaClass.simpleName}")
        // A view that takes no click itself hands it to the nearest parent that does (a row's text inside its row).
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view).performClick()
    }

    private fun save(activity: Activity, name: String) {
        dialogRoot()?.let { saveView(it, "$name-dialog") }
        saveView(activity.window.decorView, name)
    }

    private fun saveView(root: View, name: String) {
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File(out, "$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$name.txt").writeText(buildString { dump(root, 0) })
    }

    private fun StringBuilder.dump(v: View, depth: Int) {
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val vis = when (v.visibility) { View.VISIBLE -> "visible"; View.INVISIBLE -> "invisible"; else -> "gone" }
        append("  ".repeat(depth)).append(v.javaClass.simpleName).append(" id=").append(id).append(' ').append(vis)
        if (v is TextView) append(" text=\"").append(v.text).append('"')
        append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
