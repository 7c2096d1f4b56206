/*
 * Drives a two-step email sign-up. The name, email and optional mobile go to SignupApi's "start"
 * call, which returns a challenge. The emailed six-digit code and that challenge then go to
 * "verify", which returns login credentials. Fields and challenge persist in a draft store, so an
 * unexpired challenge outlives the view model. onSubmit picks the step from codeSent, and
 * launchRequest runs both calls, tracking loading and reporting errors.
 */
package app.signup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.SignupApi
import app.linkify.Event
import storage.PreferenceStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Email-code sign-up flow: sends the entered details, then verifies the emailed code. */
class SignupViewModel(application: Application) : AndroidViewModel(application) {
    private val prefs = PreferenceStore.open(application, "signup_draft")
    val name = MutableLiveData(prefs.getString("name", "").orEmpty())
    val email = MutableLiveData(prefs.getString("email", "").orEmpty())
    /** Optional mobile number with +country code. */
    val mobile = MutableLiveData(prefs.getString("mobile", "").orEmpty())
    val code = MutableLiveData("")
    val codeSent = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val canResend = MutableLiveData(false)
    val resendLabel = MutableLiveData("Resend code")
    val successEvent = MutableLiveData<Event<Boolean>>()
    val errorEvent = MutableLiveData<Event<String>>()

    /**
     * Challenge from the start call, sent back with the code; empty until a code has been
     * requested.
     */
    private var challenge = ""
    private var resendAtMillis = 0L

    init {
        // Draft state is restored only while the stored expiry is still in the future; otherwise
        // the flow starts at the details step.
        if (prefs.getLong("expires", 0L) > System.currentTimeMillis()) {
            challenge = prefs.getString("challenge", "").orEmpty()
            codeSent.value = challenge.isNotEmpty()
            resendAtMillis = prefs.getLong("resend_at", 0L)
        }
        viewModelScope.launch {
            while (true) {
                // Rounds the remaining time up to whole seconds: 1500 ms left gives (1500 + 999) /
                // 1000 = 2, and a past deadline is coerced to 0.
                val seconds = ((resendAtMillis - System.currentTimeMillis() + 999) / 1000)
                    .coerceAtLeast(0)
                canResend.value = seconds == 0L && loading.value != true
                resendLabel.value = if (seconds > 0) "Resend code in ${seconds}s" else "Resend code"
                delay(1000)
            }
        }
    }

    fun onSubmit() {
        if (loading.value == true) return
        if (codeSent.value == true) verifyCode() else submitSignupDetails()
    }

    fun resendCode() {
        if (canResend.value == true) submitSignupDetails()
    }

    private fun submitSignupDetails() {
        if (loading.value == true) return
        val nameValue = name.value.orEmpty().trim()
        val emailValue = email.value.orEmpty().trim()
        val mobileValue = mobile.value.orEmpty().trim()
            .replace("[ ()-]".toRegex(), "")
        when {
            nameValue.isEmpty() || nameValue.length > 200 -> {
                errorEvent.value = Event("Enter your name."); return
            }
            !android.util.Patterns.EMAIL_ADDRESS.matcher(emailValue).matches() -> {
                errorEvent.value = Event("Enter a valid email address."); return
            }
            // A plus sign, a non-zero first digit, then 6 to 14 more digits, so 7 to 15 digits in
            // all.
            mobileValue.isNotEmpty() && !mobileValue.matches(Regex("\\+[1-9][0-9]{6,14}")) -> {
                errorEvent.value = Event("Enter your mobile number with +country code, for example +15555550123, or leave it blank."); return
            }
        }
        launchRequest {
            val response = SignupApi.request("start", JSONObject()
                .put("name", nameValue).put("email", emailValue).put("mobile", mobileValue))
            challenge = response.getString("challenge")
            // resend_after and expires_in are seconds, turned into absolute epoch milliseconds
            // that the countdown loop and the init check compare with the clock.
            resendAtMillis = System.currentTimeMillis() +
                response.getLong("resend_after") * 1000L
            prefs.edit().putString("name", nameValue).putString("email", emailValue)
                .putString("mobile", mobileValue)
                .putString("challenge", challenge).putLong("resend_at", resendAtMillis)
                .putLong("expires", System.currentTimeMillis() +
                    response.getLong("expires_in") * 1000L).apply()
            // viewModelScope runs on the main thread, so LiveData values can be set directly after
            // the suspend call.
            code.value = ""
            codeSent.value = true
            errorEvent.value = Event("Verification code sent. Check your inbox and spam folder.")
        }
    }

    private fun verifyCode() {
        val codeValue = code.value.orEmpty().trim()
        if (!codeValue.matches(Regex("[0-9]{6}"))) {
            errorEvent.value = Event("Enter the six-digit code from your email.")
            return
        }
        launchRequest {
            val response = SignupApi.request("verify", JSONObject().put("challenge", challenge)
                .put("code", codeValue))
            // A failed check throws IllegalStateException, which launchRequest maps to the
            // fallback message.
            check(response.getString("status") == "complete") { "Check failed." }
            val username = response.getString("username")
            val password = response.getString("password")
            check(username.isNotBlank() && password.isNotEmpty()) { "Check failed." }
            // commit writes synchronously and reports success. The draft is therefore cleared and
            // success sent only after the credentials are stored.
            val committed = PreferenceStore.open(getApplication<Application>(), "signup_login")
                .edit().putString("username", username)
                .putString("password", password)
                .putString("account_id", response.getString("account_id"))
                .putBoolean("auto_login", true).commit()
            check(committed) { "Check failed." }
            prefs.edit().clear().apply()
            successEvent.value = Event(true)
        }
    }

    private fun launchRequest(block: suspend () -> Unit) {
        // loading is set before the coroutine starts, so a repeat tap is rejected by the loading
        // checks in onSubmit and submitSignupDetails.
        loading.value = true
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so a cleared view model stops quietly instead of
                // showing an error; finally still resets loading.
                throw e
            } catch (e: Exception) {
                // Unknown codes and errors that are not SignupException fall back to the last
                // message.
                val message = when ((e as? SignupApi.SignupException)?.reason) {
                    "invalid_name" -> "Enter your name."
                    "invalid_email" -> "Enter a valid email address."
                    "invalid_mobile" -> "Use +country code for the optional mobile number."
                    "invalid_code" -> "That code is incorrect. Please try again."
                    "code_expired" -> "The code expired or too many attempts were made. Resend a new code."
                    "resend_wait" -> "You can request another code 15 minutes after the previous code was sent."
                    "email_unavailable" -> "We could not send the email. Please try again shortly."
                    "rate_limited" -> "Too many attempts. Please wait 15 minutes and try again."
                    "account_preparing" -> "Email verified. Your account is being prepared. Tap Verify and sign in again shortly; you will not receive a second account."
                    else -> "Could not finish connecting. Check your connection and try again; your account will not be duplicated."
                }
                errorEvent.value = Event(message)
            } finally { loading.value = false }
        }
    }

    fun reset() {
        // Ignored while a request runs. Only the challenge, code and expiry are dropped, so the
        // saved name, email, mobile and resend time remain.
        if (loading.value != true) {
            challenge = ""; code.value = ""; codeSent.value = false
            prefs.edit().remove("challenge").remove("expires").apply()
        }
    }
}
