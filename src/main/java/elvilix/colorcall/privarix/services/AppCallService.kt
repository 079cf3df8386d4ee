package elvilix.colorcall.privarix.services

import app.privarix.dao.CallHistory
import app.privarix.dao.CallHistoryDao
import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.call.CallActivity
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.CallLog
import android.provider.ContactsContract
import android.telecom.Call
import android.telecom.InCallService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.greenrobot.eventbus.EventBus
import app.service.CallSettingsApplier
import app.service.CallStateNotifier
import app.service.applyCallSettings
import v0.CallEventListener
import app.utils.NotificationHelper
import app.utils.getCallState
import app.utils.lookupContactName
import app.utils.stopCallSounds
import zh.f_2

class AppCallService : InCallService() {

    val notificationHelper: NotificationHelper by inject()
    val callStore: ThemeDao by inject()
    val settingsStore: UserInfoDao by inject()
    val callLogRepository: CallHistoryDao by inject()
    /**
     * -1 marks that no call state has been read yet.
     */
    var callState: Int = -1
    /**
     * Only the first entry is read, to decide the logged call type at removal.
     */
    val callStateHistory = ArrayList<Int>()

    var callStateListener: CallEventListener? = null
    var notificationJob: Job? = null

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onCallAdded(call: Call?) {
        super.onCallAdded(call)

        // The listener from the previous call is passed to removeStickyEvent before a new one is created for this
        // call.
        callStateListener?.let { EventBus.getDefault().removeStickyEvent(it) }

        if (call != null) {
            val appContext = applicationContext
            if (appContext is ColorCallApplication) {
                appContext.currentCall = call
            }

            // Apply call settings while the call is ringing
            if (call.getCallState() == Call.STATE_RINGING) {
                val callSettingsApplier = CallSettingsApplier(this)

                // Any settings job from an earlier ringing call is cancelled so only one runs at a
                // time.
                notificationJob?.cancel()
                notificationJob = CoroutineScope(Dispatchers.IO).launch {
                    applyCallSettings(this@AppCallService, callSettingsApplier)
                }
            }
        }

        call?.let {
            call.registerCallback(CallStateNotifier(this))
            callState = call.getCallState()
            val phoneNumber =
                it.details?.handle?.schemeSpecificPart ?: this.getString(R.string.unknown)

            // A failure to start CallActivity or register the listener is swallowed, so the
            // notification below is still built.
            runCatching {
                val intent = Intent(this, CallActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                )
                intent.putExtra("intent_key_phone_number", phoneNumber)
                startActivity(intent)
                callStateListener = CallEventListener(this, call)
                EventBus.getDefault().postSticky(callStateListener)
            }

            // The id is bumped for each added call so its notification does not reuse the previous
            // call's id.
            notificationHelper.notificationId++
            notificationHelper.notificationManager =
                notificationHelper.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Only ringing and connecting calls get a notification. Other initial states get none.
            when(callState){
                Call.STATE_RINGING -> {
                    val contactName = lookupContactName(this@AppCallService,phoneNumber)
                    // A known contact is shown as "name (number)", otherwise just the number.
                    val callerInfo = contactName?.let { "$it ($phoneNumber)" } ?: phoneNumber
                    val notificationTitle = getString(R.string.incoming_calling)
                    notificationHelper.buildCallNotification(callerInfo, notificationTitle, isIncoming = true)
                }
                Call.STATE_CONNECTING -> {
                    val contactName = lookupContactName(this@AppCallService,phoneNumber)
                    val callerInfo = contactName?.let { "$it ($phoneNumber)" } ?: phoneNumber
                    val notificationTitle = getString(R.string.outgoing_calling)

                    notificationHelper.buildCallNotification(callerInfo, notificationTitle, isIncoming = false)
                }
            }
        }
    }

