/*
 * Immutable call-log snapshot; calls stays empty until a load succeeds.
 */
package app.calllog

import app.history.MobileCallLog as CallRecord

data class CallLogState(
    val calls: List<CallRecord> = emptyList(),
    @get:JvmName("hasPermission") val permitted: Boolean = false,
    @get:JvmName("isLoading") val loading: Boolean = false,
    @get:JvmName("hasError") val failed: Boolean = false,
)
