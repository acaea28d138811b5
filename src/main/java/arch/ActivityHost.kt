package arch

/** The host as the pages see it; the type argument is the view model's and is not checked. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ActivityHost<VM> = core.ActivityHost
