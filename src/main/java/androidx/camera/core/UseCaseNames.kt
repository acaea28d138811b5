package androidx.camera.core

/** The preview use case under its shrunk name. */
typealias k1_2 = Preview

/** The video capture use case under its shrunk name. */
typealias p2_2 = androidx.camera.video.VideoCapture<*>
