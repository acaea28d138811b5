package okhttp3

/** A response body, under its shrunk name. */
typealias r0_2 = ResponseBody
