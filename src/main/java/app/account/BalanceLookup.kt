/*
 * Gets an account's balance by logging in with the username and password, calling the balance
 * action with the bearer token and then revoking that token. The last good result is kept in
 * memory and in a preferences file keyed by a hash of the credentials. fetchBalance holds one
 * mutex for its whole run, so lookups never overlap. clearCache bumps a generation counter, so a
 * lookup already in flight drops its result instead of writing it back. Throttling uses the
 * elapsed-realtime clock: every attempt starts a minimum interval, and an HTTP 429 sets a retry
 * deadline. lookupSignupEmail uses the same login and logout steps and caches the profile email in
 * the same preferences file.
 */
package app.account

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.util.Log
import android.util.Patterns
import com.dravelin.app.LinphoneApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import storage.PreferenceStore as PreferencesProvider

/** Looks up the account balance and the signup email through the mobile API. */
object BalanceLookup {
    /**
     * balance is null only for a pending server result. status is the server's pending, fresh or
     * stale, or "stale" when set locally. updatedAt is epoch milliseconds.
     */
    data class AccountData(
        val accountId: String?,
        val balance: String?,
        val status: String,
        val name: String?,
        val updatedAt: Long?
    )

    /**
     * With redirects off, a 3xx reply is passed back as is, and because isSuccessful covers only
     * 2xx it is treated as a failed call.
     */
    private val httpClient = OkHttpClient.Builder()
        .readTimeout(12, TimeUnit.SECONDS)
        .followRedirects(false)
        .followSslRedirects(false)
        .build()
    private val mutex = Mutex()
    private val baseUrl = "https://balance.example/api/mobile/"
    /**
     * Holds the credential hash that cachedAccount belongs to, so switching users reloads the
     * persisted entry rather than showing another account's balance.
     */
    private var cachedKey: String? = null
    private var cachedAccount: AccountData? = null
    // SystemClock.elapsedRealtime is immune to wall-clock changes and includes
    // sleep, so cannot be bypassed by changing the device date.
    private var lastFetchedAt = 0L
    /**
     * When true, and something is cached, the long 15-minute interval applies; it is set from the
     * result of InstallationManager.identify on each successful login.
     */
    private var cacheValid = false
    /**
     * An elapsed-realtime deadline from a 429 reply; until it passes, fetchBalance returns the
     * cache without any network call, even on forceRefresh.
     */
    private var retryAfterUntil = 0L
    /**
     * Read at the start of fetchBalance and checked again after the network work to detect a
     * clearCache that ran in between.
     */
    private var generation = 0

    /**
     * The password is hashed before it is joined with the username, so neither plain value appears
     * in the key; the same pair always maps to the same 64-character key.
     */
    private fun buildCacheKey(username: String, password: String): String {
        val passwordHash = sha256(password)
        return sha256("$username:$passwordHash")
    }

