package androidx.camera.core.impl

/** A CameraX device quirk under its shrunk name (the path builder's type lookups hold them). */
typealias q0_2 = Quirk
