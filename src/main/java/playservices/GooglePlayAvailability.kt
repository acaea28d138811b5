package playservices

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Google Play services' availability check (GoogleApiAvailability), under the names that the
 * login options page uses.
 */
class GooglePlayAvailability private constructor(private val availability: GoogleApiAvailability) {

    /** 0 (SUCCESS) when services of at least minVersion can be used, else the reason code. */
    fun checkAvailability(minVersion: Int, context: Context): Int =
        availability.isGooglePlayServicesAvailable(context, minVersion)

    companion object {
        val instance: GooglePlayAvailability by lazy { GooglePlayAvailability(GoogleApiAvailability.getInstance()) }
    }
}
