/*
 * Takes the pictures the user selected and launches PictureListUploadCoroutine on the fragment's
 * lifecycle scope, handing it the list, the ImageUploadService and the fragment.
 */
package com.calnonia.mine.fragment

import androidx.lifecycle.lifecycleScope
import com.vallelia.common.util.bean.PictureInfo
import app.coroutine.CoroutineLauncher
import upload.ImageUploadService

internal class PictureListCallback(
    private val fragment: UserEditFragment,
    private val simpleUodateLoad: ImageUploadService
) : Function1<List<PictureInfo>, Unit> {

    override operator fun invoke(p1: List<PictureInfo>) {
        CoroutineLauncher.launch(fragment.lifecycleScope, null, null, PictureListUploadCoroutine(p1, simpleUodateLoad, fragment), 3)
    }
}
