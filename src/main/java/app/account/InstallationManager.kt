/*
 * This installation of the app as the account service knows it: a random id, made once and kept
 * in the installation preferences. identify ties the id to a user with a bearer token the caller
 * already holds; updateNearby sends the installation's position and gets back the users near it;
 * syncPresence records the installation as last seen now. updateNearby and syncPresence post
 * through HamsApi.postUpdate, which signs in as the default account.
 */
package app.account

import android.util.Log
import com.dravelin.app.LinphoneApplication
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import storage.PreferenceStore

object InstallationManager {
    /** There is no default account to send the position for. */
    class MissingIdentityException : IllegalStateException("No signed-in account")

    /** The server answered with an empty body. */
    class NullBodyException : IOException("Empty response")

    private val client = OkHttpClient.Builder().readTimeout(35, TimeUnit.SECONDS).followRedirects(false).build()

    /** A random UUID: 36 characters, lowercase hex digits and hyphens. */
    @Synchronized
    private fun installationId(): String {
        val prefs = PreferenceStore.open(LinphoneApplication.coreContext.context, "installation")
        return prefs.getString("id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
    }

    /**
     * Tells the server that this installation belongs to username, signed in with token. True when
     * the server confirms it; false when it does not or cannot be reached.
     */
    fun identify(token: String, username: String): Boolean {
        val payload = JSONObject().put("installation_id", installationId()).put("username", username)
        val request = Request.Builder().url("https://api.acme.example/api/updates/?action=identify")
            .header("Authorization", "Bearer $token")
            .post(payload.toString().toRequestBody("application/json".toMediaType())).build()
        return try {
            client.newCall(request).execute().use { response ->
                response.isSuccessful && JSONObject(response.body!!.string()).optBoolean("identified", false)
            }
        } catch (e: IOException) {
            false
        } catch (e: JSONException) {
            false
        }
    }

    /** recordedAt (epoch seconds) is sent only when given; the reply holds the "users" near. */
    suspend fun updateNearby(latitude: Double, longitude: Double, recordedAt: Long?): JSONObject {
        if (HamsApi.accountUsername.isEmpty()) throw MissingIdentityException()
        val payload = JSONObject().put("installation_id", installationId())
            .put("latitude", latitude).put("longitude", longitude)
        if (recordedAt != null) payload.put("recorded_at", recordedAt)
        val reply = HamsApi.postUpdate("nearby", payload)
        if (reply.length() == 0) throw NullBodyException()
        return reply
    }

    /** onSynced runs on the main thread once the server has answered or the call has failed. */
    fun syncPresence(onSynced: () -> Unit) {
        MainScope().launch {
            try {
                HamsApi.postUpdate("presence", JSONObject().put("installation_id", installationId()))
            } catch (e: Exception) {
                Log.i("InstallationManager", "Presence not synced: ${e.javaClass.simpleName}")
            }
            onSynced()
        }
    }
}
