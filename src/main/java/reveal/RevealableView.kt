package reveal

/** Material's CircularRevealWidget: a view whose circular reveal (centre and radius) can be set. */
typealias RevealableView = com.google.android.material.circularreveal.CircularRevealWidget
