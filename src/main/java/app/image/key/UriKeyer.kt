package app.image.key

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.request.Options as m_2

internal class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: m_2): String {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Include the configuration's uiMode as part of the key to correctly handle switching
            // between day/night resources.
            val uiMode = options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            "$data-$uiMode"
        } else {
            // Other schemes key on the URI string alone, so the cached entry is shared across day
            // and night.
            data.toString()
        }
    }
}
