/*
 * The SIP call history: the core's call logs that pass the chosen filter, newest first, as
 * groups of consecutive calls with one party on one day. It follows the core's new logs.
 */
package app.calllog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.history.CallLogEntry
import com.dravelin.app.LinphoneApplication.Companion.coreContext
import common.TimeLabels
import org.linphone.core.Call
import org.linphone.core.CallLog
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import viewmodel.CallFilter

class CallViewModel : ViewModel() {
    val calls = MutableLiveData<List<CallLogEntry>>()
    val filter = MutableLiveData(CallFilter.ALL)
    /** Set by the history screen: true when neither source has a row to show. */
    val emptyState = MutableLiveData(false)

    private val listener = object : CoreListenerStub() {
        override fun onCallLogUpdated(core: Core, callLog: CallLog) = update()
    }

    init {
        coreContext.core.addListener(listener)
        update()
    }

    fun onAllClick() = select(CallFilter.ALL)

    fun onMissedClick() = select(CallFilter.MISSED)

    fun onConferenceClick() = select(CallFilter.CONFERENCE)

    private fun select(value: CallFilter) {
        filter.value = value
        update()
    }

    private fun update() {
        val groups = ArrayList<CallLogEntry>()
        for (log in coreContext.core.callLogs) {
            val shown = when (filter.value) {
                CallFilter.MISSED -> log.status == Call.Status.Missed
                CallFilter.CONFERENCE -> log.wasConference()
                else -> true
            }
            if (!shown) continue
            val last = groups.lastOrNull()
            if (last != null && last.callLog.remoteAddress.asStringUriOnly() == log.remoteAddress.asStringUriOnly() &&
                TimeLabels.companion.isSameDay(last.startDate, log.startDate, false)
            ) {
                @Suppress("UNCHECKED_CAST")
                (last.calls as ArrayList<CallLog>).add(log)
            } else {
                groups += CallLogEntry(log)
            }
        }
        calls.value = groups
    }

    override fun onCleared() {
        coreContext.core.removeListener(listener)
    }
}
