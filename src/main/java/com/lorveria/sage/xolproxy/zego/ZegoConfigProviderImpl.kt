/*
 * Holds app identity, Zego credentials, an HTTP client and media settings, and builds the
 * recorder, player and chatroom objects, each handed this provider.
 */
package com.lorveria.sage.xolproxy.zego

import android.app.Application
import xolproxy.ChatroomProxy
import com.lorveria.sage.xolproxy.zego.chatroom.ZegoChatroomProxyImpl
import com.lorveria.sage.xolproxy.zego.player.ZegoPlayer
import com.lorveria.sage.xolproxy.zego.recorder.ZegoRecorder
import okhttp3.OkHttpClient
import ktv.player.BgmEngine
import record.Recorder

/**
 * zegoLogPath and zegoDomainHost default to null, and mediaConfig uses the ZegoConfig() defaults.
 */
class ZegoConfigProviderImpl(
  val application: Application,
  val appName: String,
  val userId: String,
  val xolMediaHost: String,
  val okHttpClient: OkHttpClient,
  val appId: Long,
  val zegoAppSign:String,
  val zegoLogPath:String?=null,
  val zegoDomainHost:String?=null,
  val mediaConfig: ZegoConfig =ZegoConfig(),
) {

  /**
   * Each call returns a new instance; nothing is cached.
   */
  fun genRecorder(): Recorder {
    return ZegoRecorder(this)
  }
  fun genPlayer(): BgmEngine{
    return ZegoPlayer(this)
  }

  fun genChatroomProxy(): ChatroomProxy {
    return ZegoChatroomProxyImpl(this)
  }

}
