package lifecycle

/** ProcessCameraProvider's shared instance (cameraCore its CameraX), private state of camera-lifecycle. */
class CameraProviderHolder {
    @JvmField
    var cameraCore: Any? = null

    companion object {
        @JvmField
        val INSTANCE = CameraProviderHolder()
    }
}
