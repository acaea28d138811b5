/*
 * Connects the chatroom-creation screen's views to its view model and to the listener classes that
 * handle each event. All wiring happens in the constructor: input limits, the label grid, click
 * and text listeners, two LiveData observers, and the initial label fetch. Several handlers call
 * back into updateSubmitButton, which recomputes whether the create button is enabled from the
 * cover tag, the theme text and the label selection. The password switch, the result launcher and
 * onFocusChanged all read or write viewModel.title, so they share that one field.
 */
package com.calnonia.chr.ui.create

import android.text.InputFilter
import android.view.View
import androidx.lifecycle.lifecycleScope
import api.ChatroomApi
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.calnonia.chr.ui.create.adapter.ChatroomCreateLabelDataWrapper
import com.calnonia.chr.ui.create.adapter.ChatroomCreateLabelDelegation
import com.calnonia.chr.ui.create.adapter.CreateAdapter
import com.calnonia.main.R
import com.calnonia.main.http.NetCallHelper
import com.vallelia.common.base.delayRunInActivity
import com.vallelia.common.base.getColorRes
import com.vallelia.common.base.getDrawableRes
import com.vallelia.common.base.setDefaultDebounceClick
import contract.ResultContract
import app.binding.ChatroomCreateBinding
import app.delegate.register
import com.calnonia.chr.ui.room.bean.ChatroomCreateResult
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

