package json

import com.google.gson.annotations.SerializedName

/** The JSON field-name annotation as the beans name it: Gson's own, which Gson reads. */
typealias JsonField = SerializedName

typealias JsonName = SerializedName
