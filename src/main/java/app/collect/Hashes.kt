package app.collect

import java.security.MessageDigest

/** Hashes for identifiers sent to the server: SHA-256 hex of the text, null stays null. */
object Hashes {
    @JvmStatic
    fun hash(value: String?): String? = value?.let { text ->
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
