package a5

/** Coil's RoundedCornersTransformation under its shrunk name. */
typealias a = coil.transform.RoundedCornersTransformation
