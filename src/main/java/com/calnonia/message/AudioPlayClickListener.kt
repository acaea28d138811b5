/*
 * Handles a tap on an audio message row by restarting the voice animation on that row's icon and
 * passing the audio url, with the presenter's playMusicBusiness value, to UiUtils.playPath. A kind
 * of 0 is handled as a sent row, and any other kind as a received row. For a received message
 * whose readStatus is 0, it also launches markAudioRead on the host's lifecycle scope.
 */
package com.calnonia.message

import android.view.View
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.model.Message
import com.calnonia.message.impl.MessageActivityPresenter
import com.vallelia.common.util.UiUtils
import app.coroutine.CoroutineLauncher
import app.binding.ReceiveAudioItemBinding
import app.binding.SendAudioItemBinding
import androidx.viewbinding.ViewBinding as ItemBinding

class AudioPlayClickListener(
  @JvmField val message: Message,
  @JvmField val host: MessageDataBinding,
  @JvmField val binding: ItemBinding,
  @JvmField val position: Int,
  @JvmField val kind: Int,
  ) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (kind) {
      0 -> {
        // A kind of 0 must come with a SendAudioItemBinding, and any other kind with a
        // ReceiveAudioItemBinding, or this cast throws.
        binding as SendAudioItemBinding
        var url = message.content?.audioContent?.url
        LogUtils.w("mesageplayMusic", "url = $url")
        host.refreshVoiceAnim(
          binding.idVoiceIv,
          message, position, 1, false
        )
        UiUtils.playPath(url, (host.chatInterface as MessageActivityPresenter).playMusicBusiness.value)
      }
      else -> {
        binding as ReceiveAudioItemBinding
        var url = message.content?.audioContent?.url
        LogUtils.w("mesageplayMusic", "url = $url")
        host.refreshVoiceAnim(
          binding.idVoiceIv,
          message,
          position, 0, false
        )
        UiUtils.playPath(url, (host.chatInterface as MessageActivityPresenter).playMusicBusiness.value)
        // A message whose readStatus is not 0 only plays, with no mark-read job started.
        if (message.readStatus == 0) {
          CoroutineLauncher.launch(
            host.lifecycleScope,
            null,
            null,
            markAudioRead(host, message, position),
            3
          )
        }
      }
    }
  }
}
