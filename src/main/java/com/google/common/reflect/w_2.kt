package com.google.common.reflect

/**
 * CameraX's callbacks that settle a completer (kind picks which: 10 the camera provider's
 * initialisation), which the shrinker merged into one class; private to the library, and the app's
 * copy of the provider's initialisation (camera2.internal.n0_2 kind 5) is constructed by no caller.
 */
class w_2(@JvmField val a: Any?, @JvmField val kind: Int, @JvmField val b: Any?, @JvmField val c: Any?)
