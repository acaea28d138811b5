/*
 * Runs the profile editing page: it loads the user's name, gender, age and cover image, and lists
 * album pictures in a three-column grid with a 9-picture cap. Adding pictures goes through
 * openSelectPic, which refuses while selectedPaths still holds uploads that have not been saved.
 * Album changes reach the grid through the view model's albums observer. Profile updates come back
 * through onUpdateResult, which tells every open MineListener activity on the main thread and then
 * reloads the user.
 */
package com.calnonia.mine.fragment

import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.binding.UserEditBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calnonia.imgsel.picture.PhotoSelectSupport
import com.calnonia.main.R
import com.calnonia.main.model.AlbumImageInfo
import com.calnonia.main.model.SuccedTipInfo
import com.calnonia.main.utils.SimpleImageUpload
import com.calnonia.main.utils.createPhotoSelect
import com.calnonia.mine.MineListener
import com.calnonia.mine.vm.UserInfoViewModel
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.network.SimpleResponse
import com.vallelia.common.ui.BaseViewBindingFragment
import com.vallelia.common.util.ToastUtils2
import com.vallelia.common.util.UiUtils
import contract.LaunchActivityResultContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.CoverClickListener
import java.util.concurrent.CopyOnWriteArraySet

class UserEditFragment : BaseViewBindingFragment<UserEditBinding>(),CoverClickListener {

