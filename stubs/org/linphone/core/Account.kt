/*
 * Stand-in for the native SIP SDK (org.linphone.core, not served): a SIP account, its parameters
 * and its registration state.
 */
package org.linphone.core

enum class RegistrationState { None, Progress, Ok, Cleared, Failed }

class AccountParams {
    var identityAddress: Address? = null
    /** The proxy the account registers through. */
    var serverAddress: Address? = null

    fun clone(): AccountParams = AccountParams().also {
        it.identityAddress = identityAddress
        it.serverAddress = serverAddress
    }
}

class Account internal constructor(private val core: Core, params: AccountParams) {
    /** New params make an account of the core register again. */
    var params: AccountParams = params
        set(value) {
            field = value
            core.paramsChanged(this)
        }

    var state: RegistrationState = RegistrationState.None
        private set

    internal fun setState(state: RegistrationState, message: String) {
        this.state = state
        core.notifyRegistration(this, state, message)
    }

    fun findAuthInfo(): AuthInfo? = params.identityAddress?.let { core.findAuthInfo(null, it.username ?: "", it.domain) }
}
