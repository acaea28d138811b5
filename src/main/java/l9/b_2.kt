package l9

/** Gson's field-name annotation under the shrunk name the game's JS beans use. */
typealias b_2 = com.google.gson.annotations.SerializedName