    /**
     * Each of the 32 digest bytes becomes two lowercase hex characters, giving 64 characters.
     */
    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }

    private fun getPreferences(): SharedPreferences =
        PreferencesProvider.open(LinphoneApplication.coreContext.context, "balance_cache")

    // Entries are keyed by a hash of username and password and come back marked stale.
    private fun readCachedAccount(key: String): AccountData? = try {
        getPreferences().getString(key, null)?.let { raw ->
            val json = JSONObject(raw)
            // A stored entry without "balance" throws JSONException and reads as null. The empty
            // strings and zero written for missing fields turn back into null here.
            AccountData(
                accountId = json.optString("accountId").ifEmpty { null },
                balance = json.getString("balance"),
                status = "stale",
                name = json.optString("name").ifEmpty { null },
                updatedAt = json.optLong("updatedAt").takeIf { it > 0L }
            )
        }
    } catch (e: JSONException) {
        null
    }

    /**
     * Only IOException is swallowed. The response is closed at once without reading its body.
     */
    private fun logout(token: String) {
        // Best-effort server-side token revocation; network errors are ignored.
        try {
            val request = Request.Builder()
                .url("${baseUrl}?action=logout")
                .header("Authorization", "Bearer $token")
                .post(ByteArray(0).toRequestBody())
                .build()
            httpClient.newCall(request).execute().close()
        } catch (e: IOException) {
        }
    }

    /**
     * Not guarded by the mutex. It wipes the whole preferences file, including cached signup
     * emails. Incrementing generation makes a running fetchBalance return null without caching.
     */
    fun clearCache() {
        generation++
        cachedKey = null
        cachedAccount = null
        lastFetchedAt = 0L
        getPreferences().edit().clear().apply()
    }

    suspend fun fetchBalance(
        username: String,
        password: String,
        onStale: ((AccountData) -> Unit)? = null,
        forceRefresh: Boolean = false
    ): AccountData? = mutex.withLock {
        val requestGeneration = generation
        val credentialsKey = buildCacheKey(username, password)
        // Monotonic clock cannot be bypassed by changing Android's date/time.
        val now = SystemClock.elapsedRealtime()
        // New credentials reset throttling: cacheValid false selects the 3-minute interval, and
        // lastFetchedAt 0 allows an immediate fetch.
        if (cachedKey != credentialsKey) {
            cachedAccount = withContext(Dispatchers.IO) { readCachedAccount(credentialsKey) }
            cacheValid = false
            cachedKey = credentialsKey
            lastFetchedAt = 0L
        }
        val connectivityManager =
            LinphoneApplication.coreContext.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // Offline: return the last known balance marked stale.
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            // Zeroing lastFetchedAt means the first call after connectivity returns is not held
            // back by the interval.
            lastFetchedAt = 0L
            cachedAccount = cachedAccount?.copy(status = "stale")
            return@withLock cachedAccount
        }
        // Minimum interval between network fetches; shorter for a forced refresh.
        val minimumInterval = when {
            forceRefresh -> 60_000L
            cachedAccount != null && cacheValid -> 15 * 60 * 1000L
            else -> 3 * 60 * 1000L
        }
        // Example: valid cache last fetched 10 minutes ago, so 600,000 ms < 900,000 returns the
        // cache. With forceRefresh, 600,000 ≥ 60,000, so it fetches.
        if (now < retryAfterUntil || (lastFetchedAt != 0L && now - lastFetchedAt < minimumInterval)) {
            return@withLock cachedAccount
        }

        // The old value goes to the caller on the main thread before the network work starts,
        // while the mutex is still held.
        cachedAccount?.let {
            withContext(Dispatchers.Main.immediate) {
                onStale?.invoke(it.copy(status = "stale"))
            }
        }

        val fresh = withContext(Dispatchers.IO) {
            // The access token is revoked once the lookup finishes.
            var token: String? = null
            try {
                val loginJson = JSONObject()
                    .put("username", username)
                    .put("password", password)
                    .toString()
                val loginRequest = Request.Builder()
                    .url("${baseUrl}?action=login")
                    .post(loginJson.toRequestBody("application/json".toMediaType()))
                    .build()
                val login = httpClient.newCall(loginRequest).execute().use { response ->
                    Log.i("BalanceLookup", "API HTTP ${response.code}")
                    // Only a plain seconds value is used, clamped to 60–900, so "5" waits 60 s and
                    // "3600" waits 900 s. A missing or date-form header gives 180 s.
                    if (response.code == 429) {
                        val retrySeconds = response.header("Retry-After")?.toLongOrNull()
                            ?.coerceIn(60, 900) ?: 180
                        retryAfterUntil = SystemClock.elapsedRealtime() + retrySeconds * 1000L
                    }
                    if (response.isSuccessful) {
                        // Asking for one byte past 64 KiB lets an oversized body show up as a
                        // buffer larger than the limit, and such a body is rejected. A smaller
                        // body ends the request early and sits whole in the buffer.
                        val source = response.body!!.source()
                        source.request(64 * 1024 + 1)
                        if (source.buffer.size > 64 * 1024) {
                            null
                        } else {
                            // The token must be exactly 64 lowercase hex characters. The name is
                            // trimmed, a literal "null" is dropped and the rest is capped at 255
                            // characters. The account id must look like ACCT100000: six digits,
                            // the first nonzero.
                            JSONObject(source.readUtf8()).let { json ->
                                mapOf(
                                    "token" to json.optString("access_token")
                                        .takeIf { it.matches(Regex("[a-f0-9]{64}")) },
                                    "name" to json.optString("name", "")
                                        .trim()
                                        .takeIf { it.isNotEmpty() && it != "null" }
                                        ?.take(255),
                                    "accountId" to json.optString("account_id")
                                        .takeIf { it.matches(Regex("ACCT[1-9][0-9]{5}")) }
                                )
                            }
                        }
                    } else {
                        null
                    }
                }
                // Without a token that passes the format check, the block returns null and no
                // balance call is made.
                token = login?.get("token") ?: return@withContext null

                val installation = InstallationManager.identify(token, username)
                cacheValid = installation

                val balanceRequest = Request.Builder()
                    .url("${baseUrl}?action=balance")
                    .header("Authorization", "Bearer $token")
                    .build()
                httpClient.newCall(balanceRequest).execute().use { response ->
                    Log.i("BalanceLookup", "API HTTP ${response.code}")
                    if (!response.isSuccessful) {
                        null
                    } else {
                        val source = response.body!!.source()
                        source.request(64 * 1024 + 1)
                        if (source.buffer.size > 64 * 1024) {
                            null
                        } else {
                            JSONObject(source.readUtf8()).let { json ->
                                val status = json.getString("status")
                                // A missing status or currency throws JSONException, which is
                                // caught below. An unknown status or any currency but USD makes
                                // the whole result null.
                                if (status !in listOf("pending", "fresh", "stale") ||
                                    json.getString("currency") != "USD"
                                ) {
                                    null
                                } else {
                                    // Balances need exactly three decimals: "-12.500" passes, but
                                    // "12.5" makes the whole lookup null rather than only the
                                    // balance.
                                    val balance = if (status == "pending") {
                                        null
                                    } else {
                                        json.getString("balance")
                                            .takeIf { it.matches(Regex("-?[0-9]{1,20}\\.[0-9]{3}")) }
                                            ?: return@withContext null
                                    }
                                    // An absent last_updated becomes an empty string, which fails
                                    // to parse and leaves updatedAt null.
                                    val updatedAt = try {
                                        val formatter = SimpleDateFormat(
                                            "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                            Locale.US
                                        )
                                        formatter.timeZone = TimeZone.getTimeZone("UTC")
                                        formatter.parse(
                                            json.optString("last_updated")
                                        )?.time
                                    } catch (e: ParseException) {
                                        null
                                    }
                                    AccountData(
                                        accountId = login?.get("accountId"),
                                        balance = balance,
                                        status = status,
                                        name = login?.get("name"),
                                        updatedAt = updatedAt
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                // Only the exception class is logged, so messages that might hold request details
                // stay out of the log.
                Log.i("BalanceLookup", "Network failure: ${e.javaClass.simpleName}")
                null
            } catch (e: JSONException) {
                Log.i("BalanceLookup", "Invalid JSON response")
                null
            } finally {
                // Runs on success and on every caught failure, revoking any token that passed the
                // format check.
                token?.let(::logout)
            }
        }

        // clearCache ran during the fetch, so nothing is cached or returned for the cleared state.
        if (requestGeneration != generation) return@withLock null
        cachedKey = credentialsKey
        // Set on failure too, so a failed attempt also starts the minimum interval before the next
        // try.
        lastFetchedAt = SystemClock.elapsedRealtime()
        if (fresh == null) {
            cachedAccount = cachedAccount?.copy(status = "stale")
        } else {
            // A pending result does not hide a known balance; the old one is kept, marked stale.
            // With no earlier balance, the pending result is stored as is.
            cachedAccount = if (fresh.balance == null && cachedAccount?.balance != null) {
                cachedAccount!!.copy(status = "stale")
            } else {
                fresh
            }
            // Only results with a balance are persisted. Missing fields are written as empty
            // strings or 0, which readCachedAccount turns back into null.
            if (cachedAccount?.balance != null) {
                getPreferences().edit().putString(
                    credentialsKey,
                    JSONObject()
                        .put("accountId", cachedAccount?.accountId ?: "")
                        .put("balance", cachedAccount?.balance)
                        .put("name", cachedAccount?.name ?: "")
                        .put("updatedAt", cachedAccount?.updatedAt ?: 0L)
                        .toString()
                ).apply()
            }
        }
        cachedAccount
    }

    /**
     * A cached email is returned without a network call. This method does not use the mutex or the
     * generation counter.
     */
    suspend fun lookupSignupEmail(username: String, password: String): String? =
        withContext(Dispatchers.IO) {
            val emailKey = "signup_email_${buildCacheKey(username, password)}"
            getPreferences().getString(emailKey, null)?.let { return@withContext it }
            var token: String? = null
            try {
                val loginJson = JSONObject()
                    .put("username", username)
                    .put("password", password)
                    .toString()
                val loginRequest = Request.Builder()
                    .url("${baseUrl}?action=login")
                    .post(loginJson.toRequestBody("application/json".toMediaType()))
                    .build()
                // Here the token is taken as returned, and a missing access_token throws
                // JSONException, which is caught below.
                token = httpClient.newCall(loginRequest).execute().use { response ->
                    if (!response.isSuccessful) return@use null
                    JSONObject(response.body!!.string()).getString("access_token")
                } ?: return@withContext null
                val profileRequest = Request.Builder()
                    .url("${baseUrl}?action=profile")
                    .header("Authorization", "Bearer $token")
                    .build()
                httpClient.newCall(profileRequest).execute().use { response ->
                    if (!response.isSuccessful) return@use null
                    // The email is kept only if the profile's app_username equals the given
                    // username and the value matches Patterns.EMAIL_ADDRESS; only a kept email is
                    // written to preferences.
                    JSONObject(response.body!!.string())
                        .takeIf { it.getString("app_username") == username }
                        ?.getString("email")?.trim()
                        ?.takeIf { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
                }?.also { getPreferences().edit().putString(emailKey, it).apply() }
            } catch (e: IOException) {
                null
            } catch (e: JSONException) {
                null
            } finally {
                // As in fetchBalance, the token is revoked whether or not the profile lookup
                // succeeded.
                token?.let(::logout)
            }
        }
}
