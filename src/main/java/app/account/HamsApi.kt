/*
 * Talks to the account service over HTTPS through one OkHttp client, keeping a single bearer token
 * in memory with the user it was issued for and its expiry. JSON calls go through execute, which
 * caps the response size, clears the token on a 401 and turns error bodies into exceptions
 * carrying user-facing text. postUpdate logs in again when needed, using a stored password or the
 * account's auth info. claimTrialCredit logs in and saves the password only if the default account
 * stays the same across the login.
 */
package app.account

import com.dravelin.app.LinphoneApplication
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object HamsApi {
    /**
     * Thrown by postUpdate when neither the password store nor the account's auth info yields a
     * password, so callers can ask the user for one.
     */
    class PasswordRequiredException : IllegalStateException("Enter your Acme app password to continue.")

    /**
     * Redirects and connection retries are off, so each request goes only to the given URL and is
     * not resent; the 35-second read timeout covers every call here, including unlock.
     */
    private val client = OkHttpClient.Builder()
        .readTimeout(35, TimeUnit.SECONDS).followRedirects(false).retryOnConnectionFailure(false).build()
    /**
     * login sets these three fields together, and execute clears only accessToken on a 401;
     * tokenExpiry is epoch milliseconds, and its initial 0 counts as expired.
     */
    private var accessToken: String? = null
    private var tokenExpiry = 0L
    private var username = ""

    val accountUsername: String
        get() {
            val core = LinphoneApplication.coreContext.core
            return core.defaultAccount?.params?.identityAddress?.username.orEmpty()
        }

    /**
     * The body is parsed as JSON before the status is checked, so error responses must also carry
     * a JSON body.
     */
    private fun execute(request: Request): JSONObject = client.newCall(request).execute().use { response ->
        val body = response.body ?: throw IOException("Empty response")
        val content = body.source()
        // Buffer one byte past the 16 KiB limit so oversized responses can be detected.
        content.request(16385L)
        // request(16385) buffers at most 16385 bytes, so a body of exactly 16384 bytes passes and
        // anything longer is rejected.
        if (content.buffer.size > 16384L) throw IOException("Invalid response")
        val json = JSONObject(content.readUtf8())
        if (!response.isSuccessful) {
            // Dropping the token makes the next postUpdate log in again.
            if (response.code == 401) accessToken = null
            val error = json.optString("error", "Service unavailable. Please try again.")
            // The two credential error codes map to a fixed sign-in message; any other server text
            // is cut to 240 characters.
            val message = if (error in listOf("unauthorized", "invalid_credentials")) "Please sign in with your assigned Acme account to claim trial credit." else error.take(240)
            throw IllegalStateException(message)
        }
        json
    }

    private fun login(user: String, pass: String) {
        val payload = JSONObject().put("username", user).put("password", pass)
        val request = Request.Builder().url("https://api.acme.example/api/mobile/?action=login")
            .post(payload.toString().toRequestBody("application/json".toMediaType())).build()
        accessToken = execute(request).getString("access_token")
        username = user
        // The token counts as valid for 23 hours by the local clock: a login at time t expires at
        // t + 82,800,000 ms.
        tokenExpiry = System.currentTimeMillis() + 23 * 60 * 60 * 1000L
    }

    suspend fun claimTrialCredit(username: String, pass: String) {
        withContext(Dispatchers.IO) {
            val identity = LinphoneApplication.coreContext.core.defaultAccount?.params?.identityAddress
            // The typed username must be non-empty and equal the default account's identity
            // username.
            if (identity?.username != username || username.isEmpty()) {
                throw IllegalStateException("Account changed. Reopen Get Trial Credit.")
            }

            login(username, pass)
            val sip = requireNotNull(identity).asStringUriOnly()
            // The identity is read again after the network round trip, and the password is saved
            // only if the SIP URI has not changed during the login.
            val current = LinphoneApplication.coreContext.core.defaultAccount?.params?.identityAddress?.asStringUriOnly()
            if (current != sip) throw IllegalStateException("Account changed. Reopen Get Trial Credit.")

            PasswordStore.save(sip, username, pass)
        }
    }

    suspend fun fetchNews(): JSONObject = withContext(Dispatchers.IO) {
        execute(Request.Builder().url("https://api.acme.example/api/updates/?action=news").build())
    }

    suspend fun postUpdate(action: String, payload: JSONObject = JSONObject()): JSONObject = withContext(Dispatchers.IO) {
        val account = LinphoneApplication.coreContext.core.defaultAccount
        val user = account?.params?.identityAddress?.username.orEmpty()
        if (user.isEmpty()) throw IllegalStateException("Please sign in first, then return here to verify your mobile number.")
        // A new login is needed when there is no token, the token belongs to another user, or its
        // expiry has been reached.
        if (accessToken == null || username != user || System.currentTimeMillis() >= tokenExpiry) {
            val sip = account?.params?.identityAddress?.asStringUriOnly().orEmpty()
            // A stored password for this SIP URI and user is preferred; the account's auth info
            // password is the fallback.
            val password = PasswordStore.load(sip, user) ?: account?.findAuthInfo()?.password.orEmpty()
            if (password.isEmpty()) throw PasswordRequiredException()
            login(user, password)
        }
        val request = Request.Builder().url("https://api.acme.example/api/updates/?action=$action")
            .header("Authorization", "Bearer $accessToken")
            .post(payload.toString().toRequestBody("application/json".toMediaType())).build()
        execute(request)
    }

    /**
     * Skips execute and sends no bearer token, so the size cap and token state don't apply; 200
     * returns the server's unlocked flag (false when missing), and 403 returns false.
     */
    suspend fun unlock(password: String, cli: Boolean): Boolean = withContext(Dispatchers.IO) {
        val body = JSONObject().put("password", password).toString().toRequestBody("application/json".toMediaType())
        val endpoint = if (cli) "unlock-cli" else "unlock-settings"
        val request = Request.Builder().url("https://api.acme.example/api/updates/?action=$endpoint").post(body).build()
        client.newCall(request).execute().use { response ->
            when (response.code) {
                200 -> JSONObject(response.body?.string().orEmpty()).optBoolean("unlocked", false)
                403 -> false
                429 -> throw IOException("Too many attempts. Try again in 15 minutes.")
                else -> throw IOException("Unlock unavailable. Check the connection or contact your administrator.")
            }
        }
    }
}
