/*
 * Lets ViewModelProvider build an AccountLoginViewModel around a given AccountCreator.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.linphone.core.AccountCreator

class AccountLoginViewModelFactory(private val accountCreator: AccountCreator) : ViewModelProvider.Factory {
    /**
     * An AccountLoginViewModel is returned whatever modelClass asks for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AccountLoginViewModel(accountCreator) as T
}
