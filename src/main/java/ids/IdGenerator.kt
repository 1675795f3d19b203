package ids

import java.security.SecureRandom

/** Random ids: letters and digits of the given length (e.g. a generated track id). */
object IdGenerator {
    private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    @JvmStatic
    fun generate(length: Int): String = buildString(length) {
        repeat(length) { append(CHARS[random.nextInt(CHARS.length)]) }
    }
}
