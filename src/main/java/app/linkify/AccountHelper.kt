/*
 * Applies the remote config's servers to a SIP account: RemoteConfig calls it for every account
 * after each fetch, and the account then registers through the config's TLS server.
 */
package app.linkify

import org.linphone.core.Account
import org.linphone.core.Factory

object AccountHelper {
    /** The account's proxy becomes RemoteConfig.getSipUri(): sip:host[:port];transport=tls. */
    fun applyServerConfig(account: Account) {
        val params = account.params.clone()
        params.serverAddress = Factory.instance().createAddress(RemoteConfig.getSipUri())
        account.params = params
    }
}
