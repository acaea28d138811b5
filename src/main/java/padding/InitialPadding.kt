package padding

/** A view's padding as it was before any insets were applied. */
typealias InitialPadding = com.google.android.material.internal.ViewUtils.RelativePadding
