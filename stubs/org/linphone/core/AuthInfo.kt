/*
 * Stand-in for the native SIP SDK (org.linphone.core, not served): the credentials the core
 * answers a registrar's challenge with, for a user name at a domain.
 */
package org.linphone.core

class AuthInfo(val username: String, var password: String?, val domain: String?)
