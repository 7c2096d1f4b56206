/*
 * Drives a two-step account recovery screen: the first submit sends the email to the recovery API
 * to get a challenge, and later submits send the six-digit code with that challenge for
 * verification. The UI observes state through the LiveData fields. The challenge, email and resend
 * time are saved in the "recovery_draft" store, so an unexpired draft survives recreation. Both
 * network calls go through runWithBusy, which sets busy, runs the request in viewModelScope, turns
 * failure reasons into messages and clears busy. On success, the returned credentials are written
 * to a separate store and a one-shot success event fires.
 */
package app.recovery

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.RecoveryApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.linkify.Event as ResultEvent
import storage.PreferenceStore as PreferencesProvider
import java.util.concurrent.CancellationException

class RecoveryViewModel(application: Application) : AndroidViewModel(application) {
    private val prefs = PreferencesProvider.open(application, "recovery_draft")
    /**
     * The saved email is prefilled even when the rest of the draft has expired.
     */
    val email = MutableLiveData(prefs.getString("email", "").orEmpty())
    val code = MutableLiveData("")
    val codeSent = MutableLiveData(false)
    val busy = MutableLiveData(false)
    val resendEnabled = MutableLiveData(false)
    val resendLabel = MutableLiveData("Resend code")
    val success = MutableLiveData<ResultEvent<Boolean>>()
    val error = MutableLiveData<ResultEvent<String>>()

    private var challenge = ""
    /**
     * This is in epoch milliseconds, and the countdown rounds up, so 1500 ms remaining shows
     * "Resend code in 2s".
     */
    private var resendAt = 0L

    init {
        // The draft is restored only while its stored expiry is in the future; otherwise challenge
        // stays empty and the screen starts at the email step.
        if (prefs.getLong("expires", 0L) > System.currentTimeMillis()) {
            challenge = prefs.getString("challenge", "").orEmpty()
            codeSent.value = challenge.isNotEmpty()
            resendAt = prefs.getLong("resend_at", 0L)
        }
        // Refreshes the resend countdown once per second.
        viewModelScope.launch { while (true) { val seconds = ((resendAt - System.currentTimeMillis()) + 999) / 1000; val wait = seconds.coerceAtLeast(0); resendEnabled.value = wait == 0L && busy.value != true; resendLabel.value = if (wait > 0L) "Resend code in ${wait}s" else "Resend code"; delay(1000) } }
    }

    fun submit() { if (busy.value == true) return; if (codeSent.value == true) verifyCode() else requestCode() }
    /**
     * Only challenge and expiry are removed, so the saved email and resend_at remain in the store.
     */
    fun clearDraft() { if (busy.value == true) return; challenge = ""; code.value = ""; codeSent.value = false; prefs.edit().remove("challenge").remove("expires").apply() }
    fun resend() { if (resendEnabled.value == true) requestCode() }

    private fun requestCode() {
        if (busy.value == true) return
        val value = email.value.orEmpty().trim()
        val message = if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) "Enter a valid email address." else null
        if (message != null) { error.value = ResultEvent(message); return }
        runWithBusy {
            val body = RecoveryApi.request("start", JSONObject().put("email", value))
            challenge = body.getString("challenge")
            // The server value is in seconds; for example, resend_after 60 gives now plus 60000
            // ms.
            resendAt = System.currentTimeMillis() + body.getLong("resend_after") * 1000L
            prefs.edit().putString("email", value).putString("challenge", challenge).putLong("resend_at", resendAt).putLong("expires", System.currentTimeMillis() + body.getLong("expires_in") * 1000L).apply()
            code.value = ""; codeSent.value = true
            // This neutral notice is sent through the error event, so the UI shows it the same way
            // it shows failures.
            error.value = ResultEvent("If this email has an assigned Acme account, we have sent a code. Check your inbox and spam folder.")
        }
    }

    private fun verifyCode() {
        val value = code.value.orEmpty().trim()
        // The code must be exactly six ASCII digits after trimming, so "12 345" or "1234567" is
        // rejected before any request.
        if (!value.matches(Regex("[0-9]{6}"))) { error.value = ResultEvent("Enter the six-digit code from your email."); return }
        runWithBusy {
            val body = RecoveryApi.request("verify", JSONObject().put("challenge", challenge).put("code", value))
            // A non-complete status and blank credentials both throw plain exceptions, so they end
            // in the generic fallback message.
            if (body.getString("status") != "complete") throw IllegalStateException("Check failed.")
            val username = body.getString("username"); val password = body.getString("password")
            if (username.isBlank() || password.isEmpty()) throw IllegalStateException("Check failed.")
            // commit writes synchronously and returns a result, which lets a failed write stop the
            // flow before the draft is cleared.
            val saved = PreferencesProvider.open(getApplication(), "signup_login").edit()
                .putString("username", username).putString("password", password).putString("account_id", body.getString("account_id")).putBoolean("auto_login", true).commit()
            if (!saved) throw IllegalStateException("Check failed.")
            prefs.edit().clear().apply()
            success.value = ResultEvent(true)
        }
    }

    /**
     * busy is set before the coroutine launches, so a second submit in the same frame returns
     * early.
     */
    private fun runWithBusy(action: suspend () -> Unit) {
        busy.value = true
        viewModelScope.launch {
            // Cancellation is rethrown so that it stops the coroutine instead of being shown as an
            // error.
            try { action() } catch (e: CancellationException) { throw e } catch (error: Exception) {
                // Exceptions that are not RecoveryException give a null reason and fall through to
                // the else message.
                val reason = (error as? RecoveryApi.RecoveryException)?.reason
                this@RecoveryViewModel.error.value = ResultEvent(when (reason) {
                    "rate_limited" -> "Too many attempts. Please wait 15 minutes and try again."
                    "resend_wait" -> "You can request another code 15 minutes after the previous code was sent."
                    "code_expired" -> "The code expired or too many attempts were made. Resend a new code."
                    "invalid_email" -> "Enter a valid email address."
                    "account_unavailable" -> "Your existing account could not be recovered. Please contact Acme support."
                    "email_unavailable" -> "We could not send the email. Please try again shortly."
                    "invalid_mobile" -> "Use +country code for the optional mobile number."
                    "invalid_code" -> "That code is incorrect. Please try again."
                    "invalid_name" -> "Enter your name."
                    else -> "Could not recover your account. Check your connection and try again."
                })
            } finally { busy.value = false }
        }
    }
}
