/*
 * Converts text to UTF-8 bytes and parses strings of two-digit hex pairs back into bytes, failing
 * on malformed input.
 */
package app.glide.wrap

/**
 * The payload of the app's QR codes. generatePayload gives the bytes of a text (UTF-8); the QR
 * code shows them as hex digits, two lowercase digits a byte. decode reads such digits back into
 * the bytes.
 */
class PayloadDecoder {

    fun generatePayload(text: String?): ByteArray? = text?.toByteArray(Charsets.UTF_8)

    /**
     * Throws IllegalArgumentException when the text is not pairs of hex digits, as for a QR code
     * that is not the app's.
     */
    fun decode(hex: String?): ByteArray {
        // Null becomes empty and surrounding whitespace is dropped, so null, blank and odd-length
        // input all fail the next check.
        val digits = hex?.trim().orEmpty()
        require(digits.isNotEmpty() && digits.length % 2 == 0) { "Not a payload: $hex" }
        return ByteArray(digits.length / 2) { i ->
            val byte = digits.substring(2 * i, 2 * i + 2).toIntOrNull(16)
            require(byte != null) { "Not a payload: $hex" }
            // Values above 127 wrap to negative bytes: "ff" is 255 and is stored as -1.
            byte.toByte()
        }
    }
}
