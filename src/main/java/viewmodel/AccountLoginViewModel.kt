package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.linkify.Event
import app.signup.FormState
import com.dravelin.app.LinphoneApplication
import org.linphone.core.Account
import org.linphone.core.AccountCreator
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.RegistrationState

/**
 * Signs in with a SIP username and password: the account creator adds the account to the core,
 * and its registration decides the outcome. When the core already holds an account, the user is
 * first asked whether to replace it.
 */
class AccountLoginViewModel(private val accountCreator: AccountCreator) : ViewModel(), FormState {
    private val username = MutableLiveData("")
    private val password = MutableLiveData("")
    private val remoteUser = MutableLiveData("")
    private val loginFinishedEvent = MutableLiveData<Event<Boolean>>()
    private val confirmationDialogEvent = MutableLiveData<Event<Boolean>>()
    private val messageEvent = MutableLiveData<Event<String>>()
    private val openWebsiteEvent = MutableLiveData<Event<Boolean>>()

    /** The identity being registered, so that other accounts' state changes are ignored. */
    private var pendingIdentity: String? = null

    private val core: Core get() = LinphoneApplication.coreContext.core

    private val listener = object : CoreListenerStub() {
        override fun onAccountRegistrationStateChanged(core: Core, account: Account, state: RegistrationState, message: String) {
            val identity = account.params.identityAddress?.asStringUriOnly()
            if (identity == null || identity != pendingIdentity) return
            when (state) {
                RegistrationState.Ok -> {
                    pendingIdentity = null
                    remoteUser.value = account.params.identityAddress?.username.orEmpty()
                    loginFinishedEvent.value = Event(true)
                }
                RegistrationState.Failed -> {
                    // The refused account is not kept, so the form can be tried again.
                    pendingIdentity = null
                    account.findAuthInfo()?.let { core.removeAuthInfo(it) }
                    core.removeAccount(account)
                    messageEvent.value = Event(message)
                    loginFinishedEvent.value = Event(false)
                }
                else -> {}
            }
        }
    }

    init {
        core.addListener(listener)
    }

    override fun onCleared() {
        core.removeListener(listener)
    }

    override fun username(): MutableLiveData<String> = username

    override fun password(): MutableLiveData<String> = password

    fun remoteUser(): LiveData<String> = remoteUser

    fun loginFinishedEvent(): LiveData<Event<Boolean>> = loginFinishedEvent

    fun confirmationDialogEvent(): LiveData<Event<Boolean>> = confirmationDialogEvent

    fun messageEvent(): LiveData<Event<String>> = messageEvent

    fun openWebsiteEvent(): LiveData<Event<Boolean>> = openWebsiteEvent

    override fun login() {
        if (core.accountList.isNotEmpty()) {
            confirmationDialogEvent.value = Event(true)
        } else {
            register()
        }
    }

    /** The hand-over from sign-up or recovery: the same login with the prefilled credentials. */
    fun autoLogin() = login()

    /** Replaces the accounts the core holds with the one being signed in. */
    fun confirmReset() {
        core.clearAccounts()
        core.clearAllAuthInfo()
        register()
    }

    /** Keeps the current accounts: nothing is signed in. */
    fun cancelReset() {}

    override fun openWebsite() {
        openWebsiteEvent.value = Event(true)
    }

    private fun register() {
        accountCreator.username = username.value.orEmpty().trim()
        accountCreator.password = password.value.orEmpty()
        pendingIdentity = "sip:${accountCreator.username}@${accountCreator.domain}"
        // Registration may end before createAccountInCore returns: the listener already knows
        // which identity to wait for.
        if (accountCreator.createAccountInCore() == null) {
            pendingIdentity = null
            messageEvent.value = Event("Enter your username and password.")
            loginFinishedEvent.value = Event(false)
        }
    }
}
