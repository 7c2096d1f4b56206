/*
 * Stand-in for the native SIP SDK (org.linphone.core, not served): the credentials the core
 * answers a registrar's challenge with, for a user name at a domain: a clear password, or the
 * digest HA1 with its realm, algorithm (MD5 or SHA-256) and user id.
 */
package org.linphone.core

class AuthInfo(val username: String, var password: String?, val domain: String?) {
    var ha1: String? = null
    var realm: String? = null
    var algorithm: String? = null
    var userid: String? = null
}
