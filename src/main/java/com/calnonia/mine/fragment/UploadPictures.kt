/*
 * Uploads a batch of pictures at once and saves the resulting addresses as new album entries. Each
 * picture starts its own upload in the caller's scope. Every non-null address is added to the
 * fragment's shared selectedPaths set, and the set is sent as one addAlbum request. The request's
 * callback refreshes the fragment's albums, and the set is then emptied so that openSelectPic
 * accepts new picks again.
 */
package com.calnonia.mine.fragment

import api.UserApi
import com.bumptech.glide.J
import com.calnonia.main.model.AlbumsRequest
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.util.bean.PictureInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import upload.ImageUploadService
import kotlin.coroutines.resume

/**
 * 上传图片
 * @param normalPic 需要新上传的图片
 * @param simpleUodateLoad 上传图片的 SimpleImageUpload
 * **/
internal suspend fun CoroutineScope.handlerUploadBusiness(
    fgm: UserEditFragment,
    normalPic: Collection<PictureInfo>,
    simpleUodateLoad : ImageUploadService,
    userId:Int
){
    // Every async starts at once, so the uploads overlap; awaiting them in list order keeps the
    // addresses in input order, and the set drops duplicates.
    normalPic.mapIndexed { _, pic ->
        async{
            uploadPicture(simpleUodateLoad, fgm.requireActivity(), pic.data)
        }
    }.asFlow().map { it.await() }.collect{
        // A null address means that picture gave no upload result, and it is skipped.
        it?.let{
            fgm.selectedPaths.add(it)
        }
    }.also {
        // This runs only after collect has awaited every upload; if all of them returned null, no
        // request is sent.
        if(fgm.selectedPaths.isNotEmpty()){
            fun imageCallback(result: BaseResponse<Any>){
                fgm.getViewModel().refreshAlbums()
            }
            com.vallelia.common.util.UiUtils.callApi(UserApi::class.java, ::imageCallback) {
                addAlbum(
                    AlbumsRequest(
                        userId, fgm.selectedPaths.toTypedArray()
                    )
                )
            }
            // While selectedPaths is not empty, openSelectPic shows the uploading toast instead of
            // the dialog.
            fgm.selectedPaths.clear()
        }
    }
}

/** The picture at path compressed and uploaded: its uploaded address, or null. */
internal suspend fun uploadPicture(simpleUodateLoad: ImageUploadService, context: android.content.Context, path: String?): String? {
    val avatar = J(simpleUodateLoad, context, path)
    // A null from J ends here without calling the uploader.
    avatar ?: return null
    // Suspends until uploadImage delivers its result, turning the callback into a return value
    // through uploadedUrl.
    return suspendCancellableCoroutine<String?> {
        continuation ->
        simpleUodateLoad.uploadImage(avatar){
            result ->  continuation.resume(uploadedUrl(result))
        }
    }
}