class ChatroomCreateViewBinder(
    val activity: ChatroomCreateAty,
    @JvmField
    val binding: ChatroomCreateBinding,
    val viewModel: ChatroomCreateViewModel,
) {


    /**
     * Lazy, so the device screen height is read once, on the first keyboard-focus adjustment.
     */
    val screenHeight by lazy {
        AppDevice.screenHeight
    }

    val labelAdapter by lazy {
        CreateAdapter(ChatDiff())
    }

    /**
     * registerForActivityResult must be called before the activity is started, which is why this
     * is a field initialised when the binder is constructed.
     */
    val launcher =
        activity.registerForActivityResult(ResultContract()) {
            // The password page hands back its code under "pwd"; without one the switch goes off.
            it.data?.getStringExtra("pwd")?.let { pwd -> viewModel.title = pwd } ?: run { binding.pwdSwitchView.isChecked = false }
        }

    init {

        // The length filters and the initial counter texts use the same limits (18 and 100), so
        // the counters start at zero out of the real maximum.
        binding.themeContentView.filters = arrayOf(InputFilter.LengthFilter(18))
        binding.themeContentLengthView.text = "0/18"

        binding.descContentView.filters = arrayOf(InputFilter.LengthFilter(100))
        binding.descContentLengthView.text = "0/100"

        labelAdapter.register(
            ChatroomCreateLabelDataWrapper::class.java,
            ChatroomCreateLabelDelegation {
                LabelSelectListener(this)(it)
            },
        )

        binding.labelRecyclerView.run {
            layoutManager = FlexboxLayoutManager(
                activity,
                FlexDirection.ROW
            )
            adapter = labelAdapter
        }

        // Runs once at setup so the button's enabled state and colours match the empty form before
        // any input arrives.
        updateSubmitButton()

        binding.root.run {
            val root = this

            viewTreeObserver.addOnGlobalLayoutListener(
                KeyboardScrollListener(
                    this@ChatroomCreateViewBinder,
                    root,
                ),
            )
        }

        binding.backImage.setDefaultDebounceClick {
            activity.finish()
        }

        binding.themeContentView.addTextChangedListener(CounterTextWatcher(this,0))
        binding.descContentView.addTextChangedListener(CounterTextWatcher(this,1))

        // The debouncer runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        activity.lifecycleScope.launch{
            ThemeInputDebouncer(this@ChatroomCreateViewBinder).run()
        }

        binding.uploadCoverBtn.setDefaultDebounceClick {
            CoverClickListener(this)(it)
        }

        // Each upload state change re-evaluates the button, because readiness depends on the cover
        // image's tag.
        binding.coverImage.setOnUploadState { _, _ ->
            updateSubmitButton()
        }

        // Turning the switch on with no stored code opens the password page; the launcher switches
        // it back off if nothing is returned.
        binding.pwdSwitchView.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && viewModel.title.isNullOrEmpty()) PwdEditLauncher(this)()
            onFocusChanged(isChecked)
        }

        binding.createView.setDefaultDebounceClick(SubmitClickListener(this))

        // Both observers receive untyped values and cast them to the expected Pair or Triple
        // shape, so a different payload type throws ClassCastException here.
        this.viewModel.loadingState.observe(
            activity,
            FunctionObserver<Any?>(
                {
                    @Suppress("UNCHECKED_CAST")
                    LabelsLoadListener(this)(it as Pair<Boolean, List<Map<String, String>>?>)
                },
                0,
            ),
        )

        this.viewModel.uploadResult.observe(
            activity,
            FunctionObserver<Any?>(
                {
                    @Suppress("UNCHECKED_CAST")
                    CreateResultListener(this)(it as Triple<Boolean, ChatroomCreateResult?, String>)
                },
                0,
            ),
        )

        // Labels are requested once, when the binder is built; success and failure go to separate
        // handlers that hold the view model.
        NetCallHelper.launchApiCallInViewModel(
            this.viewModel,
            ChatroomApi::class.java,
            { it.fetchLabels() },
            QueryCreateLabelsSuccessHandler(viewModel),
            QueryCreateLabelsFailureHandler(viewModel),
        )
    }

     /**
      * Only the focused case waits 250 ms before measuring; the unfocused case clears title at
      * once. The first maxOf argument is a negated sum of absolute values, so it is zero or
      * negative. Example: root 2000, title bar 200 (header 1800), content 1500 at y 0, screen
      * 2200, keyboard 900 gives -(|1500 - 1600 - 1800| + |1800 - 1500|) = -2200, so maxOf keeps
      * the padding divided by 1.5.
      */
     fun onFocusChanged(hasFocus:Boolean) {
         if (hasFocus) {
                    activity.delayRunInActivity(250L) {
                        activity.appStatusBarColorLight()
                        binding.run {
                            val headerHeight = (root.height - titleBarView.height)
                            val contentHeight =
                                (contentView.height + contentView.y).toInt()

                            contentView.y = maxOf(
                                -((contentHeight - (screenHeight - activity.softKeyboardHeight / 1.5f) - headerHeight).absoluteValue + (headerHeight - contentHeight).absoluteValue).toFloat(),
                                activity.resources
                                    .getDimension(com.vallelia.common.R.dimen.natural_horizontal_padding)
                                    .toInt() / 1.5f
                            )
                        }
                    }
                } else viewModel.title = ""
     }


     /**
      * The form is ready only when the cover tag is a String containing "http", the trimmed theme
      * is not blank and at least one label is selected. With no labels, any() is false and the
      * button stays disabled.
      */
     fun updateSubmitButton() {
        val isAllInputOfData =
            (binding.coverImage.tag as? String)?.contains("http") == true &&
                    binding.themeContentView.text
                        .toString()
                        .trim()
                        .isNotBlank() &&
                    labelAdapter.items
                        .any { (it as ChatroomCreateLabelDataWrapper).selected }

        binding.run {
            // The upload button is hidden until the cover tag holds an "http" string.
            uploadCoverBtn.visibility = if ((coverImage.tag as? String)?.contains("http") != true) View.GONE else View.VISIBLE
            createView.run {
                isEnabled = isAllInputOfData
                setTextColor(getColorRes(if (isAllInputOfData) R.color.white else com.vallelia.common.R.color.color_999999))
                background = getDrawableRes(if (isAllInputOfData) R.drawable.shape_chatroom_create_btn_enable else R.drawable.shape_chatroom_create_btn_disable)
            }
        }
    }
}