    @SuppressLint("InlinedApi")
    override fun onCallRemoved(call: Call?) {
        super.onCallRemoved(call)

        stopCallSounds()

        notificationJob?.cancel()

        callStateListener?.let { EventBus.getDefault().removeStickyEvent(it) }

        // All notifications are cleared before the coroutine below runs, so a missed-call
        // notification built there is not wiped by this call.
        notificationHelper.cancelAll()

        call?.let {
            CoroutineScope(Dispatchers.IO).launch {
                val callItem = CallHistory()
                val endTime = System.currentTimeMillis()
                val phoneNumber = it.details?.handle?.schemeSpecificPart ?: getString(R.string.unknown)
                // If callState still reads STATE_RINGING when the call is removed, the call is
                // logged as missed with zero duration and a missed-call notification is shown.
                if (callState == Call.STATE_RINGING) {
                    callItem.type = CallLog.Calls.MISSED_TYPE
                    callItem.duration = 0L

                    // Show missed call notification
                    val contactName = lookupContactName(this@AppCallService, phoneNumber)
                    val callerInfo = contactName?.let { "$it ($phoneNumber)" } ?: phoneNumber
                    val notificationTitle = getString(R.string.missed_call)

                    notificationHelper.buildMissedCallNotification(
                        title = callerInfo,
                        content = notificationTitle,
                        phoneNumber = phoneNumber,
                        contactName = contactName ?: getString(R.string.unknown)
                    )
                } else if (callStateHistory.isNotEmpty()) {
                    // The first recorded state sets the direction. Connecting or dialing means
                    // outgoing, active means an answered incoming call, and any other first state
                    // is logged as rejected.
                    if (callStateHistory[0] == Call.STATE_CONNECTING || callStateHistory[0] == Call.STATE_DIALING) {
                        callItem.type = CallLog.Calls.OUTGOING_TYPE
                        // A connectTimeMillis of 0 means the call never connected, so the duration
                        // becomes 0. Otherwise, connecting at 10000 and ending at 70000 gives
                        // 60000 ms.
                        val duration = endTime - if (call.details.connectTimeMillis == 0L) endTime else call.details.connectTimeMillis
                        callItem.duration = duration
                    }else if (callStateHistory[0] == Call.STATE_ACTIVE) {
                        callItem.type = CallLog.Calls.INCOMING_TYPE
                        val duration = endTime - if (call.details.connectTimeMillis == 0L) endTime else call.details.connectTimeMillis
                        callItem.duration = duration
                    }else{
                        callItem.type = CallLog.Calls.REJECTED_TYPE
                        callItem.duration = 0L
                    }
                }else{
                    // With no recorded states, type keeps whatever default CallHistory gives it.
                    callItem.duration = 0L
                }

                val projection = arrayOf(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER
                )

                var contactPairs = HashMap<String, String>()
                runCatching {
                    val cursor =
                        contentResolver.query(ContactsContract.CommonDataKinds. Phone.CONTENT_URI, projection, null, null, null)
                    cursor?.let {
                        val columnIndexName = it.getColumnIndex(projection[0])
                        val columnIndexPhone = it.getColumnIndex(projection[1])
                        while (it.moveToNext()) {
                            runCatching {
                                val name = it.getString(columnIndexName)
                                // Spaces are stripped from contact numbers so keys match handle
                                // numbers written without spaces. A later row with the same number
                                // overwrites the earlier name.
                                val phone = it.getString(columnIndexPhone).replace(" ","")
                                // A null name throws here. The inner runCatching skips only that
                                // row, not the whole scan.
                                contactPairs.set(phone, name!!)
                            }
                        }
                    }
                    cursor?.close()
                }.exceptionOrNull()?.let { f_2.a().b(it) }

                // Lookup is an exact string match on the number. With no match, the raw number is
                // stored as the name.
                var name = contactPairs.get(phoneNumber)
                if (name == null){
                    name = phoneNumber
                }

                // Name, number and end time are filled in after the type and duration branches, so
                // every path stores them.
                callItem.name = name
                callItem.phoneNumber = phoneNumber
                callItem.date = endTime

                callLogRepository.insert(callItem)

                EventBus.getDefault().postSticky(callItem)
            }
        }
    }

}
