/*
 * A private selection callback that does nothing with the pictures.
 */
package com.calnonia.imgsel.popup

import com.vallelia.common.util.bean.PictureInfo

private object ShowPopupCallback : (List<PictureInfo>) -> Unit {

    override fun invoke(pictures: List<PictureInfo>) {

    }

}
