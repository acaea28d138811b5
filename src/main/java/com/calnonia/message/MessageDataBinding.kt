/*
 * Binds chat messages to RecyclerView item views and drives the play animation of voice messages.
 * MessageDataBinding is itself the full-bind function: it picks a view binding from the message
 * type, fills the views, and attaches click and long-click listeners, keeping them in view tags so
 * that recycled views reuse them. Partial rebinds go through payloadMap, keyed by the payload id
 * passed to notifyItemChanged. As a Player.Listener it follows playback, and refreshVoiceAnim,
 * stopVoiceAnim and the player callbacks share currentMessage, isPlaying and voiceImageView to
 * track which row shows the running animation. A lifecycle observer stops the animation and
 * detaches from the player when the host is destroyed.
 */
package com.calnonia.message

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import core.ViewModelOwner
import app.binding.ReceiveAudioItemBinding
import app.binding.ReceiveCardItemBinding
import app.binding.ReceiveImageContentItemBinding
import app.binding.ReceiveShareItemBinding
import app.binding.ReceiveTextContentItemLayoutBinding
import app.binding.SendAudioItemBinding
import app.binding.SendCardItemBinding
import app.binding.ImageContentBinding as SendImageContentItemBinding
import app.binding.ShareItemBinding as SendShareItemBinding
import app.binding.SendTextContentItem as SendTextContentItemBinding
import app.binding.UserCardBinding
import coil.load
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.base.ImageUtils
import com.calnonia.main.model.Message
import com.calnonia.main.model.ShareContent
import com.calnonia.main.model.TextContent
import com.calnonia.main.utils.ContactBaseView
import com.calnonia.main.utils.MessageType
import com.calnonia.main.utils.PlayerHolder
import com.calnonia.message.impl.LifecycleChatImpl
import com.calnonia.message.impl.MessageActivityPresenter
import com.calnonia.user.UserDetail
import com.vallelia.common.R
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.dp
import com.vallelia.common.base.setDebounceClick
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.util.UiUtils
import kotlinx.coroutines.launch
import com.tans.tuiutils.view.clicks

/**
 * Serves as the adapter's full-bind callback and as the player's listener, so one instance
 * connects the list and the audio player.
 */
