package cct

import com.google.firebase.encoders.DataEncoder
import java.net.URL

// The CCT transport backend's request and response (CctTransportBackend.HttpRequest/HttpResponse,
// private to the library), under the names that the shrinker's copy of its send function
// (search.c_2 kind 6) uses. No caller of the app constructs that kind.

class CctBackend(@JvmField val readTimeout: Int, @JvmField val encoder: DataEncoder)

class HttpRequest(@JvmField val url: URL, @JvmField val body: Any, @JvmField val apiKey: String?)

/** The reply: its status, where a redirect points, and how long the server asks the sender to wait. */
class HttpResponse(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestWaitMillis: Long)
