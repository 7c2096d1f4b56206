/*
 * Drives a two-step signup: name, email and optional mobile are checked and sent to start a
 * challenge, then a six-digit emailed code is sent back with that challenge. The fields and the
 * pending challenge are kept in a secure store, so a draft survives a restart until it expires.
 * submit picks the step from codeSent, and every network call goes through runRequest, which
 * toggles loading and turns failures into messages. A loop keeps the resend controls in step with
 * resendAt.
 */
package app.recovery

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.SignupApi
import app.account.SignupApi.SignupException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import remoteconfig.ResultEvent
import z6.PreferencesProvider

class SignupViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Draft store, cleared only after the new account's login has been saved.
     */
    private val prefs = PreferencesProvider.secureStore(application, "signup_draft")
    val name = MutableLiveData(prefs.getString("name", "").orEmpty())
    val email = MutableLiveData(prefs.getString("email", "").orEmpty())
    val mobile = MutableLiveData(prefs.getString("mobile", "").orEmpty())
    val code = MutableLiveData("")
    val codeSent = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val resendEnabled = MutableLiveData(false)
    val resendLabel = MutableLiveData("Resend code")
    val accountCreated = MutableLiveData<ResultEvent<Boolean>>()
    val message = MutableLiveData<ResultEvent<String>>()
    /**
     * Token from the start request; verifyCode sends it back, so it must be set first.
     */
    private var challenge = ""
    /**
     * Epoch milliseconds after which resend is allowed; 0 allows it at once.
     */
    private var resendAt = 0L

    init {
        // A saved challenge is restored only while its expiry is still ahead; otherwise the code
        // step is skipped but the saved fields remain.
        if (prefs.getLong("expires", 0L) > System.currentTimeMillis()) {
            challenge = prefs.getString("challenge", "").orEmpty()
            codeSent.value = challenge.isNotEmpty()
            resendAt = prefs.getLong("resend_at", 0L)
        }
        // Refreshes the resend countdown once a second.
        viewModelScope.launch {
            while (true) {
                // Rounds up to whole seconds: 1500 ms left gives (1500+999)/1000 = 2, 1 ms overdue
                // gives 998/1000 = 0, and larger negatives are clamped to 0.
                val remaining = ((resendAt - System.currentTimeMillis() + 999) / 1000).coerceAtLeast(0).toLong()
                // Resend stays off while a request is in flight, even after the countdown ends.
                resendEnabled.value = remaining == 0L && loading.value != true
                resendLabel.value = if (remaining > 0) "Resend code in ${remaining}s" else "Resend code"
                delay(1000)
            }
        }
    }

    private fun runRequest(block: suspend () -> Unit) {
        // Set before launching so a second tap is rejected by the loading checks immediately.
        loading.value = true
        viewModelScope.launch {
            try {
                block()
            } catch (error: CancellationException) {
                // Rethrown so cancellation when the ViewModel is cleared is not shown as an error.
                throw error
            } catch (error: Exception) {
                // Only a SignupException reason maps to specific text; other exceptions and
                // unknown reasons get the generic connection message.
                message.value = ResultEvent((error as? SignupException)?.reason
                    ?.let {
                        when (it) {
                            "invalid_name" -> "Enter your name."
                            "invalid_email" -> "Enter a valid email address."
                            "invalid_mobile" -> "Use +country code for the optional mobile number."
                            "invalid_code" -> "That code is incorrect. Please try again."
                            "code_expired" -> "The code expired or too many attempts were made. Resend a new code."
                            "resend_wait" -> "You can request another code 15 minutes after the previous code was sent."
                            "rate_limited" -> "Too many attempts. Please wait 15 minutes and try again."
                            "email_unavailable" -> "We could not send the email. Please try again shortly."
                            "account_preparing" -> "Email verified. Your account is being prepared. Tap Verify and sign in again shortly; you will not receive a second account."
                            else -> "Could not finish connecting. Check your connection and try again; your account will not be duplicated."
                        }
                    } ?: "Could not finish connecting. Check your connection and try again; your account will not be duplicated.")
            } finally {
                // Runs on success, failure and cancellation, so loading never stays true.
                loading.value = false
            }
        }
    }

    private fun submitSignup() {
        if (loading.value == true) return
        val n = name.value.orEmpty().trim()
        val e = email.value.orEmpty().trim()
        // Strips spaces, parentheses and hyphens: "+91 (98) 765-43210" becomes "+919876543210".
        val m = mobile.value.orEmpty().trim().replace(Regex("[ ()-]"), "")
        val validationError = when {
            n.isEmpty() || n.length > 200 -> "Enter your name."
            !Patterns.EMAIL_ADDRESS.matcher(e).matches() -> "Enter a valid email address."
            // Needs + and a non-zero digit followed by 6 to 14 digits; a blank number passes.
            m.isNotEmpty() && !Regex("\\+[1-9][0-9]{6,14}").matches(m) -> "Enter your mobile number with +country code, for example +919876543210, or leave it blank."
            else -> null
        }
        if (validationError != null) { message.value = ResultEvent(validationError); return }
        runRequest {
            val payload = JSONObject().put("name", n).put("email", e).put("mobile", m)
            val data = SignupApi.request("start", payload)
            challenge = data.getString("challenge")
            // resend_after and expires_in are in seconds; resend_after 900 puts resendAt 15
            // minutes ahead.
            resendAt = System.currentTimeMillis() + data.getLong("resend_after") * 1000
            prefs.edit().putString("name", n).putString("email", e).putString("mobile", m)
                .putString("challenge", challenge).putLong("resend_at", resendAt)
                .putLong("expires", System.currentTimeMillis() + data.getLong("expires_in") * 1000).apply()
            code.value = ""; codeSent.value = true
            message.value = ResultEvent("Verification code sent. Check your inbox and spam folder.")
        }
    }

    private fun verifyCode() {
        val verificationCode = code.value.orEmpty().trim()
        // Exactly six digits after trimming; anything else fails without a network call.
        if (!Regex("[0-9]{6}").matches(verificationCode)) { message.value = ResultEvent("Enter the six-digit code from your email."); return }
        runRequest {
            val result = SignupApi.request("verify", JSONObject().put("challenge", challenge).put("code", verificationCode))
            if (result.getString("status") != "complete") error("Check failed.")
            val leaseUsername = result.getString("username"); val leasePassword = result.getString("password")
            if (leaseUsername.isBlank()) error("Check failed."); if (leasePassword.isEmpty()) error("Check failed.")
            val credentials = PreferencesProvider.secureStore(getApplication<Application>(), "signup_login")
            // commit confirms the write before the draft is cleared; if it returns false, an error
            // is shown and the draft is kept.
            if (!credentials.edit().putString("username", leaseUsername).putString("password", leasePassword).putString("account_id", result.getString("account_id")).putBoolean("auto_login", true).commit()) error("Check failed.")
            prefs.edit().clear().apply(); accountCreated.value = ResultEvent(true)
        }
    }

    /**
     * Repeats the start request with the current fields, which gives a new challenge and restarts
     * the countdown.
     */
    fun resendCode() { if (resendEnabled.value == true) submitSignup() }

    fun submit() {
        if (loading.value == true) return
        if (codeSent.value == true) verifyCode() else submitSignup()
    }

    fun reset() {
        if (loading.value == true) return
        // resendAt is left alone, so the countdown keeps running after returning to the details
        // step.
        challenge = ""; code.value = ""; codeSent.value = false
        // The saved name, email and mobile stay as a draft; only the challenge and its expiry are
        // dropped.
        prefs.edit().remove("challenge").remove("expires").apply()
    }
}
