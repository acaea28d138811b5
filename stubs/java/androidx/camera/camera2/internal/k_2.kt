package androidx.camera.camera2.internal

/**
 * One of the transport event store's transaction functions (kind picks which: 2 deletes the events
 * older than a, in store b), merged here by the shrinker. Private to the library; no caller of the
 * app constructs search.c_2's copy of the store's clean-up that hands it on.
 */
class k_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)
