package app.signup

import androidx.lifecycle.MutableLiveData

/** What the sign-in form (CredentialsBinding) binds: the typed credentials and its two links. */
interface FormState {
    fun username(): MutableLiveData<String>

    fun password(): MutableLiveData<String>

    fun login()

    fun openWebsite()
}
