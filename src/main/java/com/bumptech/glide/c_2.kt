package com.bumptech.glide

/**
 * The colour theme of the app's reconfirm popup (LightTheme or DarkTheme), which the shrinker
 * moved into this package.
 */
abstract class c_2(val kind: Int)
