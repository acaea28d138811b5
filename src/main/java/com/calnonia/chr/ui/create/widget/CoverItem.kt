/*
 * Cover entry holding a url, built on UploadState with 3; toString prints only the url.
 */
package com.calnonia.chr.ui.create.widget

data class CoverItem(val url:String):UploadState(3){
    override fun toString(): String = "Cover(url=$url)"
}
