/*
 * Connects an activity to a picture picker, a camera and two permission requests through Activity
 * Result launchers. Picked pictures reach callPhoto through innerCallPhoto, and a read-permission
 * answer goes straight to callRead. A granted camera permission calls cameraHelp.takePhoto.
 * onCameraPermission instead opens the camera through cameraHelp's selector and sends the single
 * captured path to callPhoto as a one-item list. Launchers are made as properties initialise, so
 * pickLauncher is registered before the two permission launchers in init.
 */
package com.calnonia.imgsel.picture

import android.content.Context
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.vallelia.common.util.bean.PictureInfo
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import picker.PhotoSelection

/**
 * All three launchers are registered during construction: with the activity while it is being
 * created, and with its registry once it has started (a picker in a popup), as the Activity
 * Result API allows.
 */
class PhotoSelectSupport(
    val activity: ComponentActivity,
    val chooseMaxCall: () -> Int,
    val callRead: (isGranted: Boolean) -> Unit,
    val callPhoto: (List<PictureInfo>) -> Unit,
) : PhotoSelection {

    var pendingCallback: ((List<PictureInfo>) -> Unit)? = null

    /**
     * This must be declared above pickLauncher, because properties initialise top to bottom and
     * pickLauncher captures this value when it registers.
     */
    val innerCallPhoto: (ArrayList<PictureInfo>) -> Unit = { pictures ->
        callPhoto(pictures)
    }


    /**
     * Before STARTED, registerForActivityResult ties the launcher to the activity's lifecycle.
     * Later, the registry needs its own key, built here from the callback's identity hash, and the
     * launcher must be unregistered by hand on ON_DESTROY.
     */
    private fun <I, O> register(contract: ActivityResultContract<I, O>, callback: (O) -> Unit): ActivityResultLauncher<I> =
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) activity.registerForActivityResult(contract, callback)
        else activity.activityResultRegistry.register("PhotoSelectSupport#${System.identityHashCode(callback)}", contract, callback).also { launcher ->
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) launcher.unregister()
            })
        }

    val pickLauncher: ActivityResultLauncher<Unit> =
        register(
            PictureSelectContract(this),
            innerCallPhoto,
        )
    /**
     * Within this class it is first touched only when a camera permission is granted or
     * onCameraPermission opens the camera.
     */
    val cameraHelp: CameraHelper by lazy {
        CameraHelper(this)
    }
    val readPermissionLauncher: ActivityResultLauncher<String>

    val cameraPermissionLauncher: ActivityResultLauncher<String>

    init {
        // A denied camera permission does nothing; the caller gets no callback.
        val callCameraPermission: (Boolean) -> Unit = { isGranted ->
            if (isGranted) {
                cameraHelp.takePhoto()
            }
        }
        val callReadPermission: (Boolean) -> Unit = { isGranted ->
            callRead(isGranted)
        }
        readPermissionLauncher =
            register(
                ActivityResultContracts.RequestPermission(),
                callReadPermission
            )
        cameraPermissionLauncher =
            register(
                ActivityResultContracts.RequestPermission(),
                callCameraPermission
            )
    }

    class CameraHelp(context: Context) {
        val selector = PictureSelector.create(context)

    }

    /** Opens the picture picker; the picked pictures go to callPhoto. */
    fun openPicture() = pickLauncher.launch(Unit)

    // The older form's fields, under the names its members read them by.
    private val context: ComponentActivity
        get() = activity

    /**
     * Always true, so onReadPermission depends only on granted.
     */
    private val shouldProceed: (Boolean) -> Boolean = { true }

    private val onPicked: (List<PictureInfo>) -> Unit
        get() = callPhoto

    private val onCameraPicked: (List<PictureInfo>) -> Unit
        get() = callPhoto

    private val resultListener = PictureResultListener(null) { }

    fun onCameraPermission(granted: Boolean) {
        //权限检查不通过；停止获取流程
        if (granted) {
            // Images only; the captured media's availablePath becomes one PictureInfo that goes to
            // callPhoto.
            cameraHelp.selector.openCamera(SelectMimeType.ofImage())
                .isCameraAroundState(false)
                .setLanguage(-1)
                .setDefaultLanguage(-1)
                .forResult(PictureResultListener(null) { media: LocalMedia ->
                    onCameraPicked(mutableListOf(PictureInfo(media.availablePath)))
                })
        }
    }

    private fun onReadPermission(granted: Boolean) {
        if (shouldProceed(granted)) {
            if (granted) {
                resultListener.onSelected(null)
            }
        }
    }


    fun innerCallPhoto(pics: MutableList<PictureInfo>) {
        onPicked(pics)
    }

    /**
     * onEach returns the same list, so every picture's data is cleared in place before the list
     * reaches callPhoto.
     */
    private suspend fun fillPictureData(pics: List<PictureInfo>) {
        pics.onEach { it.data = null }
        onPicked(pics)

    }
}
