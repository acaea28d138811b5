/*
 * Drives the sign-up form. It collects name, birthday and gender and, when Done passes its checks,
 * hands them with an avatar to the view model. Gender and birthday live in LiveData that observers
 * mirror into the layout. The avatar is either a default portrait from the global configuration,
 * chosen by gender, or an image the user picked and uploaded. avatarSource records which kind is
 * shown, so defaults never replace a custom pick, and a true sign-up result opens home and
 * finishes the activity.
 */
package com.calnonia.signup

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import imageupload.ImageUploadService
import app.binding.SignUpBinding
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.config.api.GlobalConfig
import com.calnonia.config.mng.GlobalConfigManager
import com.calnonia.login.user.Gender
import com.calnonia.login.user.UserDetailStore
import com.calnonia.main.base.ImageUtils
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.main.utils.SimpleImageUpload
import com.calnonia.mine.fragment.BirthCalendarFgmDialog
import com.calnonia.signup.vm.SignUpVM
import com.vallelia.common.base.delayRunInActivity
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.base.setHideKeyboardClick
import com.vallelia.common.base.showKeyboard
import com.vallelia.common.util.UiUtils
import kotlinx.coroutines.launch
import java.io.File

class SignUpView(
    val aty: SignUpAty,
    val viewModel: SignUpVM,
    val viewBinding: SignUpBinding
) {
    /**
     * Set to the local path of each picked image before its upload starts.
     */
    var pendingPath: String? = null

    val birthdayData: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts as Male, so onClickDone's gender check passes without a tap.
     */
    val genderData: MutableLiveData<Gender> = MutableLiveData<Gender>().apply {
        value = Gender.Male
    }

    /**
     * Holds the URL returned by the upload callback, not the local file path.
     */
    private var customAvatarPath: String = ""
    /**
     * Stays Default until an upload completes; updateAvatar and the observers read it before
     * applying a default portrait.
     */
    private var avatarSource: AvatarSource = AvatarSource.Default
    /**
     * Both defaults stay empty until the configuration arrives; until then onClickDone finds an
     * empty default avatar and does nothing.
     */
    private var defaultMaleAvatar = ""
    private var defaultFemaleAvatar = ""

    /**
     * The second callback gets the picked image's path and starts its upload at once.
     */
    val photoSupport = NavigationUtil.createPhotoSelect(aty, { }, { path ->
        pendingPath = path
        uploadAvatar(path)
    })

    /** The picker, under the name the avatar's pick dialog reads it by. */
    val imagePicker get() = photoSupport

    val imageUpload by lazy {
        PictureUploadTask()
    }

    fun performFinish() {
        NavigationUtil.openHomeAty(aty)
        aty.finish()
    }

    fun initView() {
        aty.delayRunInActivity(500L) {
            viewBinding.nameEt.showKeyboard()
        }
    }

    fun initListener() {
        viewBinding.root.setHideKeyboardClick {}
        // Returning true consumes Done so the keyboard's default handling does not also run; other
        // actions return false and fall through.
        viewBinding.nameEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onClickDone()
                true
            } else {
                false
            }
        }

        viewBinding.backImg.setDefaultDebounceClick {
            aty.finish()
        }

        viewBinding.birthdayLayout.setHideKeyboardClick {
            onClickBirthday()
        }

        // These taps only set the LiveData; the gender observer updates selection and the default
        // avatar.
        viewBinding.maleLayout.setHideKeyboardClick {
            genderData.value = Gender.Male
        }
        viewBinding.femaleLayout.setHideKeyboardClick {
            genderData.value = Gender.Female
        }
        viewBinding.doneBtn.setHideKeyboardClick {
            onClickDone()
        }
        viewBinding.avatarEditBtn.setHideKeyboardClick {
            LogUtils.i("photoSupport", "photoSupport")
            photoSupport.openPicture()
        }

        viewBinding.avatarImg.setHideKeyboardClick {
            LogUtils.i("photoSupport", "photoSupport")
            photoSupport.openPicture()
        }
    }

    // 生日弹窗的显示部分
    fun onClickBirthday() {
        UiUtils.instance.hideKeyboard(aty)
        // Falls back to an empty string when no birthday is chosen yet.
        val currentDateStr = birthdayData.value ?: ""

        val onDateSelected = { date: String ->
            birthdayData.value = date
        }

        // The dialog reports a date through callback into birthdayData, whose observer writes it
        // into birthdayTv.
        BirthCalendarFgmDialog().apply {
            callback = onDateSelected
            arguments = Bundle().apply {
                putString("currentDateStr", currentDateStr)
            }
        }.show(aty.supportFragmentManager, "BirthCalendarFgmDialog")
    }

    fun onClickDone() {
        val name = viewBinding.nameEt.text.toString().trim()
        // Each missing field sends the user to fix it and stops here; a name of "  " trims to
        // blank and reopens the keyboard.
        if (name.isBlank()) {
            viewBinding.nameEt.showKeyboard()
            return
        }

        val birthday = birthdayData.value
        if (birthday.isNullOrBlank()) {
            onClickBirthday()
            return
        }

        val gender = genderData.value ?: return

        // Example: Default source with Female picks defaultFemaleAvatar; after an upload, Custom
        // sends the uploaded URL.
        val userAvatar = when (avatarSource) {
            AvatarSource.Default -> {
                if (gender == Gender.Female) defaultFemaleAvatar else defaultMaleAvatar
            }

            AvatarSource.Custom -> {
                customAvatarPath
            }

            else -> customAvatarPath
        }

        // An empty avatar means the defaults have not loaded yet; the tap is ignored.
        if (userAvatar.isEmpty()) {
            return
        }

        // Runs in the activity's lifecycleScope, so the call is cancelled if the activity is
        // destroyed.
        aty.lifecycleScope.launch {
            viewModel.onClickDone(userAvatar, name, birthday, gender)
        }
    }

    private fun uploadAvatar(path: String) {
        LogUtils.i("pathpathlocal", path)
        val file = File(path)
        imageUpload.startUploadTask(aty.lifecycleScope, file) { avatarUrl ->
            customAvatarPath = avatarUrl
            updateAvatar(AvatarSource.Custom, avatarUrl)
        }
    }

    // A default avatar never replaces an avatar the user picked
    fun updateAvatar(source: AvatarSource, avatarPath: String) {
        // Example: after an upload the source is Custom; a later gender tap calls this with
        // Default and returns here.
        if (source == AvatarSource.Default && avatarSource != AvatarSource.Default) {
            LogUtils.i("ignore def portrait", "")
            return
        }
        avatarSource = source
        viewBinding.avatarImg.setTag(avatarPath)
        ImageUtils.loadImage(viewBinding.avatarImg, avatarPath)
    }

    fun initObserver() {
        // LiveData delivers the current value once the activity is active, so the initial Male
        // selection is applied without a tap.
        genderData.observe(aty) { gender ->
            viewBinding.maleLayout.isSelected = gender == Gender.Male
            viewBinding.femaleLayout.isSelected = gender == Gender.Female
            if (avatarSource == AvatarSource.Default) {
                val avatarImage = if (gender == Gender.Female) {
                    defaultFemaleAvatar
                } else {
                    defaultMaleAvatar
                }
                updateAvatar(AvatarSource.Default, avatarImage)
            }
        }
        birthdayData.observe(aty) { birthday ->
            viewBinding.birthdayTv.text = birthday
        }
        viewModel.apply {
            loading.observe(aty) { isLoading ->
                viewBinding.doneBtn.isEnabled = isLoading != true
            }
            signUpResult.observe(aty) { success ->
                if (success == true) {
                    performFinish()
                }
            }
        }
        // The configuration arrives untyped and is narrowed by the Any? overload of
        // initDefaultAvatar.
        GlobalConfigManager.configData.observe(aty) { defaultAvatars ->
            initDefaultAvatar(defaultAvatars)
        }
    }

    fun initData() {
        // A null user leaves the name field as it is.
        UserDetailStore.instance.fetchMyDetail(aty.lifecycleScope) { user ->
            user?.let {
                viewBinding.nameEt.setText(it.nickname)
            }
        }
    }

    /** The global configuration's default portraits, as the configuration observer gets them. */
    private fun initDefaultAvatar(config: Any?) {
        // Null or any value that is not a GlobalConfig yields null, which the other overload
        // ignores.
        initDefaultAvatar((config as? GlobalConfig)?.defPortrait)
    }

    private fun initDefaultAvatar(defaultAvatars: DefaultAvatars?) {
        if (defaultAvatars == null) return
        // Stored before the gender check, so later gender changes can switch portraits without the
        // configuration.
        defaultMaleAvatar = defaultAvatars.maleAvatar
        defaultFemaleAvatar = defaultAvatars.femaleAvatar

        val gender = genderData.value ?: return

        if (avatarSource == AvatarSource.Default) {
            val avatarImage = if (gender == Gender.Female) {
                defaultFemaleAvatar
            } else {
                defaultMaleAvatar
            }
            updateAvatar(AvatarSource.Default, avatarImage)
        }
    }

    // The view's state under the names that its handler classes use.
    val binding: SignUpBinding
        get() = viewBinding

    val activity: SignUpAty
        get() = aty

    val gender: MutableLiveData<Gender>
        get() = genderData

    val birthday: MutableLiveData<String>
        get() = birthdayData

    var avatarPath: String
        get() = customAvatarPath
        set(value) {
            customAvatarPath = value
        }

    val avatarStatus: AvatarSource
        get() = avatarSource

    var malePortrait: String
        get() = defaultMaleAvatar
        set(value) {
            defaultMaleAvatar = value
        }

    var femalePortrait: String
        get() = defaultFemaleAvatar
        set(value) {
            defaultFemaleAvatar = value
        }

    /** The uploaded avatar's address, once registration has one. */
    var uploadedUrl: String? = null

    /**
     * Created only on first access to value, apart from the imageUpload task above.
     */
    val imageUploadService: Lazy<ImageUploadService> = lazy { SimpleImageUpload() }

    val userRepo: SignUpVM
        get() = viewModel

    /** The keyboard's Done action, as the shared editor listener calls it. */
    fun submit() {
        onClickDone()
    }
}
