/*
 * Walks the chatroom proxy built by the config provider through joining a room, publishing a
 * stream, muting the microphone and leaving. After each step it checks the events the proxy
 * reported and the state of its room. Operations run on the facade's option thread and their
 * callbacks reach the main thread, so every step is followed by settle before anything is
 * asserted.
 */
package com.lorveria.sage.xolproxy.zego.chatroom

import android.os.Looper
import com.lorveria.sage.xolmedia.proxy.RequestPullType
import com.lorveria.sage.xolmedia.proxy.RequestPushType
import com.lorveria.sage.xolproxy.zego.ZegoConfigProviderImpl
import com.lorveria.sage.xolproxy.zego.facade.ZegoFacade
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.calnonia.main.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import xolproxy.ProxyEvent
import xolproxy.PullableMediaUser
import xolproxy.PushableChatRoomUser
import xolproxy.RoomConnectedEvent
import xolproxy.RoomStreamEvent

// ZegoFacade loads the SDK's native library, which the stand-in has not: instrumenting its package
// lets Robolectric skip System.loadLibrary.
@RunWith(AppTestRunner::class)
@Config(instrumentedPackages = ["com.lorveria.sage.xolproxy.zego.facade"])
class ZegoChatroomProxyImplTest {

    /** Waits for the Zego option thread, then delivers the engine's callbacks on the main thread. */
    private fun settle() {
        val done = CountDownLatch(1)
        // Queues a task on the option thread; the latch opens when that task has run.
        ZegoFacade.exeZegoOption { done.countDown() }
        // Fails the test if the task has not run within 5 s.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // Delivers any callbacks that the option thread posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theLinkLogsInPublishesAndNeverPullsItsOwnStream() {
        val config = ZegoConfigProviderImpl(
            RuntimeEnvironment.getApplication(), "calnonia", "7", "", OkHttpClient(), 1L, "sign"
        )
        val proxy = config.genChatroomProxy()
        val events = mutableListOf<ProxyEvent>()
        proxy.setXoLEventListener { events += it }

        // The room user id "7" matches the pushable user. The pull factory returns
        // PullableMediaUser for any stream.
        proxy.startChatroomLink(
            "room-1", "7", PushableChatRoomUser("7"), { _, _ -> PullableMediaUser },
            RequestPullType.RTC, RequestPushType.RTC
        )
        settle()
        assertTrue(proxy.isInRoom())
        assertTrue(RoomConnectedEvent in events)

        proxy.pushStream("stream-7")
        settle()
        assertFalse(events.any { it is RoomStreamEvent })
        // Casts to the implementation to reach its room and the push state.
        val room = (proxy as ZegoChatroomProxyImpl).room as ChatRoom
        assertTrue(room.isPushingStream)
        assertEquals("stream-7", room.getPushingStreamId())
        assertEquals(listOf<String>(), room.getPullingStreamIdList())

        proxy.muteMicrophone(true)
        settle()
        assertTrue(proxy.isMuteMicrophone())

        proxy.stopChatroomLink("leave")
        settle()
        assertFalse(proxy.isInRoom())
    }
}
