/*
 * Drives a settings screen: when the view is created it wires click handlers for navigation, cache
 * clearing, the language label and logout, and starts a coroutine that measures the cache. The
 * measured size is stored as a SettingState under one key in viewModelData. An observer on that
 * key's live data renders it, so every refresh goes through updateCacheLenght writing the key
 * rather than setting the text directly. Clearing the cache must finish before the refresh, so
 * that the stored size reflects the emptied cache.
 */
package com.calnonia.mine.fragment

import androidx.annotation.Keep
import androidx.compose.animation.core.h1_2
import androidx.lifecycle.lifecycleScope
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.R
import com.calnonia.main.file.FileCreateUtil
import com.calnonia.main.utils.AppLocaleUtil
import com.calnonia.main.utils.NavigationUtil
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.ui.BaseViewBindingFragment
import com.vallelia.common.util.UiUtils
import app.binding.SettingBinding
import host.AppHost
import host.globalState
import java.io.Serializable
import java.util.Locale
import kotlinx.coroutines.launch

class SettingFragment : BaseViewBindingFragment<SettingBinding>() {

    companion object {
        private const val KEY_SETTING_STATE = "setting_state"
    }

    @Keep
    data class SettingState(val cacheLeng: Long = 0) : Serializable

    override fun safeOnViewCreated(viewBinding: SettingBinding) {
        // check whether need update version
        val application = AppContext.application!!
        val appHost = application as? AppHost
        appHost?.globalState?.let { state ->
            UiUtils.observe("UPDATE_VERSION_KEY", this, state, false) { existVersion ->
            }
        }

        viewBinding.apply {
            idback.setDefaultDebounceClick { requireActivity().finish() }
            lifecycleScope.launch { updateCacheLenght() }

            // Re-renders the size text each time updateCacheLenght stores a new state, for as long
            // as this fragment's lifecycle allows.
            viewModelData?.getLiveData<SettingState>(KEY_SETTING_STATE)?.observe(this@SettingFragment) {
                cacheLengthText(it)
            }
            // go to account subsection management
            idAccountManagementLayout.setDefaultDebounceClick {
                h1_2.I(AccountManagementFragment::class.java, it.context, null)
            }
            // go to privacy subsection permissions
            idPrivacyPermissions.setDefaultDebounceClick {
                h1_2.I(PrivacyPermissionsFragment::class.java, it.context, null)
            }
            idLanguageLayout.setDefaultDebounceClick {
                h1_2.I(ChangeLanguageFragment::class.java, it.context, null)
            }
            idCacheLenghtIv.setDefaultDebounceClick {
                // Reads the last stored size; if no state has been stored yet it falls back to 0,
                // so a tap before measuring finishes shows no dialog.
                val cacheLeng = (viewModelData?.get(KEY_SETTING_STATE) as SettingState?)?.cacheLeng ?: 0L
                if (cacheLeng > 0L) {
                    NavigationUtil.showConfirmDialog(
                        childFragmentManager,
                        getString(R.string.set_clear_cache_content)
                    ) {
                        it.dismissAllowingStateLoss()
                        // Clearing and re-measuring run one after the other in a single coroutine,
                        // so the new size is read after the files are gone.
                        lifecycleScope.launch {
                            FileCreateUtil.clearCache()
                            updateCacheLenght()
                        }
                    }
                }
            }
            // Tapping the size text behaves exactly like tapping the icon, including the icon's
            // confirm check.
            idCacheLenghtTv.setDefaultDebounceClick { viewBinding.idCacheLenghtIv.performClick() }
            idAoutUsLayout.setDefaultDebounceClick {
                h1_2.I(AboutUsContentFragment::class.java, it.context, null)
            }
            idLogoutTv.setDefaultDebounceClick {
                NavigationUtil.showAreUSureDialog(
                    childFragmentManager,
                    getString(R.string.set_tip_label),
                    getString(R.string.set_logout_tip),
                    getString(R.string.set_logout_confirm),
                    getString(R.string.user_close_label)
                ) {
                    it.dismissAllowingStateLoss()
                    // The session is cleared before the activity finishes, while requireActivity
                    // still returns it.
                    LoginSessionStore.logout(requireActivity())
                    requireActivity().finish()
                }
            }
            // Only Arabic gets its own label; every other locale language shows English.
            viewBinding.languageTv.text = when (AppLocaleUtil.getAppLocale(requireContext()).language) {
                "ar" -> "العربية"
                else -> "English"
            }
        }
    }

    // shows the cache size as bytes, kilobytes or megabytes
    private fun SettingBinding.cacheLengthText(state: SettingState?) {
        // A null state shows empty text, while a zero or negative size shows 0.
        idCacheLenghtTv.text = if (state != null) {
            val cacheLeng = state.cacheLeng
            when {
                cacheLeng <= 0L -> "0"
                cacheLeng < 1024L -> "${cacheLeng}B"
                // For example, 1536 bytes gives 1536 / 1024.0 = 1.5, shown as 1.5K; Locale.US
                // keeps a dot as the decimal separator.
                cacheLeng < 1048576L -> String.format(Locale.US, "%.1fK", cacheLeng / 1024.0)
                else -> String.format(Locale.US, "%.1fM", cacheLeng / 1024 / 1024.0)
            }
        } else {
            ""
        }
    }

    // get cache length
    private suspend fun updateCacheLenght() {
        // Measures the cache in a suspending call and only stores the result; the observer on the
        // live data updates the screen.
        val currentState = SettingState(FileCreateUtil.getCacheSize())
        viewModelData?.put(KEY_SETTING_STATE, currentState)
    }
}
