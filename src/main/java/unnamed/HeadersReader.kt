package unnamed

import unnamed.Headers
import okio.BufferedSource

class HeadersReader(
    private val source: BufferedSource
) {

    /**
     * A 256 KiB budget shared by every line of one header block.
     */
    private var bytesLimit: Long = 256L * 1024L

    fun readHeaders(): Headers {
        val headers = Headers.Builder()

        while (true) {
            val headerLine = readLine()
            if (headerLine.isEmpty()) {
                // A source that ends before this blank line throws from readUtf8LineStrict
                // instead.
                break  // Empty line marks end of headers
            }
            headers.addLenient(headerLine)
        }

        return headers.build()
    }

    /** Reads one line and deducts its length from the remaining byte limit. */
    private fun readLine(): String {
        // readUtf8LineStrict throws EOFException when no newline appears within the remaining
        // limit.
        val line = source.readUtf8LineStrict(bytesLimit)
        bytesLimit -= line.length.toLong()
        return line
    }
}
