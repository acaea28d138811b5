/*
 * Sends one tracking event per call on a coroutine launched with XoLManager. The body is first
 * flattened into a string map. Fields are pulled from that map into a MetricData record, wrapped
 * as a single-item TrackReportReq and posted through NetworkClient.apiCall to
 * XoLService.reportLogs. The returned dmError then decides which log line, if any, is written.
 */
package com.calnonia.main.xol

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.xol.model.MetricData
import com.calnonia.main.xol.model.TrackItemDataModel
import com.calnonia.main.xol.model.TrackReportReq
import com.vallelia.common.network.NetworkClient
import app.coroutine.CoroutineLauncher

/**
 * 事件上报
 */
fun reportEvent(eid: String, body: Any) {
    CoroutineLauncher.launch(XoLManager) {
        // Only a Map body yields fields; any other type falls through to the empty map, so the
        // room_id, user_id and live_part_id lookups give null. Entries with a null key or value
        // are dropped and the rest stringified, e.g. mapOf("room_id" to 12, "x" to null) becomes
        // {"room_id"="12"}.
        val bodyMap: Map<String, String> = (body as? Any?)?.let {
            return@let when (body) {
                is Map<*, *> -> {
                    body.mapNotNull { (k, v) ->
                        val key = k ?: return@mapNotNull null
                        val value = v ?: return@mapNotNull null
                        val keyStr = key.toString()
                        val valStr = value.toString()
                        keyStr to valStr
                    }.toMap()
                }
                else -> null
            }
        } ?: mapOf()
        // The event name is eid with a fixed prefix. The whole flattened map is also serialised
        // into businessMap next to the fields taken out of it.
        val metricData = MetricData(
            // app name and user id fall back to the registered Zego config provider
            appKey = XoLManager.configProvider.get()?.appName ?: "",
                eventName = "toyya_${eid}",
            roomId = bodyMap["room_id"],
            uid = bodyMap["user_id"] ?: XoLManager.configProvider.get()?.userId,
            businessMap = parseMapToJson(XoLManager, bodyMap),
                partId = bodyMap["live_part_id"],
                app_ver = "LULARTY1.3.00_Android",
            extra = ""
        )
        val trackItemDataModel = TrackItemDataModel(
            metricData = metricData
        )
        val reportMap = NetworkClient.apiCall(XoLService::class.java) {
            reportLogs(
                TrackReportReq(
                        listOf(trackItemDataModel)
                )
            )
        }
        if (reportMap.dmError == 0) {
            LogUtils.w(
                "XoLManager",
                "上报埋点成功: $eid"
            )
        }
        // Any nonzero code below 6000, negatives included, takes this first failure branch and
        // logs at debug level. Codes of 6000 and above pass both checks and write no log.
        if (reportMap.dmError == 404
            || reportMap.dmError == 502
            || reportMap.dmError == 500
            || (reportMap.dmError != 0 && reportMap.dmError < 6000)
        ) {
            LogUtils.d(
                "XoLManager",
                "上报埋点失败: $eid, $reportMap"
            )
        } else if (reportMap.dmError == 4000
            || reportMap.dmError == 4080
            || reportMap.dmError == 4010
            || reportMap.dmError == 5000
        ) {
            LogUtils.d(
                "XoLManager",
                "上报埋点失败: $eid, $reportMap"
            )
        }
    }
}
