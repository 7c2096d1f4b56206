/*
 * Stand-in for the native SIP SDK (org.linphone.core, not served): the log of one call, as the
 * core keeps it. startDate is in seconds.
 */
package org.linphone.core

class CallLog(val callId: String, val startDate: Long)
