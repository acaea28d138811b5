/*
 * Shows English, Arabic and Chinese rows and marks the one that matches the app locale. A tap
 * marks the tapped row, saves its locale through AppLocaleUtil and calls restartProcess. Rows are
 * indexed 0 for English, 1 for Arabic and 2 for Chinese, and any other current language marks
 * English.
 */
package com.calnonia.mine.fragment

import app.binding.ChangeLanguageBinding
import com.calnonia.main.utils.AppLocaleUtil
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.ui.BaseViewBindingFragment
import app.coroutine.CoroutineLauncher
import java.util.Locale
import kotlinx.coroutines.MainScope

class ChangeLanguageFragment : BaseViewBindingFragment<ChangeLanguageBinding>() {

    override fun safeOnViewCreated(viewBinding: ChangeLanguageBinding) {
        // Only the language code is compared, so zh-TW also maps to Chinese.
        selectLanguage(when(AppLocaleUtil.getAppLocale(requireContext()).language) {
            "zh" -> 2
            "ar" -> 1
            else -> 0
        })
        viewBinding.idback.setDefaultDebounceClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        viewBinding.idEnglishLayout.setDefaultDebounceClick {
            selectLanguage(0)
            AppLocaleUtil.changeAppLanguage(Locale.ENGLISH, false)
            restartProcess()
        }
        viewBinding.idAliLayout.setDefaultDebounceClick {
            selectLanguage(1)
            AppLocaleUtil.changeAppLanguage(Locale("ar"), false)
            restartProcess()
        }
        viewBinding.idChineseLayout.setDefaultDebounceClick {
            selectLanguage(2)
            AppLocaleUtil.changeAppLanguage(Locale("zh", "CN"), false)
            restartProcess()
        }
    }

    /**
     * Sets isSelected on exactly one row for ids 0 to 2. Any other id leaves all three rows
     * unselected.
     */
    fun selectLanguage(id: Int) {
        binding.idEnglishLayout.isSelected = id == 0
        binding.idAliLayout.isSelected = id == 1
        binding.idChineseLayout.isSelected = id == 2
    }

    companion object {
        const val defaultIndex = 0
        fun restartProcess() {
            CoroutineLauncher.launch(MainScope(), null, null, {}, 3)
        }
    }
}
