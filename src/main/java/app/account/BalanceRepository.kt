/*
 * Fetches an account's balance from a mobile backend and keeps a cached copy in memory and, for
 * each set of credentials, in shared preferences. Each fetch logs in, reads the balance with the
 * returned bearer token, then logs out. Calls to fetchBalance run one at a time under a mutex,
 * which guards the shared key, cached account, fetch time, freshness flag and generation fields. A
 * call returns the cached value when the device is offline or the last fetch is recent enough.
 * Otherwise it reports the old value as stale through a callback and then goes to the network.
 * clearCache increments a generation counter so that a fetch already in flight discards its
 * result.
 */
package app.account

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.util.Log
import storage.PreferenceStore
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

object BalanceRepository {
    /**
     * The status is the API's "pending", "fresh" or "stale", or "stale" when set locally. The
     * balance is null while the status is pending, and updatedAt is in epoch milliseconds.
     */
    data class AccountData(
        val accountId: String?,
        val balance: String?,
        val status: String,
        val name: String?,
        val updatedAt: Long?,
    )

    private const val baseUrl = "https://backend.example/api/mobile/"
    private val httpClient: OkHttpClient =
        OkHttpClient
            .Builder()
            .readTimeout(12, TimeUnit.SECONDS)
            .followRedirects(false)
            .followSslRedirects(false)
            .build()
    /**
     * clearCache does not take this lock, so it can run in the middle of a fetch; the generation
     * counter detects that case.
     */
    private val mutex = Mutex(false)
    private var lastKey: String? = null
    private var cachedAccount: AccountData? = null
    /**
     * The elapsedRealtime of the last counted network attempt. Zero means no attempt counts, so
     * the next online call always fetches.
     */
    private var lastFetchTime = 0L
    /**
     * Holds the result of InstallationManager.identify and chooses between the 15-minute and
     * 3-minute refetch intervals.
     */
    private var cacheFresh = false
    private var generation = 0

    private val balancePrefs: SharedPreferences
        get() = PreferenceStore.open(LinphoneApplication.coreContext.context, "balance_cache")

    /**
     * Returns null when there is no entry or the JSON is invalid, including a missing balance,
     * because getString throws JSONException. Empty strings and a zero written for absent fields
     * are read back as null, and the status is always "stale".
     */
    private fun parseCachedAccount(key: String): AccountData? =
        try {
            val value = balancePrefs.getString(key, null) ?: return null
            val json = JSONObject(value)
            AccountData(
                accountId = json.optString("accountId").takeIf { it.isNotEmpty() },
                balance = json.getString("balance"),
                status = "stale",
                name = json.optString("name").takeIf { it.isNotEmpty() },
                updatedAt = json.optLong("updatedAt").takeIf { it > 0L },
            )
        } catch (_: JSONException) {
            null
        }

    fun clearCache() {
        generation++
        lastKey = null
        cachedAccount = null
        lastFetchTime = 0L
        // Removes every stored entry, not only the one for the current credentials.
        balancePrefs.edit().clear().apply()
    }

