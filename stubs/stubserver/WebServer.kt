/*
 * Stand-in for the app's web servers, which cannot be reached here: app.example (signup and
 * recovery), api.acme.example (login, news, updates, unlock, the installation's identify,
 * nearby and presence, and the account's picture), balance.example and backend.example (balance)
 * and config.example (remote config). One HTTPS server on port 443 of the address that the hosts
 * file given with -Djdk.net.hosts.file maps these names to (tools/webserver-tls.sh). It routes by
 * host, path and action and answers from what it keeps in memory: accounts, mailed codes, tokens
 * (one store for all the hosts), balances, news, the config, installations, positions, last-seen
 * times and pictures. Tests read the mailbox and set state through the methods below.
 */
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.FileInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object WebServer {
    class Account(
        val username: String, val password: String, val accountId: String,
        val name: String, val email: String, val mobile: String,
    ) {
        /** Served as is by the balance action, so a test can also serve a malformed value. */
        var balance = "0.000"
        var status = "fresh"
        var updatedAt = System.currentTimeMillis()
        /** ISO 3166 code the nearby lookup shows with the account; empty when unknown. */
        var countryCode = ""
    }

    private class Position(val latitude: Double, val longitude: Double, val recordedAt: Long?)

    private class Challenge(
        val name: String, val email: String, val mobile: String, val code: String, val expiresAt: Long,
    ) {
        var attempts = 0
    }

    /** Answers with this status and {"error": error}; every error body is JSON. */
    private class Failure(val status: Int, val error: String, val retryAfter: Int = 0) : Exception(error)

    private const val RESEND_AFTER = 60L
    private const val EXPIRES_IN = 900L
    /** How far away another account's last position counts as nearby. */
    private const val NEARBY_KM = 25.0
    /** The password tools/webserver-tls.sh gives the key store. */
    private val PASSWORD = "changeit".toCharArray()
    /** The app's check: Android's Patterns.EMAIL_ADDRESS. */
    private val EMAIL =
        Regex("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
    private val MOBILE = Regex("\\+[1-9][0-9]{6,14}")
    private val random = SecureRandom()
    private val accounts = mutableListOf<Account>()
    private val signups = HashMap<String, Challenge>()
    private val recoveries = HashMap<String, Challenge>()
    /** Time of the last code sent, by "signup:" or "recovery:" and the email. */
    private val lastSent = HashMap<String, Long>()
    private val mailboxes = HashMap<String, String>()
    private val tokens = HashMap<String, Account>()
    private val news = mutableListOf<Pair<String, String>>()
    /** The user each identified installation belongs to. */
    private val installations = HashMap<String, String>()
    /** By installation: its user and when it was last seen. */
    private val lastSeen = HashMap<String, Pair<String, Long>>()
    /** Each user's picture as uploaded (the image file's bytes). */
    private val pictures = HashMap<String, ByteArray>()
    /** The last position each user sent. */
    private val positions = HashMap<String, Position>()
    private val config = linkedMapOf(
        "voipip" to "sip-server.example", "tlsurl" to "tls-server.example:5061",
        "privacypolicyurl" to "https://app.example/privacy-policy.html",
        "termsandconditionurl" to "https://app.example/terms.html",
        "whatsapp" to "+15555550123", "formdataurl" to "https://app.example/form/",
    )
    private var masterPassword = "master"
    private var cliPassword = "cli"
    private var unlockFailures = 0
    private var unlockBlockedUntil = 0L
    private var retryAfter = 0
    private var server: HttpsServer? = null

    /**
     * Starts the server once. Robolectric loads this class once per sandbox, so the running server
     * is recorded in the system properties: a server started by another sandbox's copy is stopped
     * and this copy's state answers from then on.
     */
    @JvmStatic @Synchronized fun start() {
        val properties = System.getProperties()
        synchronized(properties) {
            if (server != null && properties["webserver.running"] === server) return
            (properties["webserver.running"] as? HttpsServer)?.stop(0)
            val keys = KeyStore.getInstance("PKCS12")
            val path = requireNotNull(System.getProperty("webserver.keystore")) { "no -Dwebserver.keystore" }
            FileInputStream(path).use { keys.load(it, PASSWORD) }
            val managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            managers.init(keys, PASSWORD)
            // The first provider's TLS: Conscrypt under Robolectric, which puts it first; the JDK's
            // own TLS then fails to start, as it looks up its EC groups through Conscrypt.
            val tls = SSLContext.getInstance("TLS").apply { init(managers.keyManagers, null, null) }
            val started = HttpsServer.create(InetSocketAddress(InetAddress.getByName("app.example"), 443), 0)
            started.httpsConfigurator = HttpsConfigurator(tls)
            started.createContext("/") { handle(it) }
            started.start()
            server = started
            properties["webserver.running"] = started
        }
    }

    /** The last code mailed to this email, or null. */
    @JvmStatic @Synchronized fun mailbox(email: String): String? = mailboxes[email.trim().lowercase()]

    @JvmStatic @Synchronized fun account(username: String): Account? =
        accounts.firstOrNull { it.username == username }

    /** An account made elsewhere (e.g. by an administrator, with a username of its own). */
    @JvmStatic @Synchronized fun addAccount(account: Account): Account = account.also { accounts.add(it) }

    /** Also what a verified signup calls: username digits, random password, ACCT id. */
    @JvmStatic @Synchronized fun createAccount(name: String, email: String, mobile: String): Account =
        Account("${1001 + accounts.size}", hex(8), "ACCT${100001 + accounts.size}", name, email, mobile)
            .also { accounts.add(it) }

    @JvmStatic @Synchronized fun setBalance(username: String, balance: String, status: String) {
        val account = requireNotNull(account(username))
        account.balance = balance
        account.status = status
        account.updatedAt = System.currentTimeMillis()
    }

    /** Forgets every token, so the next authorised call gets 401. */
    @JvmStatic @Synchronized fun expireTokens() = tokens.clear()

    /** While seconds > 0, the balance hosts answer 429 with this Retry-After. */
    @JvmStatic @Synchronized fun throttle(seconds: Int) { retryAfter = seconds }

    @JvmStatic @Synchronized fun setUnlockPasswords(master: String, cli: String) {
        masterPassword = master
        cliPassword = cli
        unlockFailures = 0
        unlockBlockedUntil = 0L
    }

    /** A null value leaves the key out of convoip.json. */
    @JvmStatic @Synchronized fun setConfig(key: String, value: String?) {
        if (value == null) config.remove(key) else config[key] = value
    }

    @JvmStatic @Synchronized fun addNews(title: String, body: String) { news.add(title to body) }

    /** The installations identified as this user's. */
    @JvmStatic @Synchronized fun installations(username: String): List<String> =
        installations.filterValues { it == username }.keys.toList()

    /** When any installation of this user last synced its presence, or null. */
    @JvmStatic @Synchronized fun lastSeen(username: String): Long? =
        lastSeen.values.filter { it.first == username }.maxOfOrNull { it.second }

    /** The picture this user last uploaded, or null. */
    @JvmStatic @Synchronized fun picture(username: String): ByteArray? = pictures[username]

    /** The fix time (epoch seconds) sent with this user's last position, or null. */
    @JvmStatic @Synchronized fun recordedAt(username: String): Long? = positions[username]?.recordedAt

    private fun handle(exchange: HttpExchange) {
        val text = exchange.requestBody.use { it.readNBytes(65_536) }.toString(Charsets.UTF_8)
        var status = 200
        val reply = try {
            synchronized(this) { answer(exchange, text) }
        } catch (e: Failure) {
            status = e.status
            if (e.retryAfter > 0) exchange.responseHeaders.add("Retry-After", "${e.retryAfter}")
            JSONObject().put("error", e.error)
        } catch (e: JSONException) {
            status = 400
            JSONObject().put("error", "invalid_request")
        }
        val bytes = reply.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(exchange: HttpExchange, text: String): JSONObject {
        val host = exchange.requestHeaders.getFirst("Host").orEmpty().substringBefore(':').lowercase()
        val action = exchange.requestURI.query.orEmpty().split('&')
            .firstOrNull { it.startsWith("action=") }?.substringAfter('=').orEmpty()
        val method = exchange.requestMethod
        val bearer = exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ")
        fun expect(wanted: String) { if (method != wanted) throw Failure(405, "method_not_allowed") }
        return when (host + exchange.requestURI.path) {
            "app.example/api/signup/", "app.example/api/recovery/" -> {
                expect("POST")
                val recovery = exchange.requestURI.path == "/api/recovery/"
                when (action) {
                    "start" -> start(recovery, JSONObject(text))
                    "verify" -> verify(recovery, JSONObject(text))
                    else -> throw Failure(404, "not_found")
                }
            }
            "api.acme.example/api/mobile/" -> {
                if (action != "login") throw Failure(404, "not_found")
                expect("POST")
                login(JSONObject(text))
            }
            "api.acme.example/api/updates/" -> when {
                action == "news" && method == "GET" -> JSONObject().put("items", JSONArray(
                    news.map { JSONObject().put("title", it.first).put("body", it.second) }))
                action == "unlock-settings" || action == "unlock-cli" -> {
                    expect("POST")
                    unlock(JSONObject(text).optString("password"), action == "unlock-cli")
                }
                action == "identify" -> {
                    expect("POST")
                    identify(signedIn(bearer), JSONObject(text))
                }
                action == "nearby" -> {
                    expect("POST")
                    nearby(signedIn(bearer), JSONObject(text))
                }
                action == "presence" -> {
                    expect("POST")
                    val account = signedIn(bearer)
                    lastSeen[JSONObject(text).getString("installation_id")] = account.username to System.currentTimeMillis()
                    JSONObject().put("ok", true)
                }
                action == "picture" -> {
                    expect("POST")
                    val account = signedIn(bearer)
                    pictures[account.username] = try {
                        Base64.getDecoder().decode(JSONObject(text).getString("picture"))
                    } catch (e: IllegalArgumentException) {
                        throw Failure(400, "invalid_picture")
                    }
                    JSONObject().put("ok", true)
                }
                else -> {
                    expect("POST")
                    JSONObject().put("ok", true).put("username", signedIn(bearer).username)
                }
            }
            "balance.example/api/mobile/", "backend.example/api/mobile/" -> {
                if (retryAfter > 0) throw Failure(429, "rate_limited", retryAfter)
                when (action) {
                    "login" -> { expect("POST"); login(JSONObject(text)) }
                    "balance" -> { expect("GET"); balance(signedIn(bearer)) }
                    "profile" -> {
                        expect("GET")
                        val account = signedIn(bearer)
                        JSONObject().put("app_username", account.username).put("email", account.email)
                    }
                    "logout" -> {
                        expect("POST")
                        signedIn(bearer)
                        tokens.remove(bearer)
                        JSONObject().put("ok", true)
                    }
                    else -> throw Failure(404, "not_found")
                }
            }
            "config.example/convoip.json" -> { expect("GET"); JSONObject(config) }
            else -> throw Failure(404, "not_found")
        }
    }

    /** A code goes to the mailbox for signup, and for recovery only when the email has an account. */
    private fun start(recovery: Boolean, request: JSONObject): JSONObject {
        val name = request.optString("name").trim()
        val email = request.optString("email").trim()
        val mobile = request.optString("mobile").trim().replace(Regex("[ ()-]"), "")
        when {
            !recovery && (name.isEmpty() || name.length > 200) -> throw Failure(400, "invalid_name")
            !EMAIL.matches(email) -> throw Failure(400, "invalid_email")
            !recovery && mobile.isNotEmpty() && !MOBILE.matches(mobile) -> throw Failure(400, "invalid_mobile")
        }
        val now = System.currentTimeMillis()
        val key = (if (recovery) "recovery:" else "signup:") + email.lowercase()
        lastSent[key]?.let { if (now < it + RESEND_AFTER * 1000) throw Failure(429, "resend_wait") }
        lastSent[key] = now
        val challenges = if (recovery) recoveries else signups
        challenges.values.removeAll { it.email.equals(email, ignoreCase = true) }
        val code = "%06d".format(random.nextInt(1_000_000))
        val id = hex(16)
        challenges[id] = Challenge(name, email, mobile, code, now + EXPIRES_IN * 1000)
        if (!recovery || accountByEmail(email) != null) mailboxes[email.lowercase()] = code
        return JSONObject().put("challenge", id).put("resend_after", RESEND_AFTER).put("expires_in", EXPIRES_IN)
    }

    /** Signup creates the account unless the email has one already; recovery returns it. */
    private fun verify(recovery: Boolean, request: JSONObject): JSONObject {
        val challenges = if (recovery) recoveries else signups
        val id = request.optString("challenge")
        val challenge = challenges[id]
        if (challenge == null || System.currentTimeMillis() >= challenge.expiresAt || challenge.attempts >= 5) {
            challenges.remove(id)
            throw Failure(400, "code_expired")
        }
        if (request.optString("code") != challenge.code) {
            challenge.attempts++
            throw Failure(400, "invalid_code")
        }
        challenges.remove(id)
        val account = accountByEmail(challenge.email)
            ?: if (recovery) throw Failure(404, "account_unavailable")
            else createAccount(challenge.name, challenge.email, challenge.mobile)
        return JSONObject().put("status", "complete").put("username", account.username)
            .put("password", account.password).put("account_id", account.accountId)
    }

    private fun login(request: JSONObject): JSONObject {
        val account = accounts.firstOrNull {
            it.username == request.optString("username") && it.password == request.optString("password")
        } ?: throw Failure(401, "invalid_credentials")
        val token = hex(32)
        tokens[token] = account
        return JSONObject().put("access_token", token).put("name", account.name)
            .put("account_id", account.accountId)
    }

    private fun signedIn(token: String): Account = tokens[token] ?: throw Failure(401, "unauthorized")

    private fun balance(account: Account): JSONObject {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        val reply = JSONObject().put("status", account.status).put("currency", "USD")
            .put("last_updated", format.format(Date(account.updatedAt)))
        return if (account.status == "pending") reply else reply.put("balance", account.balance)
    }

    /** Five wrong passwords in a row block every unlock for 15 minutes. */
    private fun unlock(password: String, cli: Boolean): JSONObject {
        val now = System.currentTimeMillis()
        if (now < unlockBlockedUntil) throw Failure(429, "rate_limited")
        if (password != (if (cli) cliPassword else masterPassword)) {
            if (++unlockFailures >= 5) {
                unlockFailures = 0
                unlockBlockedUntil = now + 15 * 60 * 1000L
            }
            throw Failure(403, "invalid_password")
        }
        unlockFailures = 0
        return JSONObject().put("unlocked", true)
    }

    /** The installation joins the signed-in account, when the username given is that account's. */
    private fun identify(account: Account, request: JSONObject): JSONObject {
        val id = request.getString("installation_id")
        val identified = request.optString("username") == account.username
        if (identified) installations[id] = account.username
        return JSONObject().put("identified", identified)
    }

    /**
     * Keeps the account's position (and the fix time, when sent) and answers the other accounts
     * whose last position lies within NEARBY_KM of it, nearest first.
     */
    private fun nearby(account: Account, request: JSONObject): JSONObject {
        val latitude = request.getDouble("latitude")
        val longitude = request.getDouble("longitude")
        val recordedAt = if (request.has("recorded_at")) request.getLong("recorded_at") else null
        positions[account.username] = Position(latitude, longitude, recordedAt)
        val users = positions.filterKeys { it != account.username }
            .mapValues { distanceKm(latitude, longitude, it.value.latitude, it.value.longitude) }
            .filterValues { it <= NEARBY_KM }.entries.sortedBy { it.value }
            .mapNotNull { account(it.key) }
            .map { JSONObject().put("username", it.username).put("name", it.name).put("country_code", it.countryCode) }
        return JSONObject().put("users", JSONArray(users))
    }

    /** Great-circle distance on a sphere of the earth's mean radius. */
    private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2).let { it * it }
        return 2 * 6371.0 * Math.asin(Math.sqrt(a))
    }

    private fun accountByEmail(email: String): Account? =
        accounts.firstOrNull { it.email.equals(email, ignoreCase = true) }

    /** Lowercase hex of this many random bytes. */
    private fun hex(bytes: Int): String =
        ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }
}
