/*
 * Stand-in for the native SIP SDK (org.linphone.core, not served): the log of one call, as the
 * core keeps it: its call id, start date in seconds, direction, status and the other party.
 */
package org.linphone.core

class CallLog internal constructor(
    val callId: String,
    val startDate: Long,
    val dir: Call.Dir,
    val status: Call.Status,
    val remoteAddress: Address,
    private val conference: Boolean,
) {
    fun wasConference(): Boolean = conference
}
