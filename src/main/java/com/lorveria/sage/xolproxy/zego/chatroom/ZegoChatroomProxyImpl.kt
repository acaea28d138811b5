/*
 * Adapts the shared Zego media proxy base to a chat-room voice link. Each public call (start or
 * stop the link, push or cancel a stream) is wrapped in ZegoFacade.exeZegoOption, which is given a
 * private OnRoom helper. That helper acts on the current room only when it is a ChatRoom;
 * otherwise it logs an error. Starting builds a ChatRoom around the lazily created facade, hands
 * it to startLink, records tracking events and starts a main-looper heartbeat. Stopping resets the
 * device config, records stop events, calls stopLink and cancels the heartbeat. Facade events
 * reaching onZegoEvent go to the base class first and are then turned into tracking calls.
 */
package com.lorveria.sage.xolproxy.zego.chatroom

import android.os.Handler
import android.os.Looper
import android.os.Message
import xolproxy.ChatRoomUser
import xolproxy.ChatroomProxy
import xolproxy.MediaUser
import com.lorveria.sage.xolmedia.log.Logger
import com.lorveria.sage.xolmedia.proxy.RequestPullType
import com.lorveria.sage.xolmedia.proxy.RequestPushType
import com.lorveria.sage.xolproxy.zego.BaseZegoMediaProxy
import com.lorveria.sage.xolproxy.zego.ZegoConfigProviderImpl
import com.lorveria.sage.xolproxy.zego.facade.ZegoFacade
import com.lorveria.sage.xolproxy.zego.facade.ZegoFacadeEvent
import com.lorveria.sage.xolproxy.zego.facade.ZegoMediaDevicesConfig
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoScenario

class ZegoChatroomProxyImpl(configProvider: ZegoConfigProviderImpl) :
    BaseZegoMediaProxy(configProvider, false), ChatroomProxy {
    /**
     * The facade is built on first access, not at construction. It uses the default audio device
     * config, the general scenario and this proxy as an argument. The same instance is later
     * passed into every ChatRoom this proxy creates.
     */
    override val zegoFacade: ZegoFacade by lazy {
        ZegoFacade(
            configProvider.mediaConfig,
            configProvider.appId,
            configProvider.zegoAppSign,
            configProvider.application,
            configProvider.zegoLogPath,
            configProvider.zegoDomainHost,
            ZegoMediaDevicesConfig.defaultAudioMediaDevicesConfig,
            this,
            ZegoScenario.GENERAL
        )
    }

    override fun cancelPushStream() {
        ZegoFacade.exeZegoOption {
            cancelPushStreamOnRoom()
        }
    }

    override fun muteMicrophone(mute: Boolean) {
        // The base class handles the mute first, then enableMicTrack records the same flag.
        super.muteMicrophone(mute)
        enableMicTrack(mute)
    }

    override fun onZegoEvent(e: ZegoFacadeEvent) {
        super.onZegoEvent(e)
        when (e) {
            is ZegoFacadeEvent.RoomStateUpdate -> {
                enterRoomTrack(e.state, e.errorCode)
            }

            is ZegoFacadeEvent.PublisherStateUpdate -> {
                // Only NO_PUBLISH counts as a stop; every other publisher state is recorded as a
                // push through pushStreamTrack.
                if (e.state == ZegoPublisherState.NO_PUBLISH) {
                    stopPushStreamTrack()
                } else {
                    pushStreamTrack(e)
                }
            }

            is ZegoFacadeEvent.PlayerStateUpdate -> {
                // Only NO_PLAY counts as a stop; every other player state is recorded as a pull
                // through pullStreamTrack.
                if (e.state == ZegoPlayerState.NO_PLAY) {
                    stopPlayStreamTrack(e.streamId)
                } else {
                    pullStreamTrack(e)
                }
            }

            is ZegoFacadeEvent.PublisherStreamEvent -> {
                pushStreamStateTrack(e)
            }

            is ZegoFacadeEvent.PlayerStreamEvent -> {
                pullStreamStateTrack(e)
            }

            is ZegoFacadeEvent.PushCdnResult -> {
                cdnPushResultTrack(e)
            }

            is ZegoFacadeEvent.PublisherQualityUpdate -> {
                pushStreamQualityTrack(e)
            }

            is ZegoFacadeEvent.PlayerQualityUpdate -> {
                playStreamQualityTrack(e)
            }
            is ZegoFacadeEvent.RoomUserUpdate -> {

            }
            is ZegoFacadeEvent.PublisherSendAudioFirstFrame -> {
                sendFirstAudioFrameTrack()
            }
            is ZegoFacadeEvent.PlayerRecvAudioFirstFrame -> {
                receiveFirstAudioFrameTrack(e)
            }
            is ZegoFacadeEvent.LocalDeviceExceptionOccurred -> {
                localDeviceException(e)
            }
            else -> {}
        }
    }

    // Sends a heartbeat every HEART_BEAT_INTERVAL ms while in the room.
    val heartbeatSendHandler: Handler by lazy {
        // It is bound to the main looper, so onHeartbeatNotify and the isInRoom check run on the
        // main thread.
        object : android.os.Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    HEART_BEAT_MSG -> {
                        // Each tick schedules the next one only while isInRoom holds. Once the
                        // room is left, the chain ends at the next tick, at most 6000 ms later,
                        // even if stopChatroomLinkOnRoom never ran.
                        if (isInRoom()) {
                            onHeartbeatNotify()
                            heartbeatSendHandler.sendEmptyMessageDelayed(
                                HEART_BEAT_MSG, HEART_BEAT_INTERVAL
                            )
                        } else {
                            heartbeatSendHandler.removeMessages(HEART_BEAT_MSG)
                        }
                    }
                }
            }
        }
    }

    override fun startChatroomLink(
        roomId: String,
        roomOwnerId: String,
        currentUser: ChatRoomUser,
        mediaUserProvider: (String, String) -> MediaUser,
        requestPullType: RequestPullType,
        requestPushType: RequestPushType
    ) {

        ZegoFacade.exeZegoOption {
            startChatroomLinkOnRoom(
                roomId,
                roomOwnerId,
                currentUser,
                requestPullType,
                requestPushType,
                mediaUserProvider
            )
        }

    }

    override fun stopChatroomLink(cause: String?) {
        ZegoFacade.exeZegoOption {
            stopChatroomLinkOnRoom(cause)
        }
    }

    /**
     * With no id given, the log reports the room's own me.streamId as the stream id.
     */
    fun pushStream(
    ) {
        ZegoFacade.exeZegoOption {
            pushStreamOnRoom()
        }
    }

    override fun pushStream(streamId: String) {
        ZegoFacade.exeZegoOption {
            pushStreamWithIdOnRoom(streamId)
        }
    }

    companion object {
        /**
         * A value of 6000 ms gives one heartbeat every 6 seconds.
         */
        private const val HEART_BEAT_INTERVAL = 6000L
        private const val HEART_BEAT_MSG = 0
        private const val TAG = "ZegoChatroomProxyImpl"
    }

    private fun pushStreamOnRoom(

    ) {
        // The room is read into a local so the smart cast to ChatRoom holds for the calls below.
        val roomRef = room
        if (roomRef is ChatRoom) {
            Logger.d(
                TAG,
                "开始推流: configUid=${configProvider.userId},streamId=${roomRef.me.streamId}, uid=${roomRef.me.userId}"
            )
            roomRef.pushStream()
        } else {
            Logger.e(TAG, "无法推流，没有找到 ChatRoom 实例")
        }
    }

    private fun pushStreamWithIdOnRoom(streamId: String) {
        val roomRef = room
        if (roomRef is ChatRoom) {
            Logger.d(
                TAG,
                "开始推流: configUid=${configProvider.userId},streamId=${streamId}, uid=${roomRef.me.userId}"
            )
            roomRef.pushStream(streamId)
        } else {
            Logger.e(TAG, "无法推流，没有找到 ChatRoom 实例")
        }
    }

    private fun cancelPushStreamOnRoom() {
        val roomRef = room
        if (roomRef is ChatRoom) {
            roomRef.cancelPushStream()
        } else {
            Logger.e(TAG, "无法取消推流，没有找到 ChatRoom 实例")
        }
    }

    private fun startChatroomLinkOnRoom(
        roomId: String,
        roomOwnerId: String,
        currentUser: ChatRoomUser,
        requestPullType: RequestPullType,
        requestPushType: RequestPushType,
        mediaUserProvider: (String, String) -> MediaUser
    ) {
        // A repeated start while already in a room is refused. No second ChatRoom is built and the
        // heartbeat is not restarted.
        if (isInRoom()) {
            Logger.e(TAG, "已经在房间内了，请勿重复调用.")
            return
        }
        Logger.d(
            TAG,
            "开始聊天室连麦: roomId=$roomId, roomOwnerId=$roomOwnerId, userId=${currentUser.userId}, currentUid=${configProvider.userId}, requestPullType=$requestPullType, requestPushType=$requestPushType"
        )
        startLink(
            ChatRoom(
                roomOwnerId,
                currentUser,
                roomId,
                mediaUserProvider,
                configProvider,
                requestPullType,
                requestPushType,
                zegoFacade,
            )
        )
        // Tracking calls run after startLink, so they see the new room.
        startLinkTrack()
        permissionsTrack()
        networkTrack()
        // Pending heartbeats are cleared before the immediate send, so repeated start and stop
        // cycles never leave two chains running. The first beat fires at once, then every 6000 ms.
        heartbeatSendHandler.removeMessages(HEART_BEAT_MSG)
        heartbeatSendHandler.sendEmptyMessage(HEART_BEAT_MSG)
    }

    private fun stopChatroomLinkOnRoom(reason: String?) {
        // The device config is reset before the room check, so it runs even when the call is then
        // refused for not being in a room.
        zegoFacade.resetDeviceConfig()
        if (!isInRoom()) {
            Logger.e(TAG, "当前不在房间，无法停止语音房")
            return
        }
        // Stop events are recorded before stopLink, while the room is still current.
        stopLinkTrack()
        stopPushStreamTrack()
        stopPlayStreamTrack(null)

        Logger.d(TAG, "停止聊天室连麦：$reason")

        stopLink(reason)
        // Removing the pending message ends the heartbeat now instead of waiting up to 6000 ms for
        // the isInRoom check to stop it.
        heartbeatSendHandler.removeMessages(HEART_BEAT_MSG)
    }

}