    @Suppress("LongMethod")
    suspend fun fetchBalance(
        username: String,
        password: String,
        onStale: ((AccountData) -> Unit)? = null,
    ): AccountData? = mutex.withLock {
        // Compared again after the network work to detect a clearCache call made in between.
        val startGeneration = generation
        // Cache key is derived from the credentials, the password itself is never stored.
        val passwordHash = MessageDigest.getInstance("SHA-256").digest(password.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        // Same username with a different password gives a different key, so each credential pair
        // has its own stored entry.
        val key =
            MessageDigest.getInstance("SHA-256")
                .digest("$username:$passwordHash".toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
        val nowElapsed = SystemClock.elapsedRealtime()
        // When the credentials change, the stored copy is loaded and the fresh flag and time are
        // reset, so the interval check below cannot return the previous user's data.
        if (lastKey != key) {
            cachedAccount = withContext(Dispatchers.IO) { parseCachedAccount(key) }
            cacheFresh = false
            lastKey = key
            lastFetchTime = 0L
        }

        val connectivityManager = LinphoneApplication.coreContext.context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // When offline, returns the cached value marked stale, or null if there is none. The time
        // is reset so that the first call after reconnecting fetches.
        if (capabilities == null ||
            !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        ) {
            lastFetchTime = 0L
            cachedAccount = cachedAccount?.copy(status = "stale")
            return@withLock cachedAccount
        }

        // Example: a fresh cached account fetched 600000 ms ago is returned, since 600000 is less
        // than 900000. Without a cached account or a fresh flag, the limit is 180000 ms.
        if (lastFetchTime != 0L && nowElapsed - lastFetchTime <
            if (cachedAccount != null && cacheFresh) 900_000L else 180_000L
        ) {
            return@withLock cachedAccount
        }

        // The old value is delivered on the main thread before any network work starts.
        cachedAccount?.let {
            withContext(Dispatchers.Main.immediate) { onStale?.invoke(it.copy(status = "stale")) }
        }
        var accountName: String? = null

        // Best-effort logout with an empty POST body. The response is closed and IO errors are
        // dropped.
        fun logout(token: String) {
            try {
                httpClient
                    .newCall(
                        Request
                            .Builder()
                            .url("${baseUrl}?action=logout")
                            .header("Authorization", "Bearer $token")
                            .post(ByteArray(0).toRequestBody())
                            .build(),
                    )
                    .execute()
                    .close()
            } catch (_: IOException) {
                // Logout failures are ignored.
            }
        }

        // Null after any failure, whether an HTTP error, an oversized body, invalid data, an IO
        // error or a JSON error.
        val fresh = withContext(Dispatchers.IO) {
            var token: String? = null
            try {
                val loginJson = JSONObject().put("username", username).put("password", password)
                val loginRequest =
                    Request
                        .Builder()
                        .url("${baseUrl}?action=login")
                        .post(loginJson.toString().toRequestBody("application/json".toMediaType()))
                        .build()
                val accountId = httpClient.newCall(loginRequest).execute().use { response ->
                    Log.i("BalanceLookup", "API HTTP ${response.code}")
                    if (!response.isSuccessful) return@use null
                    // request(65537) buffers at most one byte beyond the limit. A body of exactly
                    // 65536 bytes passes, and anything longer is refused.
                    val body = response.body!!.source()
                    // Refuse response bodies larger than 64 KiB.
                    body.request(65_537L)
                    if (body.buffer.size > 65_536L) return@use null
                    val loginResponse = JSONObject(body.readUtf8())
                    // The name is trimmed, a literal "null" is rejected, and the result is cut to
                    // 255 characters.
                    accountName = loginResponse.optString("name", "").trim().takeIf {
                        it.isNotEmpty() && it != "null"
                    }?.take(255)
                    // The token is kept only if it is 64 lowercase hex characters. The account id
                    // is kept only when the token is valid and the id is ACCT followed by six
                    // digits, the first of which is non-zero.
                    token = loginResponse.optString("access_token").takeIf {
                        Regex("[a-f0-9]{64}").matches(it)
                    }
                    loginResponse.optString("account_id").takeIf {
                        token != null && Regex("ACCT[1-9][0-9]{5}").matches(it)
                    }
                }
                // Stops when login failed or the token was rejected. A null accountId does not
                // stop the fetch.
                val accessToken = token ?: return@withContext null
                cacheFresh = InstallationManager.identify(accessToken, username)

                val balanceRequest =
                    Request
                        .Builder()
                        .url("${baseUrl}?action=balance")
                        .header("Authorization", "Bearer $accessToken")
                        .build()
                httpClient
                    .newCall(balanceRequest)
                    .execute()
                    .use { response ->
                        Log.i("BalanceLookup", "API HTTP ${response.code}")
                        if (!response.isSuccessful) return@use null
                        val body = response.body!!.source()
                        body.request(65_537L)
                        if (body.buffer.size > 65_536L) return@use null
                        val status = JSONObject(body.readUtf8())
                        val apiStatus = status.getString("status")
                        // Any unknown status or a currency other than USD discards the whole
                        // response.
                        if (apiStatus !in listOf("pending", "fresh", "stale") ||
                            status.getString("currency") != "USD"
                        ) {
                            return@use null
                        }
                        val balance =
                            if (apiStatus == "pending") {
                                null
                            } else {
                                // Example: "-12.500" is accepted, while "12.50" fails the
                                // three-decimal rule and makes the whole result null.
                                status.getString("balance").takeIf {
                                    Regex("-?[0-9]{1,20}\\.[0-9]{3}").matches(it)
                                } ?: return@use null
                            }
                        val updatedAt =
                            try {
                                // Parsed as UTC. A missing field gives an empty string, and that
                                // or a malformed value leads to ParseException and a null time.
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                                    .parse(status.optString("last_updated"))?.time
                            } catch (_: ParseException) {
                                null
                            }
                        AccountData(accountId, balance, apiStatus, accountName, updatedAt)
                    }
            } catch (e: IOException) {
                Log.i("BalanceLookup", "Network failure: ${e::class.java.simpleName}")
                null
            } catch (_: JSONException) {
                Log.i("BalanceLookup", "Invalid JSON response")
                null
            } finally {
                // Runs whenever login produced a valid token, even when the balance request failed
                // or threw.
                token?.let(::logout)
            }
        }
        // If clearCache ran during the fetch, null is returned and no state is written.
        if (startGeneration != generation) return@withLock null

        lastKey = key
        // Set even when the fetch failed, so a failure is not retried until the interval check
        // allows it.
        lastFetchTime = SystemClock.elapsedRealtime()
        // A pending balance does not replace a known one.
        cachedAccount =
            when {
                fresh != null && fresh.balance == null && cachedAccount?.balance != null ->
                    cachedAccount?.copy(status = "stale")
                fresh != null -> fresh
                else -> cachedAccount?.copy(status = "stale")
            }

        if (fresh != null) {
            // Only entries with a balance are stored. Missing fields are written as "" or 0, which
            // parseCachedAccount maps back to null.
            cachedAccount?.takeIf { it.balance != null }?.let {
                val cacheJson =
                    JSONObject()
                        .put("accountId", it.accountId ?: "")
                        .put("balance", it.balance)
                        .put("name", it.name ?: "")
                        .put("updatedAt", it.updatedAt ?: 0L)
                balancePrefs.edit().putString(key, cacheJson.toString()).apply()
            }
        }
        return@withLock cachedAccount
    }
}
