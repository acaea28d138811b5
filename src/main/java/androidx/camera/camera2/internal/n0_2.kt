/*
 * Adapts one object to many single-method callback interfaces: it carries two untyped payloads,
 * first and second, plus an integer kind, and most methods branch on kind to cast those payloads
 * and run one of several unrelated jobs. The jobs cover camera future setup (still capture,
 * CameraX start-up, picture taking, surface sizing, provider start-up, TextureView surfaces),
 * media listener and track-candidate work, channel and JSON message dispatch, a Google Play
 * purchase flow, tab styling, and event store writes. The caller picks the payload pair and kind
 * that match the interface method it will call, and a mismatch surfaces as a ClassCastException at
 * the cast. No state is shared beyond the three constructor values, which are never reassigned.
 */
package androidx.camera.camera2.internal

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface

import analytics.EventCollector
import analytics.MetricsListener
import analytics.PlaybackListener
import billing.ProductParamsBuilder
import callbacks.CompleterCallback
import channel.ChannelEvent
import channel.ChannelHandle
import connection.ConnectionClient
import databinding.TabItemBinding
import dispatch.MessageDispatcher
import executors.CameraExecutors
import functions.MessageFilter
import functions.ValueHandler
import futures.AsyncFunctionAdapter
import futures.FailedFuture
import futures.FutureChainWrapper
import futures.FutureUtils
import logging.AppLog
import preview.TextureViewPreview
import provider.CameraProviderHolder
import quirks.CaptureQuirk
import quirks.QuirkLookup
import shared.BillingStatus
import shared.IterationListener
import shared.ListenerEvent
import shared.MathHelper
import store.EventStore
import surface.SizedSurface
import sync.CriticalAction
import tabs.TabConfigurer
import tabs.TabEntry
import tasks.ChannelTask
import tracks.SelectionParameters
import tracks.TextTrackCandidate
import tracks.TrackInfoFactory
import tracks.VideoTrackCandidate
import upload.EventUploader

import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.google.android.gms.internal.play_billing.LogUtils
import com.google.android.gms.internal.play_billing.zzai
import com.google.common.collect.ImmutableList
import com.calnonia.biz.base.ConnectionMessageSubscriber
import com.calnonia.flavors.gpay.mng.GooglePayManager
import com.calnonia.fn.ui.activity.MyGoldCoinsActivity
import com.calnonia.login.user.UserSession
import com.calnonia.main.R

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import androidx.media3.common.a_2
import androidx.media3.common.d
import com.android.billingclient.api.a
import com.android.billingclient.api.b
import com.android.billingclient.api.c
import com.android.billingclient.api.d
import com.android.billingclient.api.h
import connection.enqueue
import databinding.title
import dispatch.subscriptions
import shared.code
import shared.message
import tabs.attachView
import tabs.setTitle
import tabs.tabView

/**
 * first and second mean different things in every branch, so the kind passed at construction must
 * match both the payload types and the interface the instance is registered under;
 * attachTrackOutput and a ignore kind entirely and always use the same casts.
 */
