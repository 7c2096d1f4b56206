package viewmodel

import androidx.lifecycle.MutableLiveData
import com.dravelin.app.LinphoneApplication.Companion.coreContext
import com.dravelin.app.R
import org.linphone.core.Call
import org.linphone.core.CallLog
import org.linphone.core.ConsolidatedPresence

/**
 * View model of one SIP call-log group row, made from the row's current log: the contact who
 * has the other party's address (if any), the address's user name, and the call's kind as an icon.
 */
class ContactDetailsViewModel(val callLog: CallLog, val isConference: Boolean = false) {
    val contact = MutableLiveData(coreContext.core.findFriend(callLog.remoteAddress))
    val displayName = MutableLiveData(callLog.remoteAddress.username ?: callLog.remoteAddress.asStringUriOnly())
    val presenceStatus = MutableLiveData(contact.value?.consolidatedPresence ?: ConsolidatedPresence.Offline)
    val customName: String? = if (isConference) coreContext.context.getString(R.string.historyConference) else null

    val iconResource: Int = when {
        callLog.status == Call.Status.Missed -> R.drawable.call_missed
        callLog.dir == Call.Dir.Incoming -> R.drawable.call_incoming
        else -> R.drawable.call_outgoing
    }
    val iconTint: Int = if (callLog.status == Call.Status.Missed) R.color.missed_call else R.color.accent

    fun hasCustomName(): Boolean = customName != null
}