    companion object{

        /**
         * Both names lead to the same check.
         */
        internal fun openPicSelector(instance: UserEditFragment) = openSelectPic(instance)

        /**
         * A 0-size selectedPaths means no upload batch is waiting to be saved; a second batch
         * cannot start until it is cleared.
         */
        internal fun openSelectPic(instance: UserEditFragment){
            if(instance.selectedPaths.size == 0){
                // Only pictures with an image count toward the cap. With 9 of them, nothing
                // happens and no toast is shown.
                if(instance.getImageInfos().size < 9) {
                    OperatePicDialog().apply {
                        callback = OpenSelectPicCallback(instance)
                    }.show(
                        instance.childFragmentManager,
                        "UserEditOperatePicFgmDialog"
                    )
                }
            }else{
                ToastUtils2.showToast(instance.getString(R.string.user_upload_alums_uploading_tip),instance.context)
            }
        }

        internal fun updateAlbums(instance: UserEditFragment){
            instance.run {
                var adapter = viewBinding.idAlbumsRecyle.adapter
                // Building and decorating happen only while the list has no adapter, so the 6 dp
                // item decoration is added once; later calls only redraw the rows.
                if (adapter == null) {
                    val defaultTxt = getString(R.string.user_albums_state_0_label)
                    val rejectTxt = getString(R.string.user_albums_state_2_label)
                    val passTxt = getString(R.string.user_albums_state_10_label)

                    adapter = androidx.compose.animation.core.h1_2.C(
                        getUserAlbums(),
                        null,
                        null,
                        UpdateAlbumsCallback(
                            instance = this,
                            limit = 3
                        ),
                        14
                    ).apply {
                        callback = AlbumsAdapterCallback(
                            defaultTxt = defaultTxt,
                            rejectTxt = rejectTxt,
                            passTxt = passTxt,
                            context = instance
                        )
                    }

                    fun recyclerDecoration() {
                        val margin = 6.dpToPxInt
                        gridDecoration(context = this, margin = margin).let { decoration ->
                            viewBinding.idAlbumsRecyle.addItemDecoration(decoration)
                        }
                    }

                    recyclerDecoration()
                    UiUtils.setupGridLayout(
                        viewBinding.idAlbumsRecyle,
                        3,
                        AlbumsLayoutCallback(adapter)
                    )
                } else {
                    // Same adapter instance, so any change to the album list shows up on a full
                    // redraw.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * The view model is scoped to this fragment and outlives view recreation.
     */
    internal val viewModel : UserInfoViewModel by viewModels()

    override fun getViewModel():UserInfoViewModel = viewModel



    /**
     * Built on first access by UserAlbumsInitializer; the grid, AddAlbumsFragment and
     * getImageInfos all read this one instance.
     */
    internal val userAlbums by lazy(UserAlbumsInitializer)

    @JvmName("userAlbumsList")
    internal fun getUserAlbums() = userAlbums

    internal val isLayoutNormal by lazy(IsLayoutNormalInitializer)

    /**
     * Filled by handlerUploadBusiness and cleared after the addAlbum request. It is a
     * copy-on-write set, so concurrent adds collapse duplicates and iteration sees a snapshot.
     */
    internal val selectedPaths = CopyOnWriteArraySet<String>()

    /**
     * Entries with a null image are left out, so this size is what the 9-picture cap checks.
     */
    internal fun getImageInfos() =
        getUserAlbums().filter { it.image != null } as ArrayList<AlbumImageInfo>



    internal lateinit var activityResultLauncher: ActivityResultLauncher<Any>

    /**
     * Registration happens at construction, since the Activity Result API requires it before the
     * fragment reaches STARTED.
     */
    init {
        activityResultLauncher = registerForActivityResult(
            LaunchActivityResultContract()
        ) { ActivityResultHandler(this, 1).onActivityResult(it) }
    }



    override fun safeOnViewCreated(viewBinding: UserEditBinding) {
        // The selector and the photo launcher share one uploader.
        val avatarUpload = SimpleImageUpload()
        pictureSelector = PhotoSelectSupport(
            context = requireActivity(),
            callback = ChooseMaxCallback(instance = this)
            ,callback2 = CallReadCallback(instance = this),
            callback3 = CallPhotoCallback(instance = this,avatarUpload = avatarUpload)
        )
        photoLauncher = requireActivity().createPhotoSelect(
            selectDefaultCallback = ChooseDefaultCallback,
            photoCallback = PhotoSelectCallback(instance = this,uploader = avatarUpload)
        )
        getViewModel().run {
            refreshUser(true)
            refreshAlbums()
        }
        viewBinding.idBackIv.setDefaultDebounceClick(listener = BackClickCallback(instance = this))
        // getInfo suspends, so the views are filled once the data arrives.
        lifecycleScope.launch {
            val mineData = getViewModel().getInfo()
            viewBinding.nickname.text = mineData?.nick_name
            val isMale = mineData?.sex.orEmpty()
            // Any sex value other than the localized male label, including a null read as empty,
            // shows the female icon.
            if(isMale == context?.getString(R.string.user_info_male)){
                viewBinding.gender.setImageResource(R.drawable.mine_male_small)
            }else{
                viewBinding.gender.setImageResource(R.drawable.mine_female_small)
            }
            viewBinding.age.text = mineData?.age?.toString().orEmpty()

            val bg = mineData?.coverBg
            bg?.let {
                // After 1 s the label cycles through one to three dots, 500 ms apart. Visibility
                // is checked only after a full cycle, so the dots can keep changing up to 1.5 s
                // after the label is hidden.
                lifecycleScope.launch {
                    delay(1000)
                    viewBinding.coverLable.run {
                        do{
                            text = "."
                            delay(500)
                            text = ".."
                            delay(500)
                            text = "..."
                            delay(500)
                        }while(viewBinding.coverLable.isVisible)
                    }
                }
                // The second builder lends its options to the cover load: CenterInside, caching of
                // all data, and a 5000 ms timeout.
                Glide.with(viewBinding.photoImage.context)
                    .load(bg)
                    .apply(Glide.with(viewBinding.photoImage.context)
                        .load(R.drawable.default_cover)
                        .transform(com.bumptech.glide.load.resource.bitmap.CenterInside())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .timeout(5000))
                    .addListener(object: RequestListener<Drawable>{
                        override fun onLoadFailed(
                            p0: GlideException?,
                            p1: Any?,
                            p2: Target<Drawable>,
                            p3: Boolean
                        ): Boolean {
                            // The placeholder is set through post, so it is applied after Glide's
                            // own failure handling on the view.
                            viewBinding.photoImage.apply {
                                post {
                                    setImageResource(R.drawable.cover_placeholder)
                                }
                            }
                            viewBinding.coverLable.visibility = GONE
                            // Returning false lets Glide go on with its normal failure handling on
                            // the target.
                            return false
                        }

                        override fun onResourceReady(
                            p0: Drawable,
                            p1: Any,
                            p2: Target<Drawable>?,
                            p3: DataSource,
                            p4: Boolean
                        ): Boolean {
                            viewBinding.coverLable.visibility = GONE
                            // Returning false lets Glide put the drawable into photoImage itself.
                            return false
                        }
                    })
                    .into(viewBinding.photoImage)

            }?: let{
                // Reached only when coverBg is null, because into() returns a non-null target. The
                // label then shows, with no dot cycle.
                viewBinding.coverLable.visibility = VISIBLE
            }

            val user_albums = getImageInfos()
            // The add-albums section is attached only below the 9-picture cap. commitNow attaches
            // it at once, so it is in place before the coroutine ends.
            if(user_albums.size < 9) {
                val fgm = AddAlbumsFragment()
                val list = getUserAlbums()
                fgm.mData=list
                childFragmentManager.beginTransaction()
                    .add(viewBinding.albumsContainer.id, fgm)
                    .commitNow()
            }

        }

        // The user's details fill the rows and wire their taps.
        lifecycleScope.launch { UserEditLoadCoroutine(this@UserEditFragment, viewBinding).invoke(this) }

        // With a null albums, nothing is observed. The observer is bound to the view's lifecycle,
        // so it is removed when the view is destroyed.
        getViewModel().albums?.observe(viewLifecycleOwner, Observer(ObserveCallback(this)))
    }

    override fun onSingleCoverClick(path: String) {
        // Waits until the fragment is resumed before showing the dialog.
        UiUtils.runOnResume(this) {
            try{
               PhotoDialog().apply {
                   imagePath = path
                   updateCallback = CoverUpdateCallback(instance = this@UserEditFragment)
               }.show( childFragmentManager , "PhotoDialogFgm")
            }catch (err:IllegalStateException){
                err.printStackTrace()
            }
        }
    }

    internal fun onUpdateResult(result: SimpleResponse) {
        // A dmError of 0 is treated as success.
        if (result.dmError == 0) {
            //尽量统一完成通知个人信息更新
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                // On the main thread, listeners are notified at once and any exception they throw
                // is swallowed. Off it, MainScope moves the same loop to the main dispatcher
                // without that guard.
                runCatching {
                    for (activity in AppContext.activities) {
                        if (activity is MineListener) {
                            activity.notifyUserUpdate()
                        }
                    }
                }
            } else {
                MainScope().launch {
                    for (activity in AppContext.activities) {
                        if (activity is MineListener) {
                            activity.notifyUserUpdate()
                        }
                    }
                }
            }
            with(result.data as? SuccedTipInfo) {
                if (this != null) {
                    // Any non-blank tip is also non-empty, and it is shown only when is_tips is
                    // set.
                    if (tips.isNotEmpty() && tips.isNotBlank()) {
                        if (is_tips) {
                            ToastUtils2.showToast(tips, requireActivity())
                        }
                    }
                }
            }
            // Reloads the user after a successful update.
            getViewModel().refreshUser(isReport = true)
        } else {
            // A failure with a null errorMsg shows nothing.
            result.errorMsg?.let {
                ToastUtils2.showToast(it, requireActivity())
            }
        }
    }

    /**
     * Both selectors are assigned in safeOnViewCreated; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var pictureSelector:PhotoSelectSupport
    private lateinit var photoLauncher: PhotoSelectSupport

    // The forms the page's helpers call.
    internal val userCoverPhotoSelectSupport get() = photoLauncher

    @get:JvmName("imageInfoList")
    internal val imageInfos get() = getImageInfos()

    /**
     * These members only forward to the companion functions and wrapInflater, for callers that
     * hold the fragment.
     */
    internal fun handleUpdateResponse(result: SimpleResponse) = onUpdateResult(result)

    internal fun openPicSelector() = openSelectPic(this)

    internal fun setupAlbums() = updateAlbums(this)

    internal fun inflater(inflater: android.view.LayoutInflater?) = wrapInflater(inflater)

    /** An album slot's tap: an empty slot adds pictures, a filled one shows its picture. */
    fun onCoverClick(info: AlbumImageInfo, v: android.view.View?) {
        val image = info.image
        // A blank image string counts as empty. openPicSelector still does nothing while uploads
        // are pending or the cap is reached.
        if (image.isNullOrBlank()) openPicSelector() else onSingleCoverClick(image)
    }

}
