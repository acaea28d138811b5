/*
 * Plays gift images that fly to the mic seats, one gift at a time. enqueueGift snapshots each seat
 * avatar's position, adds the gift to a queue and starts playback only if the playing flag was
 * false. playMicAnim inflates one image per receiver, fades and scales the container in, waits,
 * and then hands the gift to PlayMicAnimAction. playToMicListAnim flies a list of images to their
 * positions and, once the last flight ends, removes them and calls playMicAnim for the next gift.
 * The chain clears playing only when the queue is empty, so every path out of a gift has to lead
 * back to playMicAnim or later gifts stay queued.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.foreground

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Path
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.chr.ui.room.bean.SendGiftEvent
import com.calnonia.chr.ui.room.stream.fgm.view.fg.PlayMicAnimAction
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.calnonia.main.chatroom.ChatroomManager
import com.vallelia.common.base.dpToPxInt
import app.binding.FgmChatroomBinding
import app.binding.LayoutChatroomLocalAnimMicBinding
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

class ChatroomMicAnimHelper(private val viewBinding: FgmChatroomBinding) {

    /**
     * The cast in playToMicListAnim checks only that the argument is a List. An element of another
     * type fails with ClassCastException only when playToMicListAnim reads it.
     */
    companion object {
        /** playToMicListAnim, in the form the merged task calls: each view with its mic's place. */
        @Suppress("UNCHECKED_CAST")
        fun playToMicListAnim(helper: ChatroomMicAnimHelper, animViewAndLocations: List<*>) =
            helper.playToMicListAnim(animViewAndLocations as List<Pair<ImageView, IntArray>>)

        // 麦位动画前段初始缩放倍数
        private const val INIT_LOCATION = 0f
        // 麦位动画前段结束放大倍数，后段初始放大倍数
        private const val INIT_SCALE = 1.0f
        // 麦位动画前段持续时长
        private const val PRE_ANIM_DURATION = 500L
        // 麦位动画后段结束缩小倍数
        private const val ANIM_END_SCALE = 0.2f
        // 麦位动画后段持续时间
        private const val POST_ANIM_DURATION = 800L

    }

    /**
     * Parent of the per-receiver images. Its alpha and scale animate from 0 to 1 at the start of
     * each gift and stay at 1 afterwards.
     */
    val micAnimContainer = viewBinding.fgLayout.micAnimContainer

    // 麦位动画播放任务队列
    private val micGiftQueue: BlockingQueue<SendGiftEvent> by lazy {
        // The queue has no set capacity, so add does not block. Gifts arriving while one plays
        // wait here in order.
        LinkedBlockingQueue()
    }
    // 任务执行锁
    val playing = AtomicBoolean(false)
    // 动画view列表
    val animViews = ArrayList<AppCompatImageView>()
    // 麦位位置信息，麦位id-->麦位位置坐标
    var seatPositions: Map<Int, IntArray>? = null
    // 在线人数位置坐标
    val onlineCountLocation: IntArray

    /**
     * Example: a view at window x 600 and width 100 on a 3x density screen (40 dp = 120 px) gives
     * 600 - 50 - 120 = 430. This runs once, at construction.
     */
    init {
        val onlineCountView = viewBinding.topLayout.onlineCountView
        val onlineCountLocationWindow = IntArray(2)
        onlineCountView.getLocationInWindow(onlineCountLocationWindow)
        onlineCountLocation = IntArray(2).apply {
            this[0] = onlineCountLocationWindow[0] - onlineCountView.width / 2 - 40.dpToPxInt
            this[1] = onlineCountLocationWindow[1] - onlineCountView.height / 2 - 37.dpToPxInt
        }
    }

    /**
     * 入队一个麦位礼物动画
     */
    fun enqueueGift(gift: SendGiftEvent) {
        // The seat map is replaced on every call, before the empty check, from the avatars whose
        // list rows are bound right now. It therefore reflects the latest enqueue, not the gift
        // being played.
        LogUtils.e("麦位礼物入栈，id=${gift.id}")
        // 麦位信息映射
        seatPositions = ChatroomManager.seatList.withIndex().associate { (index, micInfo) ->
            val avatarView = viewBinding.seatListLayout.recyclerView?.findViewHolderForAdapterPosition(index)?.itemView?.findViewById<View>(R.id.avatar_layer_view)
            // A seat whose row has no bound view holder maps to [0, 0]. For duplicate seat ids,
            // associate keeps the last entry.
            if (avatarView == null) {
                micInfo.seatId to IntArray(2)
            } else {
                val micLocationWindow = IntArray(2).apply {
                    avatarView.getLocationInWindow(this)
                }
                micInfo.seatId to IntArray(2).apply {
                    // Shifts the avatar's window position up and left by half its size. For
                    // example, an avatar at (200, 300) sized 60x60 gives (170, 270).
                    this[0] = micLocationWindow[0] - avatarView.width / 2
                    this[1] = micLocationWindow[1] - avatarView.height / 2
                }
            }
        }

        // This check runs after the map rebuild. An empty seat list therefore leaves an empty map
        // and drops the gift without queueing it.
        if (ChatroomManager.seatList.isEmpty()) {
            // 麦位礼物播放失败，麦位列表为空
            return

        }

        micGiftQueue.add(gift)
        // Only the caller that flips playing from false to true starts the chain. Other callers
        // just leave their gift in the queue for the running chain.
        if (playing.compareAndSet(false, true)) {
            playMicAnim()
        }

    }

    /** playMicAnim, under the name the shine animation's end listener calls. */
    fun playNextMicAnim() = playMicAnim()

    /**
     * 播放一个礼物的麦位动画
     */
    private fun playMicAnim() {
        // 麦位礼物播放忽略，待播放列表为空
        val gift = micGiftQueue.poll() ?: return run {
            // Clearing playing here, and nowhere else, lets the next enqueueGift start a new
            // chain.
            playing.set(false)
        }
        // Each receiver gets a 70 dp image with horizontal bias 0.7. After the 500 ms fade and
        // scale-in and a 400 ms wait, each image flies toward its receiver's mic seat, or toward
        // onlineCountLocation for a receiver not on a mic.
        LogUtils.e("麦位礼物播放开始，id=${gift.id}")
        // 基本参数
        animViews.clear()
        // 组装麦位信息
        val giftPlayRunnable = {
            // 开始麦位动画
            PlayMicAnimAction(this, gift)(gift)
        }
        // 构造头像view
        gift.giftReceiverList.onEach { receiver ->
            // 构造view
            val bindings = LayoutChatroomLocalAnimMicBinding.inflate(LayoutInflater.from(micAnimContainer.context))
            bindings.imageView.apply {
                tag = receiver.uid
                ImageUtils.loadImage(this, gift.pic)
            }

            // animViews holds only the current gift's images. It is cleared before each gift and
            // after its flights end.
            animViews.add(bindings.imageView)

            // The image is constrained to all four parent edges, so it is vertically centred. Bias
            // 0.7 puts it 70% of the way across the free horizontal space from the start edge.
            micAnimContainer.addView(bindings.imageView, ConstraintLayout.LayoutParams(70.dpToPxInt, 70.dpToPxInt).apply {
                this.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                this.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                this.horizontalBias = 0.7f
            })
        }

        //开始上浮运动
        val valueAnimator = ValueAnimator.ofFloat(0f, 1.0f).apply {
            // The end of this animator runs giftPlayRunnable even when the receiver list was empty
            // and no image was added.
            duration = 400
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    giftPlayRunnable()
                }
            })
        }
        val fadeInAnimator = ObjectAnimator.ofFloat(micAnimContainer, "alpha", 0f, 1.0f).apply {
            duration = PRE_ANIM_DURATION
        }
        // Scales the whole container from 0 to full size about its pivot, together with the fade.
        val scaleInAnimatorX = ObjectAnimator.ofFloat(micAnimContainer, "scaleX", INIT_LOCATION, INIT_SCALE).apply {
            duration = PRE_ANIM_DURATION
        }
        val scaleInAnimatorY = ObjectAnimator.ofFloat(micAnimContainer, "scaleY", INIT_LOCATION, INIT_SCALE).apply {
            duration = PRE_ANIM_DURATION
        }
        AnimatorSet().apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    valueAnimator.start()
                }
            })
            playTogether(fadeInAnimator, scaleInAnimatorX, scaleInAnimatorY)
        }.start()
    }

    /**
     * 开始麦位动画
     * @param animViewAndLocations List<activityTopAnimView ,上麦用户mic图标位置坐标>
     */
    fun playToMicListAnim(animViewAndLocations: List<Pair<ImageView, IntArray>>) {
        // 飞行结束后移除动画view并播放下一个礼物
        var pendingFlights = animViewAndLocations.size
        // Each flight end decrements pendingFlights. With three views, the first two ends only
        // decrement the count; the third brings it to 0, removes all three views and plays the
        // next gift.
        val shinAnim = {
            if (--pendingFlights == 0) {
                // Called when each view's flight ends. Only the last end of this gift's flights
                // removes this gift's views and plays the next gift.
                animViewAndLocations.forEach { micAnimContainer.removeView(it.first) }
                animViews.clear()
                playMicAnim()
            }
        }
        // With no views, no flight ever ends and the counter never reaches 0. Calling playMicAnim
        // directly keeps the queue moving.
        if (animViewAndLocations.isEmpty()) {
            playMicAnim()
            return
        }
        for (viewAndLocation in animViewAndLocations) {
            val animView = viewAndLocation.first
            val miciLocation = viewAndLocation.second
            val animViewLocation = IntArray(2)
            animView.getLocationOnScreen(animViewLocation)
            //根据麦位，view大小效果调整终点
            val x1 = animViewLocation[0].toFloat()
            val y1 = animViewLocation[1].toFloat()
            // The end point adds 35 dp, half the 70 dp image, to the seat position. For example, a
            // seat at (170, 270) on a 3x screen gives (275, 375).
            val x2 = (35.dpToPxInt + miciLocation[0]).toFloat()
            val y2 = (35.dpToPxInt + miciLocation[1]).toFloat()
            // The control point equals the start, so the path is a straight segment from start to
            // end.
            val path = Path().apply {
                moveTo(x1, y1)
                quadTo(x1, y1, x2, y2)
            }
            // Moves the view's x and y properties along the path for 800 ms while the two scale
            // animators shrink it from 1.0 to 0.2.
            val pathAnimator = ObjectAnimator.ofFloat(animView, "x", "y", path).apply {
                duration = POST_ANIM_DURATION
            }
            val animViewXAnimator = ObjectAnimator.ofFloat(animView, "scaleX", INIT_SCALE, ANIM_END_SCALE).apply {
                duration = POST_ANIM_DURATION
            }
            val animViewYAnimator = ObjectAnimator.ofFloat(animView, "scaleY", INIT_SCALE, ANIM_END_SCALE).apply {
                duration = POST_ANIM_DURATION
            }
            // The end of each set counts one finished flight toward pendingFlights.
            AnimatorSet().apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        shinAnim()
                    }
                })
                playTogether(pathAnimator, animViewXAnimator, animViewYAnimator)
            }.start()
        }
    }
}
