package util

/** Whether the room's first-run guide is kept from showing; it shows unless guideDisabled is set. */
object FontResultCallback {
    @Volatile
    var guideDisabled = false

    fun isGuideDisabled() = guideDisabled
}
