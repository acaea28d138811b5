package request

/** The result of a font request: 0 when the font came, else the reason it failed (-3: load error). */
class StatusResult(@JvmField val result: Int)
