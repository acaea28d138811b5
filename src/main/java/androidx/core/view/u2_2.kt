package androidx.core.view

/** Window insets, under their shrunk name. */
typealias u2_2 = WindowInsetsCompat
