package androidx.camera.core.impl

/**
 * Caption data as the app's copy of media3's caption parsing (app.captions.CeaSubtitle) reads it:
 * [f] the SEI payload's bytes. No caller of the app reaches that copy.
 */
class q_2(@JvmField val f: Any?)
