package com.calnonia.message

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.UserApi
import app.binding.ActivityMessageBinding
import app.floating2.TouchDispatcher
import app.tasks.DispatchTask
import com.calnonia.main.model.Contact
import com.vallelia.common.network.NetworkClient
import com.calnonia.main.R
import com.calnonia.main.base.AppBaseActivity
import com.calnonia.imgsel.picture.PhotoSelectSupport
import com.calnonia.main.utils.EmojiRecycleViewSupport
import com.calnonia.message.dialog.MessageDetailMoreDialogFgm
import com.calnonia.message.impl.ChatAdapterSupport
import com.calnonia.message.impl.SingleChatPresenter
import com.calnonia.message.impl.SingleLifecycleChatImpl
import com.calnonia.message.itf.MessageListener
import com.google.android.gms.internal.auth.d_2
import com.vallelia.common.base.itf.IActivity
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.util.UiUtils
import core.BaseViewModel
import pe.HostActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * A private chat with one user: the conversation, newest at the bottom, and the input by text,
 * emoji, picture or hold-to-talk voice. The intent carries a MessageActivityState under
 * "message_state_key" naming the contact (NavigationUtil.startMessageActivity).
 */
class MessageActivity : AppBaseActivity(), MessageListener, IActivity, HostActivity {

    /** The input's states: emoji panel, text or voice, and the recording. */
    @get:JvmName("getMessageViewModel")
    val viewModel: MessageViewModel by viewModels()

    var binding: ActivityMessageBinding? = null

    /** The chat with the contact: its state, its reader and its sender. */
    @get:JvmName("chatHolder")
    val chat: SingleLifecycleChatImpl by lazy { SingleLifecycleChatImpl(this) }

    /** 1 while the newest messages are in view, so that new ones scroll in; 0 once scrolled up. */
    var loadState = 1

    /** The first message position in view. */
    var pendingFlag = 0

    /** The hold-to-talk recorder; made in onCreate, before the activity starts. */
    lateinit var recorder: TouchSupportAudioRecorder

    fun getChat(): SingleLifecycleChatImpl = chat

    /** The chat's reader, which holds the screen's context. */
    fun getMessageHelper(): SingleChatPresenter = chat.messageQueue

    /** Scrolls to the newest message when it is in view. */
    fun scrollToLatestMsg() = launchScrollToLatestMsg(lifecycleScope, this, false)

    /** Brings what the user has just sent into view. */
    private fun showLatestMsg() {
        loadState = 1
        scrollToLatestMsg()
    }

