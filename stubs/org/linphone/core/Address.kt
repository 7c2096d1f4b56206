/*
 * Stand-in for the native SIP SDK (org.linphone.core, not served): a SIP address
 * (sip:user@domain).
 */
package org.linphone.core

class Address private constructor(val username: String?, val domain: String) {
    fun asStringUriOnly(): String = if (username == null) "sip:$domain" else "sip:$username@$domain"

    fun asString(): String = asStringUriOnly()

    companion object {
        internal fun parse(uri: String): Address? {
            val match = Regex("sips?:(?:([^@;]+)@)?([^;>]+).*").matchEntire(uri.trim()) ?: return null
            return Address(match.groupValues[1].ifEmpty { null }, match.groupValues[2])
        }
    }
}
