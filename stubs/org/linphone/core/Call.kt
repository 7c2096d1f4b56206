/*
 * Stand-in for the native SIP SDK (org.linphone.core, not served): a call the core placed. There
 * is no SIP traffic, so it is never answered: when it ends the core logs it as aborted.
 */
package org.linphone.core

class Call internal constructor(private val core: Core, val remoteAddress: Address) {
    enum class State { OutgoingInit, Released }

    enum class Dir { Outgoing, Incoming }

    enum class Status { Success, Aborted, Missed }

    internal val startDate = System.currentTimeMillis() / 1000

    var state: State = State.OutgoingInit
        private set

    /** Ends the call; the core then keeps its log. */
    fun terminate(): Int {
        if (state == State.Released) return -1
        state = State.Released
        core.callEnded(this)
        return 0
    }
}
