package viewmodel

import androidx.lifecycle.ViewModel
import app.linkify.RemoteConfig
import com.dravelin.app.LinphoneApplication
import org.linphone.core.AccountCreator

/** What the assistant's screens share: the account creator that a login fills in. */
class SharedAssistantViewModel : ViewModel() {
    private val accountCreator: AccountCreator by lazy {
        LinphoneApplication.coreContext.core.createAccountCreator(null)
    }

    /** The activity's account creator, emptied of an earlier attempt when reset is true. */
    fun accountCreator(reset: Boolean): AccountCreator {
        if (reset) accountCreator.reset()
        // The app's SIP server.
        accountCreator.domain = RemoteConfig.getVoipServer()
        return accountCreator
    }
}
