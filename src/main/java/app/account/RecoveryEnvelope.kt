/*
 * Seals a plaintext for the holder of one pinned RSA key, and checks the resulting JSON envelope
 * on read. seal encrypts with a fresh AES-256-GCM key whose additional data binds the envelope's
 * metadata, wraps that key with RSA-OAEP, and emits every binary value as base64. parseAndVerify
 * checks an envelope's shape, metadata and encoded sizes against the caller's values without
 * decrypting it. seal depends on loadPublicKey, which rejects the embedded key unless its
 * fingerprint equals KEY_ID and its modulus has at least 3072 bits.
 */
package app.account


import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

import org.json.JSONException
import org.json.JSONObject

object RecoveryEnvelope {
  @Throws(
      InvalidAlgorithmParameterException::class,
      InvalidKeyException::class,
      NoSuchAlgorithmException::class,
      InvalidKeySpecException::class,
      BadPaddingException::class,
      IllegalBlockSizeException::class,
      NoSuchPaddingException::class,
      JSONException::class,
  )
  fun seal(
    plaintext: ByteArray,
    installationId: String,
    sequence: Long,
    consentVersion: Int,
    acceptedAt: Long,
  ): JSONObject {
    // Caps plaintext at 4,194,304 bytes (4 MiB); an empty array is allowed.
    require(plaintext.size in 0..4_194_304)
    // matches() tests the whole string: exactly 36 characters, each a lowercase hex digit or
    // hyphen.
    require(installationId.matches(Regex("[a-f0-9-]{36}")))
    // Only consent version 3 passes; any failed require throws IllegalArgumentException before key
    // material exists.
    require(sequence > 0L && consentVersion == 3 && acceptedAt > 0L)
    val publicKey = loadPublicKey(PUBLIC_KEY_B64, KEY_ID)
    // A new 32-byte key and 12-byte IV are drawn on every call.
    val keyBytes = ByteArray(32)
    SecureRandom().nextBytes(keyBytes)
    val iv = ByteArray(12)
    SecureRandom().nextBytes(iv)
    return try {
      // The additional data is authenticated but not encrypted, so whoever opens the envelope must
      // rebuild exactly these newline-joined bytes from the JSON fields, or GCM tag verification
      // fails.
      val aad =
          "ACME-CB2\n$KEY_ID\n$installationId\n$sequence\n$consentVersion\n$acceptedAt"
              .toByteArray(Charsets.UTF_8)
      val gcm =
          Cipher.getInstance("AES/GCM/NoPadding").also {
            it.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(keyBytes, "AES"),
                GCMParameterSpec(128, iv),
            )
            it.updateAAD(aad)
          }
      // With a 128-bit tag the output is the plaintext length plus 16, so 100 bytes in gives 116
      // out.
      val ciphertextAndTag = gcm.doFinal(plaintext)
      val oaep =
          Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding").also {
            // The explicit spec sets SHA-256 for MGF1 as well as the main digest, matching the
            // RSA-OAEP-256 label rather than a provider default.
            it.init(
                Cipher.ENCRYPT_MODE,
                publicKey,
                OAEPParameterSpec(
                    "SHA-256",
                    "MGF1",
                    MGF1ParameterSpec.SHA256,
                    PSource.PSpecified.DEFAULT,
                ),
            )
          }
      // The last 16 bytes of the GCM output are the authentication tag.
      JSONObject()
          .put("version", 1)
          .put("algorithm", "RSA-OAEP-256+A256GCM")
          .put("key_id", KEY_ID)
          .put("installation_id", installationId)
          .put("sequence", sequence)
          .put("consent_version", consentVersion)
          .put("accepted_at", acceptedAt)
          .put("wrapped_key", oaep.doFinal(keyBytes).toByteString().base64())
          .put("iv", iv.toByteString().base64())
          .put("ciphertext", ciphertextAndTag.copyOfRange(0, ciphertextAndTag.size - 16).toByteString().base64())
          .put("tag", ciphertextAndTag.copyOfRange(ciphertextAndTag.size - 16, ciphertextAndTag.size).toByteString().base64())
    } finally {
      // Zeroes the raw AES key whether sealing returned or threw.
      keyBytes.fill(0)
    }
  }

  /**
   * Returns the parsed envelope only when every check passes; failed checks throw
   * IllegalStateException, and missing or wrongly typed fields throw JSONException.
   */
  @Throws(JSONException::class)
  fun parseAndVerify(
    bytes: ByteArray,
    installationId: String,
    sequence: Long,
    acceptedAt: Long,
  ): JSONObject {
    // 6 MiB leaves room for the base64 ciphertext: 4,194,304 bytes encode to 5,592,408 characters,
    // plus the other fields.
    require(bytes.size <= 6 * 1024 * 1024)
    val envelope = JSONObject(bytes.toString(Charsets.UTF_8))
    val expectedFields =
        setOf(
            "version",
            "algorithm",
            "key_id",
            "installation_id",
            "sequence",
            "consent_version",
            "accepted_at",
            "wrapped_key",
            "iv",
            "ciphertext",
            "tag",
        )
    // Set equality rejects both missing and extra keys.
    check(envelope.keys().asSequence().toSet() == expectedFields)
    check(
        envelope.getInt("version") == 1 &&
            envelope.getString("algorithm") == "RSA-OAEP-256+A256GCM" &&
            envelope.getString("key_id") == KEY_ID &&
            envelope.getString("installation_id") == installationId &&
            envelope.getLong("sequence") == sequence &&
            envelope.getInt("consent_version") == 3 &&
            envelope.getLong("accepted_at") == acceptedAt
    )
    // 384 bytes is the OAEP output of a 3072-bit modulus (3072 / 8); 12 and 16 match the IV and
    // tag that seal writes.
    listOf("wrapped_key" to 384, "iv" to 12, "tag" to 16).forEach { (name, expected) ->
      val field = envelope.getString(name)
      val decoded = checkNotNull(field.decodeBase64())
      // Re-encoding and comparing accepts only the canonical padded base64 of the decoded bytes.
      check(decoded.size == expected && decoded.base64() == field)
    }
    val ciphertext = envelope.getString("ciphertext")
    val decodedCiphertext = checkNotNull(ciphertext.decodeBase64())
    check(decodedCiphertext.size in 0..4_194_304 && decodedCiphertext.base64() == ciphertext)
    return envelope
  }

  // Pins the key by the hex SHA-256 fingerprint of its SPKI encoding.
  @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
  fun loadPublicKey(spki: String, expectedId: String): RSAPublicKey {
    val keyBytes = requireNotNull(spki.decodeBase64()).toByteArray()
    val id =
        java.security.MessageDigest.getInstance("SHA-256")
            .digest(keyBytes)
            .let { it.toByteString().hex() }
    // hex() yields 64 lowercase characters for the 32-byte digest, so expectedId must use that
    // form to match.
    check(java.security.MessageDigest.isEqual(id.toByteArray(Charsets.UTF_8), expectedId.toByteArray(Charsets.UTF_8)))
    val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))
    val rsa = key as RSAPublicKey
    // Rejects keys under 3072 bits even when the fingerprint matches.
    check(rsa.modulus.bitLength() >= 3072)
    return rsa
  }

  private const val KEY_ID = "7e70f2edfa94765bf156f3f3f7c0fcf6aca38d01587681ea779131795de15a2b"
  private const val PUBLIC_KEY_B64 =
      "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAzEgAcnR6es9MnbaIXTCabtCy0VDxyfshPDjO+N1g0RegS94wfhhoeVracikLHz8W6zvFNuJR1R2r4ijkx/qT0RfEtM4k8WaiEYMgfTnRITQJgD40Q7oxaJrBaaoT/mwU6Is9VgolIFM3wbTLFvRRcI1DSpzYttC89A//x9DXMEmGhO0gmYMMcmJqZIJC4L1TRIVUAKNOUxb8izuPX10DV17a9KZFKkF77nVnBejF7XBqrkJZ/Qzp9R30urAK0dimhqPZS1nLs1K2uQwKIhWbLTZWLJBLj+glc7YchSUR7y+km/4uL5QuBwaR/H7CALW6gkzJPep0KIG3r0u1q302m6tCWyDw0pc2+0CpjelIau3bX79u36MZrmMtB2FKsCIhYq/tdOAT99kpPzc71Q65VgT1EVy66pvrenahTs1ozHNMug+B0x3lR5bTwlPqy/uJGD8yp+hlyLy1kwtZA2LbzwfPxuhNoVhsPz/d6LtY6HFpygTB2LmkDctj2KBqEl53AgMBAAE="
}
