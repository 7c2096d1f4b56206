/*
 * Stand-in for the native SIP SDK (org.linphone.core, not served): a call the core placed.
 */
package org.linphone.core

class Call internal constructor(val remoteAddress: Address) {
    enum class State { OutgoingInit }

    var state: State = State.OutgoingInit
        private set
}
