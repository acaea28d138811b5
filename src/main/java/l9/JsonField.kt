package l9

import com.google.gson.annotations.SerializedName

/** The JSON field-name annotation as these beans name it: Gson's own, which Gson reads. */
typealias JsonField = SerializedName
