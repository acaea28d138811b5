package com.calnonia.imgsel.picture

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.vallelia.common.util.bean.PictureInfo
import picker.PhotoSelection

/**
 * All three launchers are registered during construction. The Activity Result API requires
 * registration before the activity reaches STARTED, so build this during property init or
 * onCreate.
 */
class PhotoSelectSupport(
    val activity: ComponentActivity,
    val chooseMaxCall: () -> Int,
    val callRead: (isGranted: Boolean) -> Unit,
    val callPhoto: (List<PictureInfo>) -> Unit,
) : PhotoSelection {

    var pendingCallback: ((List<PictureInfo>) -> Unit)? = null

    val innerCallPhoto: (ArrayList<PictureInfo>) -> Unit = { pictures ->
        callPhoto(pictures)
    }


    val pickLauncher: ActivityResultLauncher<Unit> =
        activity.registerForActivityResult(
            PictureSelectContract(this),
            innerCallPhoto,
        )
    /**
     * Lazy, so the helper is only created when a photo is first taken.
     */
    val cameraHelp: CameraHelper by lazy {
        CameraHelper(this)
    }
    val readPermissionLauncher: ActivityResultLauncher<String>

    val cameraPermissionLauncher: ActivityResultLauncher<String>

    init {
        // A denied camera permission is ignored. Only a grant takes a photo.
        val callCameraPermission: (Boolean) -> Unit = { isGranted ->
            if (isGranted) {
                cameraHelp.takePhoto()
            }
        }
        val callReadPermission: (Boolean) -> Unit = { isGranted ->
            callRead(isGranted)
        }
        readPermissionLauncher =
            activity.registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                callReadPermission
            )
        cameraPermissionLauncher =
            activity.registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                callCameraPermission
            )
    }

}
