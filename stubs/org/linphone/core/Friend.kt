/*
 * Stand-in for the native SIP SDK (org.linphone.core, not served): a contact (friend) with a SIP
 * address, the core's friend list, and presence. No presence server exists here, so every friend
 * is offline.
 */
package org.linphone.core

enum class ConsolidatedPresence { Online, Busy, DoNotDisturb, Offline }

class Friend internal constructor() {
    var name: String? = null
    var address: Address? = null
    val consolidatedPresence: ConsolidatedPresence get() = ConsolidatedPresence.Offline
}

class FriendList internal constructor() {
    internal val friends = mutableListOf<Friend>()

    fun addFriend(friend: Friend): Int {
        friends += friend
        return 0
    }
}