class MessageDataBinding(
    chat: MessageActivityPresenter,
    val recyclerView: RecyclerView,
) : (Message, View, Int) -> Unit, Player.Listener {

    /**
     * Later code casts this back to LifecycleChatImpl and MessageActivityPresenter, so those casts
     * throw ClassCastException unless the presenter passed in is also a LifecycleChatImpl.
     */
    val chatInterface: ContactBaseView = chat

    /**
     * The cast throws unless the presenter's coroutineScope is a LifecycleCoroutineScope; this
     * scope runs the card click handlers and the user card's follow-state load.
     */
    val lifecycleScope = chat.coroutineScope as LifecycleCoroutineScope

    /**
     * Registration happens at construction, so the listener stays on the player until
     * ChatLifecycleObserver.onDestroy removes it.
     */
    init {
        val playerHolder = chat.audioPlayer as PlayerHolder
        playerHolder.getPlayer().addListener(this)
        // If the host has no lifecycle owner, no observer is added and the onDestroy cleanup never
        // runs.
        chat.host.getLifecycleOwner()?.lifecycle?.addObserver(ChatLifecycleObserver())
    }

    // Keys are the payload ids passed to notifyItemChanged
    val payloadMap = ArrayMap<Int, (Message, View, Int) -> Unit>(6).apply {
        // Id 7 is the id refreshVoiceAnim posts, so starting a different voice message rebinds
        // only that row, through voicePlayPayLoad.
        this[5] = ::avatarTitlePayload
        this[2] = ::statusPayload
        this[1] = ::redPointPayload
        this[4] = ::imagePayLoad
        this[3] = ::portraitPayload
        this[7] = ::voicePlayPayLoad
    }

    /**
     * The voice message whose animation state is tracked now; null after playback ends or is
     * stopped.
     */
    private var currentMessage: Message? = null

    /**
     * Mirrors the player's last onIsPlayingChanged value; refreshVoiceAnim reads it to tell a
     * second tap on the playing message from a new start.
     */
    private var isPlaying: Boolean = false

    /**
     * Each animation drawable is a single instance shared by every row, so this records the one
     * ImageView it was last attached to.
     */
    private var voiceImageView: ImageView? = null

    /**
     * Null when the host has no context; the received-audio animation then falls back to
     * Color.RED.
     */
    val primaryColor = (chatInterface as LifecycleChatImpl).host.getContext()?.getColor(com.calnonia.main.R.color.color_primary)
    /**
     * Tint for the sent-audio animation; a null context falls back to Color.GRAY.
     */
    val grayColor = (chatInterface as LifecycleChatImpl).host.getContext()?.getColor(R.color.color_cccccc)

    /**
     * Created on first use and shared by every received-audio row; AppContext.context must be set
     * by then, or the !! throws.
     */
    val voiceAnimDrawablePeek: AnimationDrawable by lazy {
        com.vallelia.common.base.tintDrawable(
            baseDrawable = AppContext.context!!.getDrawable(R.drawable.voice_play_anim_icon_peek) as AnimationDrawable,
            tintColor = primaryColor ?: Color.RED
        ) as AnimationDrawable
    }

    /**
     * Same as voiceAnimDrawablePeek, but for sent audio and tinted with grayColor.
     */
    val voiceAnimDrawableMe: AnimationDrawable by lazy {
        com.vallelia.common.base.tintDrawable(
            baseDrawable = AppContext.context!!.getDrawable(R.drawable.voice_play_anim_icon_me) as AnimationDrawable,
            tintColor = grayColor ?: Color.GRAY
        ) as AnimationDrawable
    }

    /**
     * Full bind of one row: the message type selects the binding class, the matching branch fills
     * it and may choose bindLong, and the shared tail then attaches or updates the long-click
     * listener.
     */
    override fun invoke(
        data: Message,
        itemView: View,
        position: Int
    ) {
        LogUtils.w("MessageDataBinding", "all load")
        val messageType = data.asMessageType()
        val tag = itemView.tag

        // A null tag marks a view that has not yet had its empty debounced click; tagging it with
        // Unit stops later binds of a recycled view from setting it again.
        if (tag == null) {
            itemView.setDebounceClick(500L) {}
            itemView.tag = Unit
        }
        // Each branch sets this to the view that should take the long-click; branches that leave
        // it null, such as cards and shares, get no long-click.
        var bindLong: View? = null
        when (messageType) {
            MessageType.ReceiveTextContent -> {
                val textViewBinding = ReceiveTextContentItemLayoutBinding.bind(itemView)
                bindLong = textViewBinding.textTv
                textViewBinding.textTv.text =
                    data.content?.textContent?.holderContent ?: ""
                bindTextClick(textView = textViewBinding.textTv, textContent = data.content?.textContent)
            }

            MessageType.SendTextContent -> {
                val textViewBinding =
                    SendTextContentItemBinding.bind(itemView)
                bindLong = textViewBinding.textTv
                textViewBinding.textTv.text =
                    data.content?.textContent?.holderContent ?: ""
                bindTextClick(textView = textViewBinding.textTv, textContent = data.content?.textContent)
            }

            MessageType.ReceiveImageContent -> {
                val imageBinding = ReceiveImageContentItemBinding.bind(itemView)
                bindLong = imageBinding.imageIv
                imageBinding.imageIv.setOnClickListener(ImagePreviewClickListener(0, data))
            }

            MessageType.SendImageContent -> {
                val imageContentItemBinding =
                    SendImageContentItemBinding.bind(itemView)
                bindLong = imageContentItemBinding.imageIv
                // Picks the loader's source: status 0 with a non-null url loads the url, status 5
                // shows the intercept drawable resource, and any other case passes null. For
                // example, status 5 shows ic_intercept_status even when a url is present, and
                // status 0 without a url passes null.
                val imageUrl = if (data.status == 0 && data.content?.imageContent?.url != null) {
                    data.content?.imageContent?.url
                } else if (data.status == 5) {
                    R.drawable.ic_intercept_status
                } else {
                    null
                }
                ImageUtils.loadImageWithResources(
                    imageView = imageContentItemBinding.imageIv,
                    data = imageUrl,
                    errorResources = com.vallelia.common.R.drawable.ic_error_status,
                    radius = 10,
                )
                val imagePreview = ImagePreviewClickListener(1, data)
                imageContentItemBinding.imageIv.setOnClickListener(
                    imagePreview,
                )
                UiUtils.setVisibleOrGone(imageContentItemBinding.idErrorTipIv, data.status != 5)
            }

            MessageType.ReceiveAudioContent -> {
                val audioItemBinding = ReceiveAudioItemBinding.bind(itemView)
                audioItemBinding.idVoiceTimeTv.bindAudioDuration(data)
                // The last argument is 0 here and 1 for sent audio, the same split
                // refreshVoiceAnim uses for voiceType, where 1 selects the gray sent-audio
                // animation.
                audioItemBinding.audioLayout.setOnClickListener(
                    AudioPlayClickListener(data, this, audioItemBinding, position, 0)
                )
                bindLong = audioItemBinding.audioLayout
            }

            MessageType.SendAudioContent -> {
                val sendAudioItemBinding = SendAudioItemBinding.bind(itemView)
                sendAudioItemBinding.idVoiceTimeTv.bindAudioDuration(data)
                sendAudioItemBinding.audioLayout.setOnClickListener(AudioPlayClickListener(data, this, sendAudioItemBinding, position, 1))
                bindLong = sendAudioItemBinding.audioLayout
            }

            MessageType.ReceiveCardContent -> {
                val cardBinding = ReceiveCardItemBinding.bind(itemView)
                // A message without cardContent still binds: load and the text setters receive
                // null.
                val card = data.content?.cardContent
                cardBinding.imageIv.load(card?.imageUrl)
                cardBinding.idTitle.text = card?.title
                cardBinding.idSubtitle.text = card?.text
                // The handler comes from receiveCardClick with this binding and the card, which
                // may be null.
                cardBinding.idCardClick.clicks(
                    lifecycleScope,
                    onClick = receiveCardClick(this@MessageDataBinding, card),
                )
                UiUtils.setVisibleOrGone(cardBinding.imageIv, card?.imageUrl.isNullOrBlank())
                UiUtils.setVisibleOrGone(cardBinding.idTitle, card?.title.isNullOrBlank())
                UiUtils.setVisibleOrGone(cardBinding.idSubtitle, card?.text.isNullOrBlank())
            }

            MessageType.SendCardContent -> {
                val cardBinding = SendCardItemBinding.bind(itemView)
                val card = data.content?.cardContent
                cardBinding.imageIv.load(card?.imageUrl)
                cardBinding.idTitle.text = card?.title
                cardBinding.idSubtitle.text = card?.text
                cardBinding.idCardClick.clicks(
                    lifecycleScope,
                    onClick = sendCardClick(this@MessageDataBinding, card),
                )
                UiUtils.setVisibleOrGone(cardBinding.imageIv, card?.imageUrl.isNullOrBlank())
                UiUtils.setVisibleOrGone(cardBinding.idTitle, card?.title.isNullOrBlank())
                UiUtils.setVisibleOrGone(cardBinding.idSubtitle, card?.text.isNullOrBlank())
            }

            MessageType.ReceiveShareContent -> {
                // Share rows leave bindLong null, so they never get a long-click listener.
                val share = data.content?.shareContent
                val shareBinding = ReceiveShareItemBinding.bind(itemView)
                bindSharePartyData(
                    content = share,
                    titleView = shareBinding.idTitleTv,
                    nameView = shareBinding.idContentTv,
                    confirmView = shareBinding.idConfirm,
                    coverView = shareBinding.idCoverIv
                )
            }

            MessageType.SendShareContent -> {
                val share = data.content?.shareContent
                val shareBinding = SendShareItemBinding.bind(itemView)
                bindSharePartyData(
                    content = share,
                    titleView = shareBinding.idTitleTv,
                    nameView = shareBinding.idContentTv,
                    confirmView = shareBinding.idConfirm,
                    coverView = shareBinding.idCoverIv
                )
            }

            MessageType.ReceiveUserCardContent -> {
                val binding = UserCardBinding.bind(itemView)
                // At the end of this branch the nick view's tag is set to 1, so this return exits
                // the whole of invoke on later binds of the same view, and the long-click tail is
                // skipped as well.
                if (binding.idNicktv.tag != null) return
                val context = (chatInterface as LifecycleChatImpl).host.getContext()
                if (context is ViewModelOwner) {
                    // The peer's profile comes from the value stored under "peeUserKey", not from
                    // the message; if nothing is stored, the card views are left unchanged.
                    val value1 = UiUtils.getStoredValue(context, "peeUserKey", false) as UserDetail?
                    if (value1 != null) {
                        val nickNameView = binding.idNicktv
                        // Only in a right-to-left locale is the ic_66 icon loaded into idNormalIv.
                        if (ImageUtils.isRtlLocale()) {
                            ImageUtils.loadImageWithIcons(binding.idNormalIv, com.calnonia.main.R.mipmap.ic_66)
                        }

                        val signTextView = binding.idSignTv

                        val contryTexTView = binding.idCountryTv

                        val contryLine = binding.idCountryLine

                        val wealthTextView = binding.idWealthNumberTv

                        val charmNumberTextView = binding.idCharmNumberTv

                        val idCoverIv = binding.idCoverIv

                        val idCountryIv = binding.idCountryIv

                        val idFollowLayout = binding.idFollowLayout

                        val viewModel = ((chatInterface as LifecycleChatImpl).host.getContext() as? ViewModelOwner)?.getViewModel()

                        binding.root.isVisible = true

                        nickNameView.text = value1.nick

                        signTextView.text = value1.description

                        // A missing level is shown as 1; for example, a null wealthLevel displays
                        // "1".
                        wealthTextView.text = (value1.wealthLevel?.level ?: 1).toString()

                        charmNumberTextView.text = (value1.charmLevel?.level ?: 1).toString()

                        contryTexTView.text = value1.countryName
                        UiUtils.setVisibleOrGone(contryLine, value1.countryName.isNullOrEmpty())

                        ImageUtils.loadPortrait(idCoverIv, value1.portrait)
                        idCountryIv.load(value1.countryFlag)
                        value1.uid?.let {
                            val uid = it.toInt()
                            // The follow state loads asynchronously in lifecycleScope, so the rest
                            // of the card is filled before the follow view is settled.
                            lifecycleScope.launch {
                                bindUserCardBlock(
                                    idFollowLayout,
                                    viewModel,
                                    uid,
                                ).invoke()
                            }
                        }

                        binding.root.setDebounceClick(500L) {
                            value1.goToDetailAction(action = value1)
                        }
                        // The background is a white rectangle whose corner radius is 16.dp, set as
                        // the receiver of run.
                        binding.root.background = 16.dp
                            .run {
                                android.graphics.drawable.GradientDrawable().apply {
                                    shape = android.graphics.drawable.GradientDrawable.RECTANGLE
                                    setColor(android.graphics.Color.WHITE)
                                    cornerRadius = this@run
                                }
                            }
                        // This is the tag that the early return at the top of this branch checks.
                        if (nickNameView.tag == null) {
                            nickNameView.tag = 1
                        }
                    }
                }
            }
            else -> {}
        }
        // A long-click is offered only outside official mode, only for msgType 1, and only on a
        // view a branch chose.
        val contactModel = (chatInterface as MessageActivityPresenter).getContactModel()
        if (contactModel?.isOfficialMode != true && data.msgType == 1 && bindLong != null) {
            bindLong.isLongClickable = true
            // The listener is kept in a tag; when it is reused, only its message is replaced, so a
            // recycled view acts on the message now bound rather than the first one.
            val longClickTag = bindLong.getTag(R.id.TextLongClick)
            if (longClickTag == null) {
                MessageLongClickListener(this@MessageDataBinding, data).apply {
                    bindLong.setOnLongClickListener(this)
                    bindLong.setTag(R.id.TextLongClick, this)
                }
            } else {
                (longClickTag as? MessageLongClickListener)?.message = data
            }
        }
    }

    /**
     * Updates the row's voice icon. With isPlaying true it attaches the running animation if the
     * row holds currentMessage, and otherwise shows the animation's first frame. With isPlaying
     * false it resets the current animation and then either toggles playback off or makes this
     * message current and posts payload 7.
     */
    fun refreshVoiceAnim(
        imageView: ImageView?,
        message: Message,
        position: Int,
        voiceType: Int = 0,
        isPlaying: Boolean
    ) {
        if (isPlaying) {
            // A row counts as current only when both content and msgId match currentMessage.
            if (currentMessage?.content == message.content && currentMessage?.msgId == message.msgId) {
                if (voiceType == 1) {
                    // When the animation moves to another ImageView, the shared drawable is
                    // stopped, moved to the new view and restarted.
                    if (voiceImageView != imageView) {
                        if (voiceAnimDrawableMe.isRunning) {
                            voiceAnimDrawableMe.stop()
                        }
                        voiceImageView = imageView
                        imageView?.setImageDrawable(voiceAnimDrawableMe)
                        voiceAnimDrawableMe.start()
                    } else if (voiceAnimDrawableMe != voiceImageView?.drawable) {
                        if (voiceAnimDrawableMe.isRunning) {
                            voiceAnimDrawableMe.stop()
                        }
                        voiceImageView?.setImageDrawable(voiceAnimDrawableMe)
                        voiceAnimDrawableMe.start()
                    }
                } else {
                    if (voiceImageView != imageView) {
                        if (voiceAnimDrawablePeek.isRunning) {
                            voiceAnimDrawablePeek.stop()
                        }
                        voiceImageView = imageView
                        imageView?.setImageDrawable(voiceAnimDrawablePeek)
                        voiceAnimDrawablePeek.start()
                    } else if (voiceAnimDrawablePeek != voiceImageView?.drawable) {
                        if (voiceAnimDrawablePeek.isRunning) {
                            voiceAnimDrawablePeek.stop()
                        }
                        voiceImageView?.setImageDrawable(voiceAnimDrawablePeek)
                        voiceAnimDrawablePeek.start()
                    }
                }
            } else {
                // Rows that are not current show a still first frame of the shared animation while
                // another message plays.
                if (voiceType == 1) {
                    imageView?.setImageDrawable(voiceAnimDrawableMe.getFrame(0))
                } else {
                    imageView?.setImageDrawable(voiceAnimDrawablePeek.getFrame(0))
                }
            }
        } else {
            // Resets the view that showed the old animation before the current message changes.
            when (currentMessage?.asMessageType()) {
                MessageType.SendAudioContent -> {
                    if (voiceAnimDrawableMe.isRunning) {
                        voiceAnimDrawableMe.stop()
                    }
                    voiceImageView?.setImageDrawable(voiceAnimDrawableMe.getFrame(0))
                }

                MessageType.ReceiveAudioContent -> {
                    if (voiceAnimDrawablePeek.isRunning) {
                        voiceAnimDrawablePeek.stop()
                    }
                    voiceImageView?.setImageDrawable(voiceAnimDrawablePeek.getFrame(0))
                }
                else -> Unit
            }
            // A tap on the message that is current while the player reports playing counts as a
            // toggle: the animation stops and currentMessage is cleared. For any other message, it
            // becomes current and payload 7 rebinds only its row.
            if (currentMessage == message && this.isPlaying) {
                stopVoiceAnim()
                return
            } else {
                currentMessage = message
                recyclerView.adapter?.notifyItemChanged(position, 7)
            }
        }
    }

    /**
     * Resets the view showing the animation to frame 0 for the current message's direction, then
     * clears currentMessage.
     */
    private fun stopVoiceAnim() {
        when (currentMessage?.asMessageType()) {
            MessageType.SendAudioContent -> {
                if (voiceAnimDrawableMe.isRunning) {
                    voiceAnimDrawableMe.stop()
                }
                voiceImageView?.setImageDrawable(voiceAnimDrawableMe.getFrame(0))
            }

            MessageType.ReceiveAudioContent -> {
                if (voiceAnimDrawablePeek.isRunning) {
                    voiceAnimDrawablePeek.stop()
                }
                voiceImageView?.setImageDrawable(voiceAnimDrawablePeek.getFrame(0))
            }
            else -> Unit
        }
        currentMessage = null
        // Both drawables are stopped regardless of type, which also covers a null or non-audio
        // currentMessage.
        voiceAnimDrawableMe.stop()
        voiceAnimDrawablePeek.stop()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        LogUtils.w(
            "onPlaybackStateChanged",
            "playbackState \uff1a normal " + "$playbackState"
        )
        when (playbackState) {
            Player.STATE_IDLE -> LogUtils.w("playmusic", "STATE_IDLE")
            Player.STATE_BUFFERING -> LogUtils.w("playmusic", "STATE_BUFFERING")
            Player.STATE_READY -> LogUtils.w("playmusic", "STATE_READY")
            // Only the end of playback resets the animation here; a pause only updates isPlaying
            // through onIsPlayingChanged.
            Player.STATE_ENDED -> {
                LogUtils.w("playmusic", "STATE_ENDED")
                stopVoiceAnim()
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        LogUtils.w(
            "onIsPlayingChanged",
            "isPlaying \uff1a isPlaying = ${isPlaying}"
        )
        // refreshVoiceAnim reads this to decide whether a second tap stops the animation.
        this.isPlaying = isPlaying
    }

    // The partial rebinds that payloadMap registers, one per payload id.
    private fun avatarTitlePayload(data: Message, itemView: View, position: Int) = AvatarTitlePayload(data, itemView, position)

    /**
     * statusPayload and voicePlayPayLoad pass this binding to their handler; the other payload
     * functions pass only the row's message, view and position.
     */
    private fun statusPayload(data: Message, itemView: View, position: Int) = StatusPayload(this)(data, itemView, position)

    private fun redPointPayload(data: Message, itemView: View, position: Int) = RedPointPayload(data, itemView, position)

    private fun imagePayLoad(data: Message, itemView: View, position: Int) = ImagePayload(data, itemView, position)

    private fun portraitPayload(data: Message, itemView: View, position: Int) = PortraitPayload(data, itemView, position)

    /**
     * Registered under payload id 7, the id refreshVoiceAnim posts.
     */
    private fun voicePlayPayLoad(data: Message, itemView: View, position: Int) = VoicePlayPayload(this)(data, itemView, position)

    /** Shows the follow button of the peer's card when the user does not follow the peer yet. */
    private fun bindUserCardBlock(follow: View, viewModel: core.BaseViewModel?, uid: Int): suspend () -> Unit = {
        loadUserCardFollowState(follow, this, viewModel, uid)
    }

    /** Stops the voice animation and lets go of the player when the chat's screen goes. */
    inner class ChatLifecycleObserver : androidx.lifecycle.DefaultLifecycleObserver {
        override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
            // Resets the animation before removing the listener added in init, so the player stops
            // calling back into this binding after the host is destroyed.
            stopVoiceAnim()
            ((chatInterface as MessageActivityPresenter).audioPlayer as PlayerHolder).getPlayer().removeListener(this@MessageDataBinding)
        }
    }

    companion object {

        /**
         * Computed once, when the companion object is first loaded.
         */
        val DEFAULT_RADIUS = 8.dp

        /**
         * Read once when the companion object loads; AppContext.context must be set by then, or
         * the !! throws.
         */
        private val clickStr: String = AppContext.context!!.getString(com.calnonia.main.R.string.message_share_click_str)

        /**
         * Works with null content: the cover and texts get null, and the confirm click passes the
         * same possibly null content to openShareContent.
         */
        private fun bindSharePartyData(
            content: ShareContent?,
            titleView: TextView,
            nameView: TextView,
            confirmView: TextView,
            coverView: ImageView
        ) {
            ImageUtils.loadImage(coverView, content?.cover) {}
            titleView.text = content?.title
            nameView.text = content?.name
            confirmView.setDefaultDebounceClick {
                openShareContent(content)
            }
        }

        @SuppressLint("SetTextI18n")
        fun TextView.bindAudioDuration(message: Message) {
            // A stored duration of 12 shows 12", and a missing audioContent or duration shows 5".
            this.text = "${message.content?.audioContent?.duration ?: 5L}\""
        }

        /**
         * Keeps one TextLinkClickListener per TextView in the TextClick tag and points it at the
         * message now bound, so recycled text rows do not act on old content.
         */
        fun bindTextClick(textView: TextView, textContent: TextContent?) {
            val clickTag = textView.getTag(R.id.TextClick)
            // On first bind the listener is created, set as the click handler and stored in the
            // tag; on later binds the stored one is reused.
            val textLinkClickListener = if (clickTag == null) {
                val textLinkClickListener = TextLinkClickListener().apply {
                    this.textContent = textContent
                }
                textView.setOnClickListener(textLinkClickListener)
                // LinkMovementMethod lets links inside the text receive taps.
                textView.movementMethod = LinkMovementMethod()
                textView.setTag(R.id.TextClick, textLinkClickListener)
                textLinkClickListener
            } else {
                (clickTag as? TextLinkClickListener)
            }
            // If the tag holds some other type, the safe cast yields null and the text content is
            // not updated.
            if (textLinkClickListener != null) {
                textLinkClickListener.textContent = textContent
            }
        }
    }
}