    /** Loads the page before the oldest message shown. */
    fun next() = chat.messageQueue.next()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityMessageBinding.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)
        recorder = TouchSupportAudioRecorder(this)

        // The contact: kept in the saved state, first from the intent.
        @Suppress("DEPRECATION")
        val start = viewModel.savedHandler.get("message_state_key") as MessageActivityState?
            ?: intent.getParcelableExtra("message_state_key") ?: MessageActivityState()
        chat.state.updateState { start.copy(messages = it.messages) }
        lifecycleScope.launch {
            chat.stateFlow.collect(ContactMappingCollector { contact ->
                viewBinding.titleTv.text = contact?.peerUser?.nick
                UiUtils.setVisibleOrGone(viewBinding.idOfficialIv, contact?.isOfficialMode != true)
            })
        }
        viewBinding.idBackIv.setDefaultDebounceClick { finish() }
        viewBinding.idMoreIv.setDefaultDebounceClick {
            val contact = chat.state.currentState().contact
            MessageDetailMoreDialogFgm().apply {
                arguments = Bundle().apply {
                    putLong("peekId", chat.getPeerUid())
                    putLong("contactId", contact?.contactId ?: 0L)
                    putBoolean("isOfficial", contact?.isOfficialMode == true)
                }
            }.show(supportFragmentManager, "MessageDetailMoreDialogFgm")
        }

        // The conversation, newest first from the bottom.
        val recyclerView = viewBinding.idMessageRecycleView
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        recyclerView.adapter = ChatAdapterSupport(chat, recyclerView).adapter
        // A message that comes in at the newest end (one sent, or sent again with its new state) scrolls in.
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) DispatchTask(this@MessageActivity, 21).run()
            }
        })
        recyclerView.addOnScrollListener(MessageScrollListener(this, Ref.LongRef()))
        viewBinding.idCoordinatorLayout.setOnClickListener(ActionClickListener(this, 0))
        chat.messageQueue.onFetched = ChatFetchCallback(this)

        // Text: at most 300 characters, sent with the send button.
        viewBinding.sendIv.isEnabled = false
        viewBinding.idEditText.addTextChangedListener(IdTextWatcher(viewBinding, this, viewBinding))
        viewBinding.sendIv.setDefaultDebounceClick {
            val text = viewBinding.idEditText.text?.toString()
            lifecycleScope.launch {
                if (chat.sender.value.sendText(text)) {
                    viewBinding.idEditText.setText("")
                    showLatestMsg()
                }
            }
        }

        // Emoji: the panel opens and closes with its button, and a chosen emoji goes into the text.
        val emojiOperated = Ref.IntRef()
        val emojiSupport = EmojiRecycleViewSupport(chat, viewBinding.idEmojiRecyleview)
        emojiSupport.clickListeners.add { emoji ->
            viewBinding.idEditText.text?.insert(viewBinding.idEditText.selectionStart.coerceAtLeast(0), emoji.toString())
        }
        emojiSupport.refresh()
        viewBinding.emojiIv.setDefaultDebounceClick {
            lifecycleScope.launch { bindContentViewCoroutine15(emojiOperated, this@MessageActivity) }
        }
        viewModel.emojiPanelState?.observe(this, MessageActivityBindContentViewCoroutine18(this, viewBinding)::invoke)
        viewBinding.root.addOnLayoutChangeListener(EmojiLayoutChangeListener(UiUtils.screenHeight, this, emojiOperated))

        // Pictures: picked from the albums or taken by the camera, each sent as an image message.
        val photoSelect = PhotoSelectSupport(this, { 9 }, {}) { pictures ->
            PhotoSelectSupportCallback(this)(pictures)
            showLatestMsg()
        }
        viewBinding.photoIv.setDefaultDebounceClick {
            viewModel.emojiPanelState?.value = 0
            d_2.m(photoSelect)
        }
        viewBinding.cameraIv.setDefaultDebounceClick {
            lifecycleScope.launch { bindContentViewCoroutine16(this@MessageActivity, photoSelect) }
        }

        // Voice: the mic button switches between text and voice input; the voice input is held to talk.
        viewBinding.idMicContent.setOnTouchListener(TouchDispatcher(recorder, 1))
        viewModel.inputPanelState?.observe(this, MicStateCallback(this, viewBinding)::invoke)
        viewBinding.micIv.setDefaultDebounceClick {
            viewModel.inputPanelState?.value = if (viewModel.inputPanelState?.value == 1) 2 else 1
        }
        val colorNormal = ContextCompat.getColor(this, R.color.color_primary)
        viewModel.state.observe(this, MicColorCallback(Ref.IntRef(), viewBinding, Color.WHITE, colorNormal, Ref.ObjectRef<Drawable?>())::invoke)
        val recordingTipBg = GradientDrawable().apply { cornerRadius = 12f.toPx() }
        val hideRecordingTime = DispatchTask(viewBinding, 20)
        viewModel.playMusicBusiness.observe(
            this,
            MicRecordingCallback(
                Ref.ObjectRef<IntArray>().apply { element = intArrayOf(colorNormal, colorNormal) },
                viewBinding,
                intArrayOf(Color.RED, Color.RED),
                intArrayOf(colorNormal, colorNormal),
                this,
                hideRecordingTime,
                recordingTipBg
            )::invoke
        )
        recorder.listeners.add(RecordingStateCallback(this, recorder))
        recorder.stateLiveData.observe(this, MessageStateObserver(this))
        recorder.recordLiveData.observe(this, AudioRecordInfoObserver(this))
        recorder.recordLiveData.observe(this) { showLatestMsg() }

        // The peer's profile, for the card that heads the conversation and for the title.
        lifecycleScope.launch {
            val contactRef = Ref.ObjectRef<Contact>().apply { element = chat.state.currentState().contact }
            val detail = NetworkClient.apiCall(UserApi::class.java) { messageActivityFetchUserDetail(this, chat.getPeerUid()) }
            normalViewModel.savedHandler.put("peeUserKey", detail.data)
            MessageActivityBindContentViewCoroutine2ContactCallback(contactRef, this@MessageActivity)(detail)
            val updated = Ref.ObjectRef<MessageActivityState>().apply {
                element = chat.state.currentState().copy(contact = contactRef.element)
            }
            chat.state.updateState(MessageActivityBindContentViewCoroutine2UpdateState(updated))
            recyclerView.adapter?.let { it.notifyItemRangeChanged(0, it.itemCount) }
        }

        // The newest page of the conversation, and the messages the long connection brings.
        chat.messageQueue.addMessageListener(MessageHostCallback(this))
        chat.messageQueue.loadMessages(true)
    }

    override fun onStop() {
        super.onStop()
        // The chat state outlives the process through the saved state.
        viewModel.savedState.put("message_state_key", chat.state.currentState().copy(messages = emptyList()))
    }

    override fun onDestroy() {
        super.onDestroy()
        chat.state.currentState().contact?.contactId?.takeIf { it > 0 }?.let {
            chat.clearUnReadByContactIdInDestroy(it)
        }
        binding = null
    }

    override fun obtainLayoutInflater(inflater: LayoutInflater?): LayoutInflater = resolveLayoutInflater(inflater)

    override fun getBaseViewModel(): BaseViewModel = getViewModel()

    private fun Float.toPx(): Float = this * resources.displayMetrics.density
}

/** Sets a saved-state value, as put. */
internal fun SavedStateHandle.put(key: String, value: Any?) = set(key, value)
