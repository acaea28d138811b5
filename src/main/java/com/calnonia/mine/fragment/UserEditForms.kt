package com.calnonia.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import api.UserApi
import com.calnonia.imgsel.picture.PhotoSelectSupport
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.calnonia.main.model.AlbumImageInfo
import com.calnonia.main.model.UserUpdateRequest
import com.calnonia.main.utils.SimpleImageUpload
import com.calnonia.main.utils.createPhotoSelect
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.isRtl
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.network.NetworkClient
import com.vallelia.common.util.bean.PictureInfo
import kotlinx.coroutines.launch
import upload.ImageUploadService

/*
 * The profile editor's helpers under the names UserEditFragment builds them by.
 */

/** The album's nine slots, empty (an add tile) until pictures fill them. */
object UserAlbumsInitializer : () -> MutableList<AlbumImageInfo> {
    override fun invoke(): MutableList<AlbumImageInfo> = MutableList(9) { AlbumImageInfo(null, R.mipmap.ic_add) }
}

/** Whether the page reads left to right, which puts the album's gaps on the right. */
object IsLayoutNormalInitializer : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData(!isRtl())
}

val Int.dpToPxInt: Int get() = dpToPxInt()

/** The album grid's row holders, square cells of a limit-column grid. */
fun UpdateAlbumsCallback(instance: UserEditFragment, limit: Int) = UserEditFragmentUpdateAlbums1(instance, limit)

/** Binds an album slot: its state label, its picture and its delete button. */
fun AlbumsAdapterCallback(defaultTxt: String, rejectTxt: String, passTxt: String, context: UserEditFragment) =
    UserEditFragmentBindAlbum(defaultTxt, rejectTxt, passTxt, context)

fun gridDecoration(context: UserEditFragment, margin: Int) = GridSpacingDecoration(context, margin)

/** A layout factory that hands the grid the album's adapter. */
class AlbumsLayoutCallback(private val adapter: RecyclerView.Adapter<*>) : (RecyclerView.LayoutManager) -> RecyclerView.Adapter<*> {
    override fun invoke(manager: RecyclerView.LayoutManager) = adapter
}

/** The album pictures' picker form: the album takes as many as its empty slots. */
fun PhotoSelectSupport(
    context: androidx.activity.ComponentActivity,
    callback: () -> Int,
    callback2: (Boolean) -> Unit,
    callback3: (List<PictureInfo>) -> Unit,
) = PhotoSelectSupport(context, { callback() }, callback2, callback3)

/** How many more pictures the album takes. */
class ChooseMaxCallback(private val instance: UserEditFragment) : () -> Int {
    override fun invoke() = 9 - instance.getImageInfos().size
}

/** With the read permission granted, the album pictures' picker opens. */
class CallReadCallback(private val instance: UserEditFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) instance.pictureSelector.pickLauncher.launch(Unit)
    }
}

/** The picked album pictures fill the empty slots and are uploaded. */
fun CallPhotoCallback(instance: UserEditFragment, avatarUpload: ImageUploadService) =
    UserEditFragmentCallPhoto1(instance, avatarUpload)

/** The avatar takes one picture. */
object ChooseDefaultCallback : () -> Unit {
    override fun invoke() {}
}

/** The picked avatar is uploaded and becomes the user's portrait. */
class PhotoSelectCallback(private val instance: UserEditFragment, private val uploader: ImageUploadService) : (String) -> Unit {
    override fun invoke(path: String) {
        CoverUpdateCallback(instance, uploader).invoke(path)
    }
}

/** Uploads the picture at a path and makes it the user's portrait. */
class CoverUpdateCallback(
    private val instance: UserEditFragment,
    private val uploader: ImageUploadService = SimpleImageUpload(),
) : (String) -> Unit {
    override fun invoke(path: String) {
        instance.lifecycleScope.launch {
            val detail = instance.viewModel.userInfoFlow()?.value?.userInfo ?: return@launch
            val portrait = if (path.startsWith("http")) path else uploadPicture(uploader, instance.requireContext(), path) ?: return@launch
            val request = detail.asUserUpdateRequest(UserUpdateRequest.PORTRAIT_OPERATE)
            request.update_info?.portrait = portrait
            instance.handleUpdateResponse(NetworkClient.apiCall(UserApi::class.java, UpdateUserInfoCall(request)).asSimpleResponse())
        }
    }
}

/** The back button closes the page. */
class BackClickCallback(private val instance: UserEditFragment) : (View) -> Unit {
    override fun invoke(view: View) = instance.finish()
}

