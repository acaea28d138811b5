package encoding

/**
 * Writes bytes as hexadecimal text, two upper-case digits a byte; the log-in requests send the
 * phone number and the code this way (lower-cased).
 */
object ByteEncoder {
    private const val DIGITS = "0123456789ABCDEF"

    @JvmStatic
    fun encode(bytes: ByteArray): String {
        val text = StringBuilder(bytes.size * 2)
        for (byte in bytes) {
            val value = byte.toInt() and 0xFF
            text.append(DIGITS[value shr 4]).append(DIGITS[value and 0x0F])
        }
        return text.toString()
    }
}
