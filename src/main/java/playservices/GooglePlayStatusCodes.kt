package playservices

import com.google.android.gms.common.GoogleApiAvailability

/** Google Play services' version codes, under the names that the login options page uses. */
object GooglePlayStatusCodes {
    /** The services version that this app was built against. */
    val versionCode: Int
        get() = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
}
