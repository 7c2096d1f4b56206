/*
 * Immutable call-log snapshot; calls stays null until a load succeeds.
 */
package app.calllog

import phone.CallRecord

data class CallLogState(
    val calls: List<CallRecord>? = null,
    val permitted: Boolean = false,
    val loading: Boolean = false,
    val failed: Boolean = false,
)
