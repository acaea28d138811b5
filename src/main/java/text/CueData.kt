package text

import androidx.media3.common.text.CueGroup

/** A group of cues at a time, as the app's player listeners receive it. */
class CueData(@JvmField val group: CueGroup)