fun View.setDefaultDebounceClick(listener: (View) -> Unit) = setDefaultDebounceClick(clickAction = listener)

/** A picture from the album dialog goes into the album's next empty slot and is uploaded. */
class OpenSelectPicCallback(private val instance: UserEditFragment) : (Result<AlbumImageInfo>) -> Unit {
    override fun invoke(result: Result<AlbumImageInfo>) {
        val path = result.getOrNull()?.image ?: return
        CallPhotoCallback(instance, SimpleImageUpload()).invoke(listOf(PictureInfo(path)))
    }
}

typealias ObserveCallback = UserEditFragmentSafeOnViewCreated7

/** The tile under the album grid that adds pictures while it has room. */
class AddAlbumsFragment : Fragment() {

    /** The album's slots, the list the grid shows. */
    var mData: List<AlbumImageInfo>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            setImageResource(R.mipmap.ic_add)
            setDefaultDebounceClick { (parentFragment as? UserEditFragment)?.openPicSelector() }
        }
}

/**
 * One album picture shown large. A tap closes it; a long press makes it the user's portrait
 * (through updateCallback), then closes it.
 */
class PhotoDialog : DialogFragment() {

    var imagePath: String? = null

    var updateCallback: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            adjustViewBounds = true
            ImageUtils.loadImage(this, imagePath)
            setOnClickListener { dismissAllowingStateLoss() }
            setOnLongClickListener {
                imagePath?.let { path -> updateCallback?.invoke(path) }
                dismissAllowingStateLoss()
                true
            }
        }
}

/** The edit page's upload of picked album pictures, started in its own scope. */
fun UserEditFragment.handlerUploadBusiness(normalPic: Collection<PictureInfo>, uploader: ImageUploadService, userId: Int) {
    lifecycleScope.launch { handlerUploadBusiness(this@handlerUploadBusiness, normalPic, uploader, userId) }
}

/** Uploads the picked pictures into the logged-in user's album. */
class PictureListUploadCoroutine(
    private val pictures: List<PictureInfo>,
    private val uploader: ImageUploadService,
    private val fragment: UserEditFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val uid = fragment.viewModel.userInfoFlow()?.value?.userInfo?.uid ?: return
        scope.handlerUploadBusiness(fragment, pictures, uploader, uid)
    }
}

/** The address in an upload's answer, or null when the upload failed. */
fun uploadedUrl(answer: Any?): String? =
    (answer as? com.calnonia.main.service.UploadResponse)?.takeIf { it.isSuccess() }?.url

/** callApi whose failCall gets a failed answer. */
@JvmName("callApiFailCall")
suspend fun <T, R> com.vallelia.common.util.UiUtils.callApi(
    apiClass: Class<T>,
    failCall: (com.vallelia.common.network.BaseResponse<R>) -> Unit,
    success: ((com.vallelia.common.network.BaseResponse<R>) -> Unit)? = null,
    block: suspend T.() -> com.vallelia.common.network.BaseResponse<R>?,
): R? = callApi(apiClass, success, failCall, block = block)

/** The avatar dialog's other form: the chosen item's index (0 camera, 1 albums) goes to callback. */
class UserEditOperatePicFgmDialog : com.vallelia.common.util.dialog.BottomMoreDialog() {

    var callback: ((Int) -> Unit)? = null

    override fun createCall(): Function3<*, *, *, *> = UserEditOperatePicCreateCall1(this)

    override fun getItems() = listOf(
        Info(getString(R.string.message_camera_label)),
        Info(getString(R.string.user_select_albums_label)),
        Info(getString(R.string.user_cancel)),
    )
}

// The edit page's row taps under the names its binder gives them.
internal typealias CoverClickAction = OperatePicClickListener

internal typealias NickClickAction = UpdateRequestClickListener

internal typealias SignClickAction = UpdateRequestTypeTwoClickListener

internal typealias PhotoClickAction = OpenPicSelectorClickListener

internal typealias BirthdayClickAction = BirthdayClickListener

/** The country row: the update request carries no country, so the row only shows it. */
object NationalityClickAction : (View) -> Unit {
    override fun invoke(view: View) {}
}

/** The compiled form with a default mask, which leaves out nothing that this form takes. */
fun DebounceClickListener(lastClickTime: kotlin.jvm.internal.Ref.LongRef, intervalMillis: Long, clickAction: (View) -> Unit, mask: Int) =
    com.vallelia.common.base.DebounceClickListener(lastClickTime, intervalMillis, clickAction)
