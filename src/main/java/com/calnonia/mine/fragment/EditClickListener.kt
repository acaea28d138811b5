/*
 * One click listener for four edit actions, with kind fixing how target and owner are cast: 0
 * opens a cover image, 1 submits a new phone number, 2 submits the nickname, and any other value
 * submits the signature. Each branch reads its input from a view binding or from the fragment's
 * saved data, then either navigates away or launches a submit in the fragment's lifecycle scope.
 */
package com.calnonia.mine.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calnonia.home.api.PhoneInfo
import com.calnonia.main.model.AlbumImageInfo
import com.calnonia.main.utils.NavigationUtil
import com.vallelia.common.util.UiUtils
import app.binding.FgmUserNickEditBinding
import app.binding.InputNewPhoneBinding
import app.binding.PersonalSignatureEditBinding
import kotlinx.coroutines.launch

class EditClickListener(
    val target: Any?,
    val owner: Any?,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
      when (kind) {
          0 -> {
              val info = target as AlbumImageInfo
              (owner as UserEditFragment).onCoverClick(info, v)
          }
          1 -> {
              val fragment = target as InputNewPhoneFragment
              val binding = owner as InputNewPhoneBinding
              // The phone info saved under this key carries the chosen country. Without a country,
              // or with an empty phone field, the click does nothing.
              val info = UiUtils.getValueFrom("USER_PHONE_INFO_KEY", fragment.viewModelData) as PhoneInfo?
              if (info?.countryBean != null && binding.phoneEditText.length() != 0) {
                  // The typed number is copied into the saved info and the country is kept. v must
                  // be non-null here or !! throws.
                  NavigationUtil.startBindPhoneActivity(
                      v!!.context,
                      info.copy(phone = binding.phoneEditText.editableText.toString())
                  )
                  // The input screen is finished right after the bind screen is started.
                  fragment.requireActivity().finish()
              }
          }
          2 -> {
              val binding = target as FgmUserNickEditBinding
              val fragment = owner as NickNameEditFragment
              // Blank input, such as only spaces, is dropped; isNotBlank already excludes empty
              // text.
              binding.nickNameInput.text.toString().let { textValue ->
                  if (textValue.isNotBlank() && textValue.isNotEmpty()) {
                      val activity = fragment.requireActivity()
                      // The activity is taken before launching, while the fragment is attached.
                      // The submit then runs in a coroutine that is cancelled when the fragment's
                      // lifecycle is destroyed.
                      fragment.lifecycleScope.launch {
                          fragment.submitNick(textValue, activity)
                      }
                  }
              }
          }
          else -> {
              val binding = target as PersonalSignatureEditBinding
              val fragment = owner as SignatureEditFragment
              // Same check and launch as the nickname branch, applied to the signature text.
              binding.signatureEdit.text.toString().let { textValue ->
                  if (textValue.isNotBlank() && textValue.isNotEmpty()) {
                      val activity = fragment.requireActivity()
                      fragment.lifecycleScope.launch {
                          fragment.submitPersonalSign(textValue, activity)
                      }
                  }
              }
          }
      }
    }
}
