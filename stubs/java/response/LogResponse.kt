package response

import java.io.Reader

/** The CCT log response (the library's, private): how long the server asks the sender to wait. */
class LogResponse(@JvmField val waitMillis: Long) {
    companion object {
        @JvmStatic
        fun fromReader(reader: Reader): LogResponse =
            throw UnsupportedOperationException("the log response's JSON decoding is private to the transport library")
    }
}
