package m0

/** A rectangle by its left (a), top (b), right (c) and bottom (d), as Compose's Rect holds it. */
class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
