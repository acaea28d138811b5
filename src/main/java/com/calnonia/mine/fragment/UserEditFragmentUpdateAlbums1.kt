/*
 * Creates album cell view holders. It inflates the cell layout through the fragment's inflater and
 * makes the cover a square sized to fit spanCount columns.
 */
package com.calnonia.mine.fragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemUserAlbumBinding
import com.calnonia.main.R
import com.calnonia.main.utils.BindingViewHolder
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.util.UiUtils

class UserEditFragmentUpdateAlbums1(
    private val fragment: UserEditFragment,
    private val spanCount: Int
) : (ViewGroup, Int) -> RecyclerView.ViewHolder {
    override fun invoke(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val view = fragment.inflater(null)?.inflate(
            R.layout.item_user_album,
            parent,
            false
        )
        // The binding is created reflectively through its static bind(View)
        val binding = (ItemUserAlbumBinding::class.java
            .getDeclaredMethod("bind", View::class.java)
            .invoke(null, view) as? ItemUserAlbumBinding)!!
        // Example: a 1080 px screen at density 3 makes 16 dp equal 48 px, so (1080 - 192) / 3
        // gives 296 px per cover with 3 columns.
        val imageSize =
            (UiUtils.screenWidth - 4 * dpToPxInt(16)) / spanCount
        binding.idCoverIv.layoutParams.width = imageSize
        binding.idCoverIv.layoutParams.height = imageSize
        return BindingViewHolder(binding)
    }
}
