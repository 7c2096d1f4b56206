/*
 * Keeps the VoIP and TLS server addresses used for calls, refreshed from a JSON endpoint and
 * cached with other link settings in shared preferences. init must run first, because getValue and
 * hasConfig read the preferences. fetchAsync runs fetchConfig on a new thread, which updates the
 * volatile server fields on success or resets them to defaults on any failure. Either way, it then
 * posts to the main thread to reapply server settings to each account and publish the VoIP
 * address.
 */
package app.linkify

import com.dravelin.app.LinphoneApplication
import androidx.lifecycle.MutableLiveData
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import org.linphone.core.tools.Log
import storage.PreferenceStore
import java.net.HttpURLConnection
import java.net.URL

object RemoteConfig {

    /**
     * On a successful fetch each key is copied from the JSON into preferences, and a key missing
     * from the JSON is stored as an empty string.
     */
    private val keys = arrayOf("voipip", "tlsurl", "privacypolicyurl", "termsandconditionurl", "whatsapp", "formdataurl")
    @Volatile private var voipServer: String = "sip-server.example"
    @Volatile private var tlsServer: String = "tls-server.example"
    private val configLiveData = MutableLiveData<String>()

    private lateinit var prefs: SharedPreferences

    fun getWhatsapp(): String = getValue("whatsapp")

    fun init(context: Context) {
        prefs = PreferenceStore.open(context, "remote_config")
    }

    fun getVoipServer(): String {
        return voipServer
    }

    fun getSipUri(): String {
        return "sip:$tlsServer;transport=tls"
    }

    fun getConfigLiveData(): MutableLiveData<String> {
        return configLiveData
    }

    fun getValue(key: String): String {
        return prefs.getString(key, "") ?: ""
    }

    fun hasConfig(): Boolean {
        // Stays true after a later failed fetch, since failures never clear the stored values.
        return prefs.contains("voipip")
    }

    // Fetches the remote config on a background thread.
    fun fetchAsync() {
        Thread { fetchConfig() }.start()
    }

    private fun fetchConfig() {
        try {
            val conn = URL("https://config.example/convoip.json").openConnection() as HttpURLConnection
            conn.instanceFollowRedirects = false
            conn.connectTimeout = 10000
            conn.readTimeout = 10000
            try {
                // An error status makes the input stream throw, which sends control to the outer
                // catch.
                val json = conn.inputStream.bufferedReader().use { it.readText() }
                val obj = JSONObject(json)
                val voipip = obj.optString("voipip", "").trim()
                // A literal "null" string, which optString can return for a JSON null, counts as
                // missing.
                if (voipip.isNotEmpty() && voipip != "null") {
                    voipServer = voipip
                    // A bad TLS value falls back to the default host even though the VoIP address
                    // is still updated.
                    tlsServer = validateTlsHost(obj.optString("tlsurl", ""))
                    val editor = prefs.edit()
                    for (key in keys) {
                        editor.putString(key, obj.optString(key, ""))
                    }
                    editor.apply()
                    Log.i("[Remote Config] Fetched config, voipip is [${obj.optString("voipip")}]")
                } else {
                    throw IllegalArgumentException("Missing VoIP server address")
                }
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            // Fall back to the built-in defaults.
            voipServer = "sip-server.example"
            tlsServer = "tls-server.example"
            Log.e("[Remote Config] Failed to fetch config: $e")
        }
        // Posted to the main thread because setValue requires it, and it runs after both success
        // and failure.
        Handler(Looper.getMainLooper()).post {
            if (LinphoneApplication.isCoreContextInitialized()) {
                for (account in LinphoneApplication.coreContext.core.accountList) {
                    AccountHelper.applyServerConfig(account)
                }
            }
            configLiveData.setValue(getVoipServer())
        }
    }

    // Returns the trimmed host[:port] if it is valid, otherwise the default TLS host.
    fun validateTlsHost(value: String): String {
        val candidate = value.trim()
        // For "tls.host.example:5061", portText is "5061" and host is "tls.host.example". With no
        // colon, portText is empty and counts as valid.
        val portText = candidate.substringAfter(':', "")
        val hasValidPort = portText.isEmpty() || portText.toIntOrNull()?.let { it in 1..65535 } == true
        val host = candidate.substringBefore(':')
        val hostPattern = "[A-Za-z0-9](?:[A-Za-z0-9.-]*[A-Za-z0-9])?(?::[0-9]{1,5})?"
        // A host with no dot, such as "localhost:5061", is rejected. "a.b:1:2" also fails, because
        // its portText "1:2" is not a number.
        return if (host.contains('.') && hasValidPort && Regex(hostPattern).matches(candidate)) {
            candidate
        } else {
            "tls-server.example"
        }
    }
}
