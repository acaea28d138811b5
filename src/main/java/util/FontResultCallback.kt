package util

/**
 * The app's display switches: the room's first-run guide shows unless guideDisabled is set, and the
 * recharge panel's title unless titleHidden is.
 */
object FontResultCallback {
    @Volatile
    var guideDisabled = false

    fun isGuideDisabled() = guideDisabled

    @Volatile
    var titleHidden = false

    fun shouldHideTitle() = titleHidden
}
