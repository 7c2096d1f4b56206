/*
 * Stand-in for the native SIP SDK (org.linphone.core, not served): an in-memory core. It holds
 * accounts, calls, call logs and friends, registers an added account at once and again when its
 * params change (there is no SIP traffic; the app's SIP server takes only the web-server
 * stand-in's accounts, and the HA1 of a clear password is kept as a registrar's challenge leaves
 * it), and tells its listeners when a registration state, the default account or the accounts
 * change, or a call log is added.
 * Factory.instance().createCore makes one.
 */
package org.linphone.core

import android.content.Context
import java.security.MessageDigest

class Factory private constructor() {
    fun createCore(configPath: String?, factoryConfigPath: String?, context: Context?): Core = Core()

    fun createAddress(address: String): Address? = Address.parse(address)

    /** The digest HA1, hex of H(userid:realm:password) with MD5 or SHA-256; null for another algorithm. */
    fun computeHa1ForAlgorithm(userId: String, password: String, realm: String, algorithm: String): String? {
        val digest = when (algorithm.uppercase()) {
            "MD5" -> MessageDigest.getInstance("MD5")
            "SHA-256" -> MessageDigest.getInstance("SHA-256")
            else -> return null
        }
        return digest.digest("$userId:$realm:$password".toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /** The countries the dialer knows, with their calling codes. */
    val dialPlans: Array<DialPlan> get() = DialPlan.all

    companion object {
        private val factory = Factory()

        @JvmStatic fun instance(): Factory = factory
    }
}

class Core internal constructor() {
    private val listeners = mutableListOf<CoreListenerStub>()
    private val accounts = mutableListOf<Account>()
    private val callList = mutableListOf<Call>()

    var defaultAccount: Account? = null
        set(value) {
            field = value
            notify { it.onDefaultAccountChanged(this, value) }
        }

    /** Going offline unregisters every account; coming back registers them again. */
    var isNetworkReachable = true
        set(value) {
            field = value
            accounts.forEach { if (value) register(it) else it.setState(RegistrationState.None, "Network unreachable") }
        }
    val accountList: Array<Account> get() = accounts.toTypedArray()
    val calls: Array<Call> get() = callList.toTypedArray()

    fun start() {}

    /** Ends the calls and unregisters the accounts. */
    fun stop() {
        callList.toList().forEach { it.terminate() }
        accounts.forEach { it.setState(RegistrationState.Cleared, "Core stopped") }
    }

    fun addListener(listener: CoreListenerStub) {
        listeners += listener
    }

    fun removeListener(listener: CoreListenerStub) {
        listeners -= listener
    }

    /** Tells every listener, on a copy of the list so that one may remove itself. */
    private fun notify(event: (CoreListenerStub) -> Unit) = listeners.toList().forEach(event)

    fun createAccountParams(): AccountParams = AccountParams()

    fun createAccount(params: AccountParams): Account = Account(this, params)

    /** Adds and registers the account; the first one becomes the default. */
    fun addAccount(account: Account): Int {
        accounts += account
        if (defaultAccount == null) defaultAccount = account
        register(account)
        return 0
    }

    internal fun paramsChanged(account: Account) {
        if (account in accounts) register(account)
    }

    private fun register(account: Account) {
        account.setState(RegistrationState.Progress, "Registration in progress")
        if (!isNetworkReachable) {
            account.setState(RegistrationState.Failed, "Network unreachable")
        } else if (!registrarAccepts(account)) {
            account.setState(RegistrationState.Failed, "Forbidden")
        } else {
            account.findAuthInfo()?.let { answerChallenge(it, account.params.identityAddress!!.domain) }
            account.setState(RegistrationState.Ok, "Registration successful")
        }
    }

    /** Calls a SIP address, or a bare user name at the default account's domain. */
    fun invite(url: String): Call? {
        val domain = defaultAccount?.params?.identityAddress?.domain ?: return null
        val address = Address.parse(if (url.startsWith("sip:")) url else "sip:$url@$domain") ?: return null
        return Call(this, address).also { callList += it }
    }

    // Call history and friends
    private val logs = mutableListOf<CallLog>()
    private var lastCallId = 0

    /** Newest first. */
    val callLogs: Array<CallLog> get() = logs.toTypedArray()
    val defaultFriendList = FriendList()

    fun createCallLog(
        from: Address, to: Address, dir: Call.Dir, duration: Int, startTime: Long, connectedTime: Long,
        status: Call.Status, videoEnabled: Boolean, quality: Float,
    ): CallLog = CallLog("call-${++lastCallId}", startTime, dir, status, if (dir == Call.Dir.Outgoing) to else from, false)

    /** Keeps the log among the others, newest first, and tells the listeners. */
    fun addCallLog(callLog: CallLog) {
        logs += callLog
        logs.sortByDescending { it.startDate }
        notify { it.onCallLogUpdated(this, callLog) }
    }

    internal fun callEnded(call: Call) {
        callList -= call
        addCallLog(CallLog("call-${++lastCallId}", call.startDate, Call.Dir.Outgoing, Call.Status.Aborted, call.remoteAddress, false))
    }

    fun createFriend(): Friend = Friend()

    fun findFriend(address: Address): Friend? =
        defaultFriendList.friends.firstOrNull { it.address?.asStringUriOnly() == address.asStringUriOnly() }

    internal fun notifyRegistration(account: Account, state: RegistrationState, message: String) {
        notify { it.onAccountRegistrationStateChanged(this, account, state, message) }
    }

    // Auth infos
    private val authInfos = mutableListOf<AuthInfo>()

    fun addAuthInfo(info: AuthInfo) {
        authInfos.removeAll { it.username == info.username && it.domain == info.domain }
        authInfos += info
    }

    fun findAuthInfo(realm: String?, username: String, sipDomain: String?): AuthInfo? =
        authInfos.firstOrNull { it.username == username && (sipDomain == null || it.domain == sipDomain) }

    // Account removal, the account creator, the registrar (the assistant's login)
    fun removeAuthInfo(info: AuthInfo) {
        authInfos -= info
    }

    fun clearAllAuthInfo() = authInfos.clear()

    /** The registrar's digest challenge (its realm is the domain) answered with a clear password leaves the HA1. */
    private fun answerChallenge(info: AuthInfo, domain: String) {
        val password = info.password ?: return
        if (info.ha1 != null) return
        info.realm = info.realm ?: domain
        info.algorithm = info.algorithm ?: "MD5"
        info.ha1 = Factory.instance().computeHa1ForAlgorithm(info.userid ?: info.username, password, info.realm!!, info.algorithm!!)
    }

    /** Unregisters and drops the account; the next one left becomes the default. */
    fun removeAccount(account: Account) {
        if (!accounts.remove(account)) return
        if (defaultAccount === account) defaultAccount = accounts.firstOrNull()
        account.setState(RegistrationState.Cleared, "Unregistration done")
        notify { it.onAccountRemoved(this, account) }
    }

    fun clearAccounts() = accountList.forEach { removeAccount(it) }

    fun createAccountCreator(xmlrpcUrl: String?): AccountCreator = AccountCreator(this)

    /**
     * The registrar of the app's SIP server (sip-server.example) knows the accounts of the web
     * servers' account store (stubserver.WebServer) and takes only their passwords; other
     * domains' registrars take any account.
     */
    private fun registrarAccepts(account: Account): Boolean {
        val identity = account.params.identityAddress ?: return false
        if (identity.domain != "sip-server.example") return true
        val password = account.findAuthInfo()?.password ?: return false
        return stubserver.WebServer.account(identity.username ?: return false)?.password == password
    }

    /** Calibration is for a sound card without its own echo canceller: the stand-in has none. */
    fun isEchoCancellerCalibrationRequired(): Boolean = false

    // Chat
    private val chatRooms = mutableListOf<ChatRoom>()

    /** The chat room with this peer, made on first use. */
    fun getChatRoom(peerAddr: Address): ChatRoom =
        chatRooms.firstOrNull { it.peerAddress.asStringUriOnly() == peerAddr.asStringUriOnly() }
            ?: ChatRoom(peerAddr).also { chatRooms += it }

    fun createContent(): Content = Content()
}

open class CoreListenerStub {
    open fun onAccountRegistrationStateChanged(core: Core, account: Account, state: RegistrationState, message: String) {}

    open fun onCallLogUpdated(core: Core, callLog: CallLog) {}

    open fun onDefaultAccountChanged(core: Core, account: Account?) {}

    open fun onAccountRemoved(core: Core, account: Account) {}
}
