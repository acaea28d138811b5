package com.calnonia.message

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityMessageBinding
import app.binding.ReceiveAudioItemBinding
import app.binding.ReceiveCardItemBinding
import app.binding.ReceiveImageContentItemBinding
import app.binding.SendAudioItemBinding
import app.binding.SendCardItemBinding
import app.binding.SendTextContentItem
import app.binding.ShareItemBinding
import com.calnonia.main.model.CardContent
import com.calnonia.main.model.Message
import com.calnonia.main.model.ShareContent
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.main.view.LayerImageViewLayout
import com.calnonia.mine.UserInfoActivity
import com.calnonia.mine.state.UserInfoState
import com.calnonia.user.UserDetail
import com.tans.tuiutils.state.CoroutineState
import com.vallelia.common.app.AppContext
import core.ActivityHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// The message rows' views under the names of their ids, as the row binders read them.
internal val ReceiveAudioItemBinding.idVoiceIv: ImageView get() = voiceImageView
internal val ReceiveAudioItemBinding.idVoiceTimeTv: TextView get() = voiceTimeView
internal val ReceiveAudioItemBinding.idPlayTipIv: ImageView get() = playTipImageView
internal val ReceiveAudioItemBinding.idLayerImageViewLayout: LayerImageViewLayout get() = layerImageViewLayout
internal val SendAudioItemBinding.idVoiceIv: ImageView get() = voiceIv
internal val SendAudioItemBinding.idVoiceTimeTv: TextView get() = voiceTimeTv
internal val SendAudioItemBinding.idErrorTipIv: ImageView get() = errorTipIv
internal val SendAudioItemBinding.idLayerImageViewLayout: LayerImageViewLayout get() = layerImageViewLayout
internal val ReceiveCardItemBinding.idCardClick: View get() = cardClickView
internal val ReceiveCardItemBinding.idLayerImageViewLayout: LayerImageViewLayout get() = layerImageView
internal val SendCardItemBinding.idLayerImageViewLayout: LayerImageViewLayout get() = layerImageView
internal val ReceiveImageContentItemBinding.idLayerImageViewLayout: LayerImageViewLayout get() = layerImageView
internal val SendTextContentItem.textTv: TextView get() = textView
internal val SendTextContentItem.idErrorTipIv: ImageView get() = errorTipImage
internal val SendTextContentItem.idLayerImageViewLayout: LayerImageViewLayout get() = idLayerImage
internal val ShareItemBinding.idTitleTv: TextView get() = titleView
internal val ShareItemBinding.idContentTv: TextView get() = contentView
internal val ShareItemBinding.idConfirm: TextView get() = confirmView
internal val ShareItemBinding.idCoverIv: ImageView get() = coverView
internal val ShareItemBinding.idLayerImageViewLayout: LayerImageViewLayout get() = layerImageView
internal val ActivityMessageBinding.messageRecyclerView: RecyclerView get() = idMessageRecycleView
internal val ActivityMessageBinding.audioRecordingTime: TextView get() = idAudioRecordingTime

/** CoroutineState.stateFlow under its shrunk name. */
internal val <State> CoroutineState<State>.a_2: MutableStateFlow<State> get() = stateFlow

/** The fragment manager of the screen, as the row's long click reads it. */
internal val ActivityHost.fragmentManager: FragmentManager get() = getHostFragmentManager()

/** When the keyboard comes up over the emoji panel, the panel closes a moment later. */
internal fun emojiLayoutBlock(activity: MessageActivity): suspend CoroutineScope.() -> Unit = {
    bindContentViewCoroutine17(activity)
}

/** Marks a received voice message read once it is played. */
internal fun markAudioRead(host: MessageDataBinding, message: Message, position: Int): suspend CoroutineScope.() -> Unit = {
    markMessageRead(host, message, position)
}

/** Opens a received card's link. */
internal fun receiveCardClick(host: MessageDataBinding, card: CardContent?): suspend () -> Unit = {
    openCardLinkOne(host, card)
}

/** Opens a sent card's link. */
internal fun sendCardClick(host: MessageDataBinding, card: CardContent?): suspend () -> Unit = {
    openCardLinkTwo(host, card)
}

/** Enters the shared room, from the screen in front. */
internal fun openShareContent(content: ShareContent?) {
    val activity = AppContext.currentActivity() ?: return
    SharePartyClick(content)(activity.window.decorView)
}

/** Opens the profile of the user on the card, from the screen in front. */
internal fun UserDetail.goToDetailAction(action: UserDetail) {
    val activity = AppContext.currentActivity() ?: return
    UserCardDetailClick(action)(activity.window.decorView)
}
