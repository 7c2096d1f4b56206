/*
 * Stand-in for the native SIP SDK (org.linphone.core, not served): the account creator, which
 * turns a user name, password and domain into an account of the core (with its auth info); adding
 * the account registers it.
 */
package org.linphone.core

class AccountCreator internal constructor(private val core: Core) {
    var username: String? = null
    var password: String? = null
    var domain: String? = null

    fun reset() {
        username = null
        password = null
        domain = null
    }

    /** The new account, or null without a user name or domain. */
    fun createAccountInCore(): Account? {
        val user = username?.takeIf { it.isNotBlank() } ?: return null
        val host = domain?.takeIf { it.isNotBlank() } ?: return null
        val identity = Address.parse("sip:$user@$host") ?: return null
        core.addAuthInfo(AuthInfo(user, password, host))
        val params = core.createAccountParams()
        params.identityAddress = identity
        val account = core.createAccount(params)
        core.addAccount(account)
        return account
    }
}
