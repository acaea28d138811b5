package option

/**
 * How a banner's page indicator draws its sliders (BannerViewPager's indicator options, as the
 * app's indicator drawers read them). Sizes are in pixels.
 */
class BannerIndicatorStyle {
    /** 2: square bars, 4: rounded bars, any other: dots. */
    var style = 0

    /** How the checked slider moves with the pages (0 and 2 slide, 4 and 5 blend colours). */
    var slideMode = 0
    var pageSize = 0
    var currentPosition = 0
    var slideProgress = 0f
    var normalColor = 0
    var checkedColor = 0
    var normalWidth = 0f
    var checkedWidth = 0f
    var sliderGap = 0f

    /** The sliders' set height; 0 leaves it to sliderHeight(). */
    var height = 0f

    /** The sliders' height: the set one, else half the normal width. */
    fun sliderHeight(): Float = if (height > 0) height else normalWidth / 2
}
