/*
 * The top-level decrypt does the work; the two objects and the alias only expose it under other
 * names.
 */
package crypto

import android.util.Base64
import com.lordarix.xingju.app.config.ConfigPresenter
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decodes an encrypted {data, nonce} payload (drama detail, recommend feed, theater lists) to its
 * JSON text: data is Base64 of AES/GCM ciphertext with its 128-bit tag, nonce is Base64 of the
 * 12-byte GCM nonce, and the key is the one NetworkLogInterceptor encrypts request bodies with.
 */
fun decrypt(data: String, nonce: String): String {
    // The AES key is the API key bytes plus a fixed UTF-8 suffix; AES needs 16, 24 or 32 bytes in
    // total.
    val key = ConfigPresenter.apiKeyBytes + "CHANGEME".toByteArray(Charsets.UTF_8)
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, Base64.decode(nonce, Base64.DEFAULT)))
    // doFinal verifies the GCM tag and throws when data, nonce or key do not match.
    return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
}

object ResponseDecoder {
    @JvmStatic
    fun decode(data: String, nonce: String): String = decrypt(data, nonce)
}

object DataDecryptor {
    @JvmStatic
    fun decrypt(data: String, nonce: String): String = crypto.decrypt(data, nonce)
}

typealias DataDecryptUtils = DataDecryptor
