package zone

/**
 * The device's time zone id, recorded by LoginAty and sent with each log-in request
 * (OpenLoginReqBean).
 */
class ZoneInfo {
    var zoneId: String? = null

    /** What the log-in requests send as timezone. */
    val timezoneId: String?
        get() = zoneId
}
