/*
 * Sends a JSON body by POST to the signup endpoint for the start or verify action and returns the
 * parsed JSON reply. Replies longer than 16,384 characters or not parseable as a JSON object, and
 * any non-2xx status, become SignupException; for an error status its reason is the reply's error
 * field, defaulting to temporarily_unavailable.
 */
package app.account

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

import org.json.JSONObject

import java.net.URL

import javax.net.ssl.HttpsURLConnection

object SignupApi {
  class SignupException(val reason: String) : Exception(reason)

  suspend fun request(
    action: String,
    body: JSONObject,
  ): JSONObject = withContext(Dispatchers.IO) {
    require(action == "start" || action == "verify")
    val connection =
        URL("https://app.example/api/signup/?action=$action").openConnection() as HttpsURLConnection
    try {
      connection.requestMethod = "POST"
      connection.instanceFollowRedirects = false
      connection.connectTimeout = 15_000
      connection.readTimeout = 45_000
      connection.doOutput = true
      connection.setRequestProperty("Content-Type", "application/json")
      connection.setRequestProperty("Accept", "application/json")
      connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
      val status = connection.responseCode
      val text =
          (if (status in 200..299) connection.inputStream else connection.errorStream)?.let { input ->
            java.io.BufferedReader(java.io.InputStreamReader(input, Charsets.UTF_8), 8192).use {
                reader ->
              val buffer = CharArray(16_385)
              var count = 0
              while (count < buffer.size) {
                val read = reader.read(buffer, count, buffer.size - count)
                if (read < 0) break
                count += read
              }
              if (count > 16_384) throw SignupException("temporarily_unavailable")
              String(buffer, 0, count)
            }
          }
      val reply =
          try {
            JSONObject(text ?: "")
          } catch (e: Exception) {
            throw SignupException("temporarily_unavailable")
          }
      if (status !in 200..299) {
        throw SignupException(reply.optString("error", "temporarily_unavailable"))
      }
      reply
    } finally {
      connection.disconnect()
    }
  }
}
