/*
 * Handles pictures picked for the album. It first checks that the view model's user info holds a
 * positive uid, then passes the pictures to the fragment's upload handler. It then rebuilds the
 * slot list so existing images come first, followed by the new pictures marked as uploading, and
 * redraws the grid.
 */
package com.calnonia.mine.fragment

import com.vallelia.common.util.bean.PictureInfo
import upload.ImageUploadService

class UserEditFragmentCallPhoto1(
    private val fragment: UserEditFragment,
    private val simpleUodateLoad: ImageUploadService
) : (Collection<PictureInfo>) -> Unit {
    override fun invoke(normalPic: Collection<PictureInfo>) {
        val state1 =
            fragment.viewModel.userInfoFlow()?.value ?: return
        val uid = state1.userInfo?.uid ?: 0
        if (uid <= 0) {
            return
        }
        fragment.handlerUploadBusiness(
            normalPic,
            simpleUodateLoad,
            uid
        )
        if (normalPic.isEmpty()) {
            return
        }

        // Fill the slots after the existing images with the picked pictures, marked as uploading
        val preserved = fragment.imageInfos
        val keepSize = preserved.size
        fragment.userAlbums.forEachIndexed { index, data ->
            if (index < keepSize) {
                data.image = preserved[index].image
            } else {
                data.image = null
            }
        }
        // Example: with 2 kept images and 3 picked pictures, slots 2, 3 and 4 receive the picture
        // data with state 10.
        normalPic.forEachIndexed { index, picInfo ->
            fragment.userAlbums[keepSize + index].apply {
                image = picInfo.data
                state = 10
            }
        }
        fragment.setupAlbums()
    }
}
