package dialer

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.provider.CallLog
import android.text.format.DateFormat
import android.telecom.TelecomManager
import android.view.View
import app.dialer.pad.DialPadFragment
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import elvilix.colorcall.privarix.screens.history.HistoryActivity
import app.binding.SummaryBinding
import app.core.putPref
import app.core.putString
import app.binding.CallLogItemBinding
import app.binding.ivCallType
import app.binding.tvName
import app.binding.tvPhoneNumber
import app.binding.tvTime
import app.recent.RecentDetailViewHolder
import app.privarix.dao.CallHistory
import com.google.gson.Gson
import effects.EffectSetting
import elvilix.effects.EffectKey
import app.privarix.dao.CallHistoryDao
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import app.privarix.dao.UserInfoDao
import host.waitFor
import org.junit.After
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class DialerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val telecom = app.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

    @After
    fun stop() = stopKoin()

    private fun open(): DialerActivity {
        val activity = Robolectric.buildActivity(DialerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun typedNumberIsPlacedThroughTelecom() {
        shadowOf(telecom).setDefaultDialerPackage(app.packageName)
        shadowOf(app).grantPermissions(*presets.LevelPresets.phonePermissions)
        val activity = open()
        val pad = activity.supportFragmentManager.findFragmentById(R.id.layoutFragment) as DialPadFragment
        pad.binding.toolbar.keyFive.performClick()
        pad.binding.toolbar.keyOne.performClick()
        pad.binding.toolbar.keyHash.performClick()
        assertEquals("51#", pad.binding.etPhoneNumber.text.toString())
        pad.binding.ivCall.performClick()
        assertEquals("tel:51%23", shadowOf(telecom).lastOutgoingCall.address.toString())
    }

    @Test
    fun withoutPermissionARefusalOffersSettingsAndTheGrantDials() {
        shadowOf(telecom).setDefaultDialerPackage(app.packageName)
        val activity = open()
        activity.callNumber("555")
        assertTrue(activity.phonePermissionRequested)
        assertTrue(shadowOf(telecom).allOutgoingCalls.isEmpty())
        PhonePermissionCallback(activity).invoke(mapOf(Manifest.permission.CALL_PHONE to false))
        assertTrue(activity.permissionSettingsDialog.value.isShowing)
        assertFalse(activity.isFinishing)
        // Refused for good after the rationale was once shown: settings again, not another request.
        activity.permissionSettingsDialog.value.dismiss()
        activity.putPref("pref_key_should_show_phone_rationale", true)
        PhonePermissionCallback(activity).invoke(mapOf(Manifest.permission.CALL_PHONE to false))
        assertTrue(activity.permissionSettingsDialog.value.isShowing)
        // Granted later (from settings), the waiting number is dialled.
        shadowOf(app).grantPermissions(*presets.LevelPresets.phonePermissions)
        PhonePermissionCallback(activity).invoke(mapOf(Manifest.permission.CALL_PHONE to true))
        assertEquals("tel:555", shadowOf(telecom).lastOutgoingCall.address.toString())
    }

    @Test
    fun withSeveralSimsThePickerListsThemAndTheTappedOneDials() {
        shadowOf(telecom).setDefaultDialerPackage(app.packageName)
        shadowOf(app).grantPermissions(*presets.LevelPresets.phonePermissions)
        val component = android.content.ComponentName(app, "sim")
        val handles = listOf("1", "2").map { android.telecom.PhoneAccountHandle(component, it) }
        handles.forEachIndexed { i, h ->
            telecom.registerPhoneAccount(android.telecom.PhoneAccount.builder(h, "SIM ${i + 1}")
                .setAddress(android.net.Uri.parse("tel:55500$i")).setCapabilities(android.telecom.PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build())
        }
        val activity = open()
        activity.callNumber("777")
        settle()
        val dialog = activity.simSelectionDialog.value
        assertTrue(dialog.isShowing)
        assertTrue(shadowOf(telecom).allOutgoingCalls.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.binding.recyclerView
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val call = shadowOf(telecom).lastOutgoingCall
        assertEquals("tel:777", call.address.toString())
        assertEquals(handles[0], call.extras.getParcelable<android.telecom.PhoneAccountHandle>(android.telecom.TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE))
        assertFalse(dialog.isShowing)
    }

    private fun settle() {
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun recentCallsAreListedAndASelectedOneIsDeletedAfterConfirming() {
        shadowOf(telecom).setDefaultDialerPackage(app.packageName)
        shadowOf(app).grantPermissions(*presets.LevelPresets.phonePermissions)
        Robolectric.setupContentProvider(personalize.FakeContacts::class.java, android.provider.ContactsContract.AUTHORITY)
        val dao = GlobalContext.get().get<CallHistoryDao>()
        val now = System.currentTimeMillis()
        dao.insert(CallHistory(type = CallLog.Calls.MISSED_TYPE, phoneNumber = "555", date = now))
        dao.insert(CallHistory(type = CallLog.Calls.INCOMING_TYPE, phoneNumber = "777", date = now - 1000))
        val activity = open()
        activity.onFourthClick()
        settle()
        val recent = activity.keypadViewModel
        assertEquals(listOf("Today", "555", "Bob"), recent.adapter.currentList.map { it.name })

        val list = recent.binding.rvRecent
        fun layout() {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
            shadowOf(Looper.getMainLooper()).idle()
        }
        layout()
        // A contact's call shows its name, number, time and type; an unknown number stands alone.
        val row = { i: Int -> (list.getChildViewHolder(list.getChildAt(i)) as RecentDetailViewHolder).binding as CallLogItemBinding }
        assertEquals(listOf("Bob", "777", DateFormat.format("HH:mm", now - 1000).toString()),
            row(2).run { listOf(tvName, tvPhoneNumber, tvTime).map { it.text.toString() } })
        // The call type's icon, as the row asks Glide for it.
        assertEquals(R.drawable.ic_incoming_call, ReflectionHelpers.getField<Any>(row(2).ivCallType.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag), "model"))
        assertEquals("555" to View.GONE, row(1).tvName.text.toString() to row(1).tvPhoneNumber.visibility)
        list.getChildAt(1).performClick()
        val history = shadowOf(activity).nextStartedActivity
        assertEquals(HistoryActivity::class.java.name, history.component?.className)
        assertEquals("555", history.getStringExtra("intent_key_phone_number"))
        list.getChildAt(2).performLongClick()
        assertTrue(recent.isDeleteMode())
        layout()
        // In delete mode the rows show their selection marks in place of the call type.
        assertEquals(View.VISIBLE to View.GONE, row(2).ivSelect.visibility to row(2).ivCallType.visibility)
        activity.onSecondClick()
        settle()
        val dialog = activity.phonePermissionDialog.value
        assertTrue(dialog.isShowing)
        (dialog.binding as SummaryBinding).labelOne.performClick()
        settle()
        assertEquals(listOf("555"), dao.getAllCallHistory().map { it.phoneNumber })
        assertEquals(listOf("Today", "555"), recent.adapter.currentList.map { it.name })
    }

    @Test
    fun aContactFoundInTheContactsTabIsCalledThroughTelecom() {
        org.robolectric.Robolectric.setupContentProvider(personalize.FakeContacts::class.java, android.provider.ContactsContract.AUTHORITY)
        shadowOf(telecom).setDefaultDialerPackage(app.packageName)
        shadowOf(app).grantPermissions(*presets.LevelPresets.phonePermissions)
        val activity = open()
        activity.onFifthClick()
        settle()
        val contacts = activity.supportFragmentManager.findFragmentById(R.id.layoutFragment) as contacts.ContactsFragment
        contacts.binding.etSearch.setText("77")
        settle()
        assertEquals(listOf("Bob"), contacts.contactsAdapter.currentList.map { it.name })
        val list = contacts.binding.rvResults
        val row = list.getChildAt(0)
        host.tap(row)
        assertEquals(0, contacts.selectedPosition)
        settle()
        host.tap((list.getChildViewHolder(row) as contacts2.ContactViewHolder).binding.ivAvatar)
        assertEquals("tel:777", shadowOf(telecom).lastOutgoingCall.address.toString())
    }

    /** The effect saved for the dialer (CustomizeEffect's dialer save stores it so) plays behind the dialer. */
    @Test
    fun theEffectSavedForTheDialerPlaysBehindIt() {
        putString(app, "pref_key_dialer_effect_setting", Gson().toJson(EffectSetting(30, EffectKey.SNOWFALL, Color.RED)))
        assertEquals(EffectSetting(30, EffectKey.SNOWFALL, Color.RED), open().binding.effectView.effectSetting)
    }

    @Test
    fun refusingTheDialerRoleClosesTheDialer() {
        val activity = open()
        val roleRequest = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(roleRequest.intent, Activity.RESULT_CANCELED, null)
        assertTrue(activity.isFinishing)
    }

    /** When the theme's accept image cannot load, the dial pad's call button shows the default accept image. */
    @Test
    fun aMissingThemeImageFallsBackToTheDefaultAcceptImage() {
        val themes = GlobalContext.get().get<ThemeDao>()
        val users = GlobalContext.get().get<UserInfoDao>()
        waitFor { users.getUserInfo() != null } // the application's default row, written in the background
        users.insert(users.getUserInfo()!!.copy(themeId = themes.insertTheme(ThemeInfo(acceptButtonPath = "/no/such/accept.webp"))))
        val activity = open()
        val pad = activity.supportFragmentManager.findFragmentById(R.id.layoutFragment) as DialPadFragment
        val created = { pad.binding.ivCall.drawable?.let { shadowOf(it).createdFromResId } }
        waitFor { created() == R.drawable.ic_accept }
        assertEquals(R.drawable.ic_accept, created())
    }
}
