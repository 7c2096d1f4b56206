/*
 * Sends a JSON body by POST to the recovery endpoint for the start or verify action and returns
 * the parsed JSON reply. Oversized or unparsable replies and non-2xx statuses surface as
 * RecoveryException with a reason string, which for an error status is the server's error field
 * when present.
 */
package app.account

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

import org.json.JSONObject

import java.net.URL

import javax.net.ssl.HttpsURLConnection

object RecoveryApi {
  class RecoveryException(val reason: String) : Exception(reason)

  suspend fun request(
    action: String,
    body: JSONObject,
  ): JSONObject = withContext(Dispatchers.IO) {
    require(action == "start" || action == "verify")
    val connection =
        URL("https://app.example/api/recovery/?action=$action").openConnection() as HttpsURLConnection
    try {
      connection.requestMethod = "POST"
      // Redirects are not followed, so a 3xx arrives as a non-2xx status and becomes an error.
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
              if (count > 16_384) throw RecoveryException("temporarily_unavailable")
              String(buffer, 0, count)
            }
          }
      val reply =
          try {
            JSONObject(text ?: "")
          } catch (e: Exception) {
            throw RecoveryException("temporarily_unavailable")
          }
      if (status !in 200..299) {
        throw RecoveryException(reply.optString("error", "temporarily_unavailable"))
      }
      reply
    } finally {
      connection.disconnect()
    }
  }
}
