package androidx.compose.ui.input.pointer

import org.json.JSONObject

/** An entry read from a JSON object, as the path builder's list from a JSON array holds them. */
class e_2(@JvmField val json: JSONObject)
