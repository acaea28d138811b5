/*
 * Handles one click on the picture page: action 0 finishes the host activity, any other action
 * sends the chosen pictures back as the activity result before finishing. The fragment's shared
 * selection state is read at click time.
 */
package com.calnonia.imgsel.picture

import android.app.Activity
import android.content.Intent
import android.view.View

internal class PictureSelectClickListener(
    private val fragment: PictureSelectFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        // 0 closes the page, any other action returns the selected pictures
        when (action) {
            0 -> fragment.requireActivity().finish()
            else -> {
                // With nothing selected the click does nothing: no result is set and the page
                // stays open.
                if (fragment.pictureDataEngine.selectState.selectedPictures.isEmpty()) {
                    return
                }

                fragment.requireActivity().setResult(Activity.RESULT_OK, Intent().apply {

                    // The selection is copied into a new ArrayList, so later changes to the
                    // engine's list do not affect the returned extra.
                    putParcelableArrayListExtra(
                        "datas_key",
                        ArrayList(fragment.pictureDataEngine.selectState.selectedPictures)
                    )
                })

                // setResult runs before finish, so the caller receives RESULT_OK with the
                // pictures.
                fragment.requireActivity().finish()
            }
        }
    }
}
