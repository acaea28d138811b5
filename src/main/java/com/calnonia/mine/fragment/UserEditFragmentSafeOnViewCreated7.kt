/*
 * Applies an uploaded album list to the fragment's slots and redraws the grid.
 */
package com.calnonia.mine.fragment

import com.calnonia.main.model.AlbumImageInfo

class UserEditFragmentSafeOnViewCreated7(
    private val fragment: UserEditFragment
) : (List<AlbumImageInfo>?) -> Unit {
    override fun invoke(uploaded: List<AlbumImageInfo>?) {
        if (!uploaded.isNullOrEmpty()) {
            // Every slot is cleared first so stale images beyond the new list's length disappear;
            // a null or empty list leaves the slots as they are but still redraws.
            fragment.userAlbums.forEach { data ->
                data.image = null
                data.state = 0
            }
            uploaded.forEachIndexed { index, uploadedInfo ->
                fragment.userAlbums[index].apply {
                    image = uploadedInfo.image
                    state = uploadedInfo.state
                }
            }
        }
        fragment.setupAlbums()
    }
}
