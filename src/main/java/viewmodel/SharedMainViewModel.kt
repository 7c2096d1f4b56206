/*
 * Turns the core's account callbacks into flags that the main screen's fragments observe, and
 * holds the navigation event the side menu posts. The listener is added to the core in init and
 * removed in onCleared, so it lives as long as the view model. Each callback only sets its flag to
 * true, so an observer learns that something changed and must read the core again to learn what.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.linkify.Event
import com.dravelin.app.LinphoneApplication
import org.linphone.core.Account
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.RegistrationState

/** What the main screen's fragments share: the core's account changes, and navigation from the side menu. */
class SharedMainViewModel : ViewModel() {
    private val accountRemoved = MutableLiveData<Boolean>()
    private val defaultAccountChanged = MutableLiveData<Boolean>()
    private val accountStateChanged = MutableLiveData<Boolean>()
    private val navigationEvent = MutableLiveData<Event<Boolean>>()

    /**
     * The callbacks use setValue, which LiveData allows only on the main thread; setting true
     * again still notifies observers, so every change reaches them even though the value never
     * goes back to false.
     */
    private val listener = object : CoreListenerStub() {
        override fun onAccountRemoved(core: Core, account: Account) {
            accountRemoved.value = true
        }

        override fun onDefaultAccountChanged(core: Core, account: Account?) {
            defaultAccountChanged.value = true
        }

        override fun onAccountRegistrationStateChanged(core: Core, account: Account, state: RegistrationState, message: String) {
            accountStateChanged.value = true
        }
    }

    init {
        LinphoneApplication.coreContext.core.addListener(listener)
    }

    /**
     * Without this removal the core would keep calling the listener of a cleared view model and
     * setting its flags.
     */
    override fun onCleared() {
        LinphoneApplication.coreContext.core.removeListener(listener)
    }

    fun accountRemoved(): MutableLiveData<Boolean> = accountRemoved

    fun defaultAccountChanged(): MutableLiveData<Boolean> = defaultAccountChanged

    fun accountStateChanged(): MutableLiveData<Boolean> = accountStateChanged

    /** Set when a side menu entry leaves the menu: the main screen then shows its content. */
    fun navigationEvent(): MutableLiveData<Event<Boolean>> = navigationEvent
}
