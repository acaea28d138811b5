/*
 * Shows a cover image that is kept in the view model's saved state. Once the view exists, the
 * fragment observes the value stored under "cover_key" and passes each change to a
 * MultiCaseObserver bound to the image view.
 */
package com.calnonia.mine.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.vallelia.common.R
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.util.UiUtils

class CoverFragment : Fragment(R.layout.fgm_cover) {

    val viewModel: NormalViewModel by viewModels()

    /**
     * The returned listener does nothing on a null res unless the host activity previews images
     * itself.
     */
    companion object {
        /** A tap on the cover shows it large. */
        fun coverClickHandler(fragment: CoverFragment, res: String?): (View) -> Unit = CoverPreviewListener(fragment, res)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the layout has no idCover view, instead of returning null.
        val backView: ImageView = view.requireViewById(R.id.idCover)

        UiUtils.observeValue(
            "cover_key",
            this,
            viewModel.savedHandler,
            false,
            MultiCaseObserver(backView, this, 1),
        )

    }


}