class n0_2(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : androidx.concurrent.futures.i_2<Any?>,
    ListenerEvent<Any?>,
    IterationListener<Any?>,
    TrackInfoFactory<Any>,
    CriticalAction<Any?>,
    ValueHandler<Any>,
    com.android.billingclient.api.g_2,
    TabConfigurer {

    /**
     * Kinds 7 to 11 and 13 to 15 only cast the listener to PlaybackListener and do nothing else;
     * every other kind treats second as a size and may rewrite the listener's pending format.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            7, 8, 9, 10, 11, 13, 14, 15 -> {
                listener as PlaybackListener
            }

            else -> {
                val videoSize = second as androidx.media3.common.c1_2
                val metricsListener = listener as MetricsListener
                val pending = metricsListener.pendingFormat
                // Nothing changes when no format is pending or when its u is already set; only a u
                // of -1 triggers a rebuild, with the builder's s and t taken from the size's a and
                // b.
                if (pending != null) {
                    val format = pending.b as androidx.media3.common.r_2
                    // Fill in the missing dimensions of the pending format from the reported size
                    if (format.u == -1) {
                        val formatBuilder = format.a()
                        formatBuilder.s = videoSize.a
                        formatBuilder.t = videoSize.b
                        val updated = androidx.media3.common.r_2(formatBuilder)
                        // The new q1_2 reuses pending's a_2 and c, so only the format part of the
                        // pending record is swapped.
                        metricsListener.pendingFormat = q1_2(updated, pending.a_2, pending.c as String?)
                    }
                }
            }
        }
    }

    /**
     * Returns a label describing the work, while each branch arranges for the completer to be
     * settled later by a callback; kinds 0, 2, 3, 4 and 5 are named and any other kind takes the
     * TextureView surface path.
     */
    override fun o(
        completer: androidx.concurrent.futures.h_2<Any?>,
    ): String =
        when (kind) {
            0 -> {
                val imageCapture = first as p0_2
                val request = second as androidx.camera.core.r1_2
                // The completer is handed to request.c inside n_2 together with the p0_2, and the
                // label is returned at once, before the completer is settled.
                request.c(n_2(imageCapture, completer))
                "submitStillCapture"
            }

            2 -> {
                val cameraX = first as androidx.camera.core.r_2
                val context = second as Context

                val executor = cameraX.d
                // The elapsed-realtime stamp is taken before posting, so the time spent queued on
                // cameraX.d is included in what the posted h_2 task receives.
                val startRealtime = SystemClock.elapsedRealtime()
                executor.execute(
                    androidx.camera.camera2.internal.compat.h_2(
                        cameraX,
                        context,
                        executor,
                        completer,
                        startRealtime,
                        1,
                    ),
                )
                "CameraX initInternal"
            }

            3 -> {
                val localImageCapture = first as androidx.camera.core.y0_2
                val localImageCaptureRequest = second as androidx.camera.core.s0_2
                // The completer-backed i_2 is registered on A with the main-thread executor before
                // the capture is submitted, so it is in place before any result can arrive.
                localImageCapture.A.i(
                    i_2(completer, 2), CameraExecutors.mainThread(),
                )
                localImageCapture.H()
                androidx.camera.core.impl.utils.executor.h_2.o("ImageCapture")
                val captureConfigs = ArrayList<androidx.camera.core.impl.s_2>()
                // Every validation failure below returns a FailedFuture instead of throwing, so
                // invalid bundles reach the completer through the same callback chain as a real
                // submission.
                val future: com.google.common.util.concurrent.l0_2<*> = run submit@{
                    val captureBundle: androidx.camera.core.t_2
                    val tagBundleKey: String?
                    if (localImageCapture.B != null) {
                        captureBundle = localImageCapture.B(com.bumptech.glide.d_2.V())
                        val stages = captureBundle.a
                        if (stages == null) {
                            return@submit FailedFuture<Any?>(
                                IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"),
                            )
                        }
                        if (localImageCapture.x == null && stages.size > 1) {
                            return@submit FailedFuture<Any?>(
                                IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages."),
                            )
                        }
                        if (stages.size > localImageCapture.w) {
                            return@submit FailedFuture<Any?>(
                                IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size"),
                            )
                        }
                        localImageCapture.B.h(captureBundle)
                        val processingNode = localImageCapture.B
                        val directExecutor = CameraExecutors.direct()
                        val captureListener = i_2(localImageCaptureRequest, 9)
                        // The executor and the listener are swapped under the node's a_2 lock
                        // together, so anything synchronized on that lock never sees one assigned
                        // without the other.
                        synchronized(processingNode.a_2) {
                            processingNode.Z = directExecutor
                            processingNode.Y = captureListener
                        }
                        // tagBundleKey is set only on this path, and each capture config is then
                        // tagged with it and its stage's id.
                        tagBundleKey = localImageCapture.B.x
                    } else {
                        captureBundle = localImageCapture.B(com.bumptech.glide.d_2.V())
                        val stages = captureBundle.a
                        if (stages == null) {
                            return@submit FailedFuture<Any?>(
                                IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"),
                            )
                        }
                        if (stages.size > 1) {
                            return@submit FailedFuture<Any?>(
                                IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1."),
                            )
                        }
                        tagBundleKey = null
                    }
                    // One capture config is built per stage: defaults come from u, z.f (as an
                    // unmodifiable list), E and D, and the stage's own options are applied after
                    // the defaults; when tagBundleKey is set, each config also records the stage
                    // id under that key.
                    for (stage in captureBundle.a as List<androidx.camera.core.impl.u_2>) {
                        val configBuilder = androidx.camera.core.r1_2()
                        val defaultConfig = localImageCapture.u
                        configBuilder.a = defaultConfig.c
                        configBuilder.h(defaultConfig.b)
                        configBuilder.a(Collections.unmodifiableList(localImageCapture.z.f))
                        configBuilder.j(localImageCapture.E)
                        // JPEG output: apply rotation and quality unless the quirk is present
                        if (localImageCapture.f.n() == 256) {
                            // The option s_2.h from the request's a_2 is written only while no
                            // CaptureQuirk is registered, whereas s_2.i from the request's b is
                            // written for every capture whose f.n() is 256.
                            if (QuirkLookup.registry.get(CaptureQuirk::class.java) == null) {
                                (configBuilder.d as androidx.camera.core.impl.l0_2)
                                    .o(androidx.camera.core.impl.s_2.h, localImageCaptureRequest.a_2)
                            }
                            (configBuilder.d as androidx.camera.core.impl.l0_2)
                                .o(androidx.camera.core.impl.s_2.i, localImageCaptureRequest.b)
                        }
                        configBuilder.h(stage.a.b)
                        if (tagBundleKey != null) {
                            (configBuilder.f as androidx.camera.core.impl.m0_2).a.put(tagBundleKey, stage.id)
                        }
                        configBuilder.c(localImageCapture.D)
                        captureConfigs.add(configBuilder.k())
                    }
                    com.bumptech.glide.e_2.f()
                    // All configs go out in one b().p call with o and q_3, and the result is
                    // passed through i0_2(7) via AsyncFunctionAdapter on the direct executor, so
                    // the transform runs on whichever thread completes the submission.
                    val submitted = localImageCapture.b().p(
                        localImageCapture.o,
                        localImageCapture.q_3,
                        captureConfigs,
                    )
                    val transformFunction = i0_2(7)
                    val directExecutor = CameraExecutors.direct()
                    FutureUtils.transform(submitted, AsyncFunctionAdapter(transformFunction), directExecutor)
                }
                // The k_2 callback (tag 8) sees success or failure of the whole chain, including
                // the early FailedFutures, and runs on executor t.
                FutureUtils.addCallback(
                    future,
                    android.support.v4.media.k_2(localImageCapture, completer, 8),
                    localImageCapture.t,
                )
                // The chained future is wrapped in core.n0_2 and attached to the completer's c
                // future on the direct executor; when c is null this attachment is skipped.
                val resultFuture = androidx.camera.core.n0_2(future, 0)
                val directExecutor = CameraExecutors.direct()
                val completerFuture = completer.c
                if (completerFuture != null) {
                    completerFuture.b(resultFuture, directExecutor)
                }
                "takePictureInternal"
            }

            4 -> {
                val td = first as SizedSurface
                val resolution = second as Size
                // The completer is only stored on the SizedSurface; the label adds the resolution
                // and the identity hash code so separate instances with the same size can be told
                // apart.
                td.completer = completer
                "SettableFuture size: $resolution hashCode: ${td.hashCode()}"
            }

            5 -> {
                val localProcessCameraProvider = first as CameraProviderHolder
                val cameraX = second as androidx.camera.core.r_2

                // initFuture is read and chained while holding the provider's lock; the chain
                // transforms it with i_2(cameraX, 2) and passes the outcome to the w_2 callback
                // (tag 10) along with the completer, and the label is the block's result.
                synchronized(localProcessCameraProvider.lock) {
                    val cameraProviderFuture = FutureChainWrapper.from(localProcessCameraProvider.initFuture)
                    val initFunction = i_2(cameraX, 2)
                    val executor = CameraExecutors.direct()
                    FutureUtils.addCallback(
                        FutureUtils.transform(
                            cameraProviderFuture,
                            initFunction,
                            executor,
                        ),
                        com.google.common.reflect.w_2(localProcessCameraProvider, 10, completer, cameraX),
                        CameraExecutors.direct(),
                    )
                    "ProcessCameraProvider-initializeCameraX"
                }
            }

            else -> {
                val localTextureView = first as TextureViewPreview
                val localSurface = second as Surface

                androidx.camera.core.impl.utils.executor.h_2.o("TextureViewImpl")
                // The surface is offered to the preview's surfaceRequest with the direct executor,
                // and CompleterCallback (tag 3) settles the completer with whatever outcome that
                // request reports.
                localTextureView.surfaceRequest.a(
                    localSurface,
                    CameraExecutors.direct(),
                    CompleterCallback(completer, 3),
                )

                val h = localTextureView.surfaceRequest
                "provideSurface[request=$h surface=$localSurface]"
            }
        }

    /**
     * Kinds 21 and 22 both enqueue a ChannelTask on the client: 21 casts second to a ChannelHandle
     * and tags the task 11, and 22 passes second uncast with tag 10. Every other kind treats value
     * as a JSON message to dispatch.
     */
    override fun accept(value: Any) {
        when (kind) {
            21 -> {
                val client = first as ConnectionClient
                val handle = second as ChannelHandle
                val event = value as ChannelEvent
                client.enqueue(
                    ChannelTask(
                        event,
                        handle,
                        11,
                    ),
                )
            }

            22 -> {
                val client = first as ConnectionClient
                val event = value as ChannelEvent
                client.enqueue(ChannelTask(event, second, 10))
            }

            else -> {
                val dispatcher = first as MessageDispatcher
                val filter = second as MessageFilter
                val data = value as JSONObject

                // A message that fails the filter is only logged as a warning. Otherwise the event
                // name is b.ev, or an empty string when b is absent, and every subscription is
                // tested against the event paired with each ms entry's tp.
                if (filter.test(data)) {
                    val metaObj = data.optJSONObject("b")
                    val event = if (metaObj == null) "" else metaObj.optString("ev")
                    val ms = data.optJSONArray("ms")
                    // Example: ms holds entries with tp "x" and "y" and one subscription matches
                    // only "y": the "x" entry emits nothing, and the "y" entry sets data.ms to a
                    // one-element array and emits data. The loop keeps iterating the ms array read
                    // before the put, and the same data object is emitted for every match.
                    for (subscription in dispatcher.subscriptions) {
                        // With ms missing or empty, each subscription is matched against an empty
                        // type, so such a message is emitted once per matching subscription.
                        if (ms != null && ms.length() >= 1) {
                            val length = ms.length()
                            for (i in 0 until length) {
                                val subMsg = ms.optJSONObject(i)
                                if (subscription.matches(event, subMsg.optString("tp"))) {
                                    val list = JSONArray()
                                    list.put(subMsg)
                                    try {
                                        // If the put throws, the error is logged and the message
                                        // is still emitted with its earlier ms.
                                        data.put("ms", list)
                                    } catch (e: JSONException) {
                                        AppLog.error(
                                            "MsgDispatcher",
                                            "更新ms失败 -> " + Log.getStackTraceString(
                                                e
                                            )
                                        )
                                    }
                                    // 匹配成功,调用接口分发消息
                                    LogUtils.e("receive connection msg:$data")
                                    ConnectionMessageSubscriber.subject!!.onNext(data)
                                }
                            }
                        } else {
                            // 未添加满足条件的的订阅信息也当做有效的数据处理
                            if (subscription.matches(event, "")) {
                                // 匹配成功,调用接口分发消息
                                LogUtils.e("receive connection msg:$data")
                                ConnectionMessageSubscriber.subject!!.onNext(data)
                            }
                        }
                    }
                } else {
                    AppLog.warn("MsgCenter", "发现gid不一致的消息")
                }
            }
        }
    }

    /**
     * Builds one candidate per entry of the group, up to a_2, passing each entry's formatSupport
     * value; kind 17 builds video candidates with a pixel-limit flag, and any other kind builds
     * text candidates carrying second as the language.
     */
    override fun createTrackSelections(
        rendererIndex: Int,
        group: androidx.media3.common.v0_2,
        formatSupport: IntArray,
    ): ImmutableList<Any> {
        when (kind) {
            17 -> {
                val parameters = first as SelectionParameters
                val mixedMimeTypeSupports = second as IntArray
                val selectedSupport = mixedMimeTypeSupports[rendererIndex]
                val viewportWidth = parameters.viewportWidth
                var maxVideoPixels = Int.MAX_VALUE
                // The limit applies only when neither viewport dimension is Int.MAX_VALUE;
                // otherwise maxVideoPixels stays at MAX_VALUE and every video candidate is flagged
                // as within the limit.
                if (viewportWidth != Int.MAX_VALUE) {
                    val viewportHeight = parameters.viewportHeight
                    if (viewportHeight != Int.MAX_VALUE) {
                        // Smallest pixel count among formats that still fill the viewport
                        for (i6 in 0 until group.a_2) {
                            val format = group.d[i6]
                            val width = format.t
                            if (width > 0) {
                                val height = format.u
                                if (height > 0) {
                                    val maxWidth: Int
                                    val maxHeight: Int
                                    // When the orientation may change and the format's
                                    // landscape-ness differs from the viewport's, the box is
                                    // rotated. Example: a 1080x1920 viewport with a 1920x1080
                                    // format gives maxWidth 1920 and maxHeight 1080.
                                    if (parameters.viewportOrientationMayChange &&
                                        (width > height) != (viewportWidth > viewportHeight)
                                    ) {
                                        maxHeight = viewportWidth
                                        maxWidth = viewportHeight
                                    } else {
                                        maxWidth = viewportWidth
                                        maxHeight = viewportHeight
                                    }
                                    // Comparing the two cross products picks the largest size with
                                    // the format's aspect ratio that fits the box, rounding the
                                    // derived side up. Example: a 1280x720 format in a 1920x1080
                                    // box gives 1382400 on both sides, so the point is (1920,
                                    // 1382400 / 1280 = 1080).
                                    val widthTimesMaxHeight = width * maxHeight
                                    val heightTimesMaxWidth = height * maxWidth
                                    val point = if (widthTimesMaxHeight >= heightTimesMaxWidth) {
                                        Point(maxWidth, MathHelper.divideRoundingUp(heightTimesMaxWidth, width))
                                    } else {
                                        Point(MathHelper.divideRoundingUp(widthTimesMaxHeight, height), maxHeight)
                                    }
                                    val pixelCount = format.t * height
                                    // A format qualifies when each side reaches 98 percent of the
                                    // point, truncated, and the smallest qualifying pixel count
                                    // becomes the limit. Example: a point of 1920x1080 gives
                                    // thresholds 1881 and 1058, so 1920x1080 sets the limit to
                                    // 2073600 while 1280x720 does not qualify.
                                    if (format.t >= (point.x * 0.98f).toInt() &&
                                        height >= (point.y * 0.98f).toInt() &&
                                        pixelCount < maxVideoPixels
                                    ) {
                                        maxVideoPixels = pixelCount
                                    }
                                }
                            }
                        }
                    }
                }
                val builder = ImmutableList.builder<Any>()
                for (i6 in 0 until group.a_2) {
                    // When a limit exists, a pixel count of -1 makes the candidate count as
                    // outside it, just like a count above the limit.
                    val pixelCount = group.d[i6].b()
                    val isWithinMaxPixels =
                        maxVideoPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxVideoPixels
                    builder.add(
                        VideoTrackCandidate(
                            rendererIndex, group, i6, parameters,
                            formatSupport[i6], selectedSupport, isWithinMaxPixels,
                        ),
                    )
                }
                return builder.build()
            }

            else -> {
                val parameters = first as SelectionParameters
                val language = second as String?
                val builder = ImmutableList.builder<Any>()
                for (i4 in 0 until group.a_2) {
                    builder.add(
                        TextTrackCandidate(
                            rendererIndex, group, i4, parameters,
                            formatSupport[i4], language,
                        ),
                    )
                }
                return builder.build()
            }
        }
    }

    /**
     * Ignores kind: the flags and the collector's eventData are wrapped in k_2 and delivered to
     * the listener's onEvents with the player, so the listener must be both a PlaybackListener and
     * a MetricsListener.
     */
    override fun attachTrackOutput(
        listener: Any?,
        flags: androidx.media3.common.o_2,
    ) {
        val collector = first as EventCollector
        val player = second as androidx.media3.common.q0_2
        val playbackListener = listener as PlaybackListener
        val events = android.support.v4.media.k_2(flags, collector.eventData)
        (playbackListener as MetricsListener).onEvents(player, events)
    }

    /**
     * Ignores kind: when the query result code is 0 and products were returned, it builds purchase
     * parameters, checks them, launches the purchase flow on the activity with the user id and
     * order number, and logs the result; any other code or an empty list is only logged.
     */
    override fun a(
        billingResult: BillingStatus,
        products: ArrayList<*>,
    ) {
        val activity = first as Activity
        val outTradeNo = second as String
        val code = billingResult.code
        val msg = billingResult.message
        LogUtils.w("GooglePayManager", "商品购买: 请求查询商品详情, code=$code, msg=$msg")
        if (code == 0) {
            LogUtils.w(
                "GooglePayManager",
                "商品购买 By details: orderId=" + outTradeNo + ", size=" + products.size,
            )
            if (products.isNotEmpty()) {
                val billingClient = GooglePayManager.billingClient
                // An a() result of false only writes a log line; the purchase flow still
                // continues.
                if (!billingClient.a()) {
                    LogUtils.d(
                        "GooglePayManager", "商品购买: 失败，Google支付服务未启动",
                    )
                }
                // The purchase start is reported with outTradeNo before any of the checks below,
                // so it is recorded even when one of them throws.
                GooglePayManager.gpayModel.onPurchaseStart(outTradeNo)
                val productDetailsParamsList = ArrayList<com.android.billingclient.api.b_2>()
                for (productDetails in products) {
                    val builder = ProductParamsBuilder()
                    builder.productDetails = productDetails as com.android.billingclient.api.f_2
                    // The offer token comes from the first offer, if any; a product with a
                    // non-null h and no token throws, while products without h may have no token.
                    val offerDetails = productDetails
                        .a()
                    if (offerDetails != null) {
                        val offerToken = offerDetails.a
                        if (offerToken != null) {
                            builder.offerToken = offerToken
                        }
                    }
                    val details = builder.productDetails as com.android.billingclient.api.f_2?
                        ?: throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
                    if (details.h != null && builder.offerToken as String? == null) {
                        throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
                    }
                    productDetailsParamsList.add(com.android.billingclient.api.b_2(builder))
                }
                val paramsList = ArrayList(productDetailsParamsList)
                val userId = UserSession
                    .currentUserId()
                    .toString()
                val hasProducts = paramsList.isNotEmpty()
                if (!hasProducts) {
                    throw IllegalArgumentException("Details of the products must be provided.")
                }
                val paramsForFirstItem =
                    paramsList[0]
                // Every entry must share its type d with the first entry unless its own type is
                // "play_pass_subs". Example: a first entry of type "inapp" followed by "subs"
                // throws, while a following "play_pass_subs" entry passes.
                for (i2 in paramsList.indices) {
                    val current: com.android.billingclient.api.b_2? = paramsList[i2]
                    if (current == null) {
                        throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                    }
                    if (i2 != 0) {
                        val currentDetails = current.a
                        if (currentDetails.d != paramsForFirstItem.a.d) {
                            if (currentDetails.d != "play_pass_subs") {
                                throw IllegalArgumentException(
                                    "All products should have same ProductType.",
                                )
                            }
                        }
                    }
                }
                val packageNameFromFirstItem =
                    paramsForFirstItem.a.b.optString(
                        "packageName",
                    )
                // The package name check is skipped when either the first or the current entry has
                // type "play_pass_subs"; the first entry always matches itself.
                for (params in paramsList) {
                    if (paramsForFirstItem.a.d != "play_pass_subs" && params.a.d !=
                        "play_pass_subs" &&
                        packageNameFromFirstItem != params.a.b.optString("packageName")
                    ) {
                        throw IllegalArgumentException(
                            "All products must have the same package name.",
                        )
                    }
                }
                val flowParams = com.android.billingclient.api.d_2()
                // hasProducts is always true at this point because an empty list threw above, so a
                // depends only on whether the first product's b JSON has a non-empty packageName.
                flowParams.a = hasProducts && !paramsList[0]
                    .a.b
                    .optString("packageName")
                    .isEmpty()
                flowParams.c = userId
                flowParams.d = outTradeNo
                val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
                val hasOriginalTransaction = !TextUtils.isEmpty(null)
                if (hasOldPurchase && hasOriginalTransaction) {
                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                }
                val updateParams = q1_2()
                updateParams.b = null
                updateParams.a_2 = 0
                updateParams.c = null
                flowParams.e = updateParams
                flowParams.g = ArrayList<Any?>()
                flowParams.b = false
                flowParams.f = paramsList
                val client = GooglePayManager.billingClient
                // Starts the purchase flow and yields the resulting status
                val result: BillingStatus = client.launchBillingFlow(activity, flowParams.build())
                android.support.v4.media.c_2.C(
                    StringBuilder("商品购买: 请求消费商品, code=").append(result.code).append(", msg="),
                    result.message,
                    "GooglePayManager",
                )
            }
        }
    }

    /**
     * Kind 25 inflates a TabItemBinding for each tab, titles it from tabs[position] and attaches
     * its root view; any other kind asks titleFactory for a title from the list item and position,
     * then clears the tab view's background and turns off long clicks.
     */
    override fun configureTab(
        tab: TabEntry,
        position: Int,
    ) {
        when (kind) {
            25 -> {
                val view = first as MyGoldCoinsActivity
                val tabs = second as List<*>
                val binding = TabItemBinding
                    .inflate(LayoutInflater.from(view), null, false)
                // Only position 0 gets the R.style.FinanceTabLayoutTextSelected style through
                // r_2.X here; the other tabs keep the inflated default.
                if (position == 0) {
                    androidx.camera.core.impl.utils.r_2.X(
                        binding.title,
                        R.style.FinanceTabLayoutTextSelected,
                    )
                }
                // A list element that isn't a CharSequence makes this cast throw; a null element
                // is allowed.
                binding.title.text = tabs[position] as CharSequence?
                val root = binding.rootView
                tab.attachView(root)
            }

            else -> {
                val titleFactory = first as (Any?, Int) -> String
                val list = second as List<*>
                val title = titleFactory(list[position], position)
                tab.setTitle(title)
                val view = tab.tabView
                // tabView must already exist, since each non-null assertion throws on null; both
                // assignments set a fully transparent ColorDrawable.
                view!!.background = ColorDrawable(Color.parseColor("#00000000"))
                tab.tabView!!.background = ColorDrawable(Color.parseColor("#00000000"))
                tab.tabView!!.isLongClickable = false
                // The a.x call on the tab view runs only on API level 26 and above.
                if (Build.VERSION.SDK_INT >= 26) {
                    com.luck.picture.lib.utils.a.x(tab.tabView)
                }
            }
        }
    }

    /**
     * Both branches return null. Kind 19 deletes the given event ids from the events table in one
     * statement; any other kind runs one metricsStore transaction per map entry.
     */
    override fun runDatabaseUpdate(): Any? {
        val uploader = first as EventUploader
        when (kind) {
            19 -> {
                val events = second as Iterable<*>
                val eventStore = uploader.eventStore as EventStore

                // An empty collection skips the delete, so no statement is built for it.
                if (events.iterator().hasNext()) {
                    val stmt =
                        "DELETE FROM " + "events" + " WHERE " + "_id" + " in " + EventStore.toInClause(
                            events,
                        )
                    eventStore.getDatabase().compileStatement(stmt).execute()
                }

                return null
            }

            else -> {
                val map = second as Map<*, *>
                for ((value, value2) in map) {
                    // Values must be Int and are widened to Long. Example: an entry "a" to 2 runs
                    // one transaction built from 2L, "a" and Reason.INVALID_PAYLOD.
                    val count = (value2 as Int).toLong()
                    val property = Reason.INVALID_PAYLOD
                    val key = value as String
                    val st = uploader.metricsStore as EventStore
                    st.runTransaction(s1_2(count, key, property))
                }

                return null
            }
        }
    }
}
