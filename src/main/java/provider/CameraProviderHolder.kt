package provider

import com.google.common.util.concurrent.l0_2

/** ProcessCameraProvider's initialisation state (its lock and init future), private to camera-lifecycle. */
class CameraProviderHolder {
    @JvmField
    val lock: Any = Any()

    lateinit var initFuture: l0_2<*>
}
