/*
 * Binds one album grid cell. It shows the slot's image or its placeholder resource, picks a status
 * label from the state code, and shows a check icon only for filled slots. Tapping the cell opens
 * the picture picker for an empty slot or hands the image to the fragment. Tapping the check icon
 * asks for confirmation and then calls the delete-album API with the image's index in the
 * fragment's image list. The binder reads the fragment's imageInfos, selectedPaths and viewModel
 * at click time, so those must be current when a cell is tapped.
 */
package com.calnonia.mine.fragment

import android.view.View
import app.binding.ItemUserAlbumBinding
import app.coroutine.CoroutineLauncher
import api.UserApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.calnonia.main.model.AlbumImageInfo
import com.calnonia.main.model.AlbumsDeleteRequest
import com.calnonia.main.utils.NavigationUtil
import com.vallelia.common.base.onClick
import com.vallelia.common.util.ToastUtils2
import com.vallelia.common.util.UiUtils

class UserEditFragmentBindAlbum(
    private val inPreviewStr: String,
    private val refuseStr: String,
    private val uploadingStr: String,
    private val fragment: UserEditFragment
) : (AlbumImageInfo, RecyclerView.ViewHolder, Int) -> Unit {
    override fun invoke(
        d: AlbumImageInfo,
        holder: RecyclerView.ViewHolder,
        pos: Int
    ) {
        ItemUserAlbumBinding.bind(holder.itemView).run {
            // The status label is hidden for an empty slot or for state 1.
            UiUtils.setVisibleOrGone(idStatusTv, d.image.isNullOrBlank() || d.state == 1)
            // State 0 maps to the preview text, 2 to the refusal text and 10 to the uploading
            // text; any other code leaves the label empty.
            idStatusTv.text = when (d.state) {
                0 -> inPreviewStr

                2 -> refuseStr

                10 -> uploadingStr

                else -> ""
            }
            // The check icon is hidden while the slot has no image.
            UiUtils.setVisibleOrGone(idCheckIv, d.image.isNullOrBlank())
            // Falls back to the placeholder resource when the slot has no image URL.
            ImageUtils.loadImage(idCoverIv, d.image ?: d.imageRes)
            root.setOnClickListener {
                onCoverClick(d, fragment, it)
            }
            idCheckIv.onClick {
                // Images still uploading (state 10) cannot be deleted
                if (d.state != 10) {
                    // The delete prompt appears only while no paths are selected; otherwise the
                    // tap does nothing.
                    if (fragment.selectedPaths.isEmpty()) {
                        NavigationUtil.showConfirmDialog(
                            fragment.childFragmentManager,
                            fragment.getString(R.string.user_delete_one_album_tip)
                        ) { dialog ->
                            CoroutineLauncher.launch(fragment.lifecycleScope) {
                                // The index sent to the server is looked up by image equality when
                                // the user confirms, not taken from the adapter position. If two
                                // entries share an image, the first one wins; if none matches, no
                                // request is sent.
                                fragment.imageInfos.indexOfFirst {
                                    it.image == d.image
                                }.takeIf {
                                    it >= 0
                                }?.let { position ->
                                    UiUtils.callApi(
                                        UserApi::class.java,
                                        failCall = {
                                            (it.errorMsg)?.apply {
                                                // On failure, any error text is shown as a toast and
                                                // the user info is reloaded.
                                                ToastUtils2.show(this, fragment.requireActivity())
                                            }
                                            fragment.viewModel.loadUserInfo()
                                        }
                                    ) {
                                        deleteAlbum(
                                            AlbumsDeleteRequest(
                                                LoginSessionStore.getLoginUid(),
                                                position
                                            )
                                        )
                                    }
                                }
                                // This runs after the lookup, including when no matching image was
                                // found.
                                dialog.dismissAllowingStateLoss()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * An empty slot opens the picker; a filled slot passes its non-null image to the fragment.
         */
        private fun onCoverClick(
            d: AlbumImageInfo,
            fragment: UserEditFragment,
            v: View
        ) {
            if (d.image.isNullOrBlank()) {
                fragment.openPicSelector()
            } else {
                fragment.onSingleCoverClick(d.image!!)

            }
        }
    }

}
