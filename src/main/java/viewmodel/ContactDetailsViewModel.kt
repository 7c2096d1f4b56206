package viewmodel

import org.linphone.core.CallLog

/** View model of one SIP call-log group row, made from the row's current log. */
class ContactDetailsViewModel(val callLog: CallLog, val isConference: Boolean = false)
