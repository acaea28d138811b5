/*
 * Holds two sets of request parameters shared across the app: a small map of login and language
 * values that is replaced whole by initExtensions, and a lazily built, fixed map of client
 * version, device identifier and system country. extensions reads as null until initExtensions
 * runs, and that call throws if AppContext.application is still null. atomParams is computed on
 * first read and kept for the rest of the process, while the identifier inside it is persisted so
 * later launches reuse it.
 */
package com.calnonia.main.http.atom

import android.annotation.SuppressLint
import android.content.res.Resources
import android.media.MediaDrm
import android.os.Build
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.utils.AppLocaleUtil
import com.vallelia.common.app.AppContext
import com.vallelia.common.sp.DataStoreUtil
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

object AppAtomManager {
    /**
     * AtomicReference lets one thread swap in a new map while others keep reading the previous one
     * whole.
     */
    val extensions: AtomicReference<Map<String, String?>?> = AtomicReference()

    // 这个方法用于更新有效参数的键值对
    @JvmStatic
    fun initExtensions() {
        // Values are read at call time, so later login or locale changes appear only after another
        // call; each call builds a fresh map rather than editing the old one.
        extensions.set(mapOf<String, String?>(
            "uid" to LoginSessionStore.getLoginUid().toString(),
            "sid" to LoginSessionStore.getLoginSession(),
            "lca_lang" to AppLocaleUtil.getAppLocale(AppContext.application!!).language,
        ))
    }

    @delegate:SuppressLint("HardwareIds")
    val atomParams: Map<String, String?> by lazy {
        val list = mutableListOf<Pair<String, String>>()
        list.add("cv" to "LULARTY1.3.00_Android")

        val m_szDevIDShort = "35" + (Build.BOARD.length % 10) + (Build.BRAND.length % 10) +
                (Build.CPU_ABI.length % 10) + (Build.DEVICE.length % 10) +
                (Build.MANUFACTURER.length % 10) + (Build.MODEL.length % 10) +
                (Build.PRODUCT.length % 10)
        try {
            val serial: String = Build::class.java.getField("SERIAL").get(null).toString()
            val uq_id = UUID(m_szDevIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
            LogUtils.e("pseudo unique=$uq_id")
        }catch (e:Exception) {
            val uq_id = UUID(m_szDevIDShort.hashCode().toLong(), "serial".hashCode().toLong()).toString()
            LogUtils.e("pseudo unique=$uq_id")
        }

        // 从SharePreference读取唯一ID
        var uuid = DataStoreUtil.readPreference( "", "UNIQUE_KEY") as String?
        if (uuid.isNullOrBlank()) {
            // Opening MediaDrm fails on devices without this DRM scheme, and the catches below
            // absorb that and leave wideId empty.
            val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
            var wideId = ""
            var wvDrm: MediaDrm? = null
            try {
                wvDrm = MediaDrm(WIDEVINE_UUID);
                val wideVineId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
                val sb = StringBuilder()
                // Each byte becomes two lowercase hex digits, and negative bytes print as their
                // unsigned value, so a 32-byte ID yields a 64-character string.
                for (b in wideVineId) {
                    sb.append(String.format("%02x", b))
                }
                wideId = sb.toString()
            } catch (exception:Exception) {
                LogUtils.e("getWidevineID error=${exception.message}")
            } catch (error: Error) {
                LogUtils.e("getWidevineID error=${error.message}")
            } finally {
                // close() exists only from API 28 and older releases need release(); wvDrm stays
                // null if the constructor threw, so the safe call skips cleanup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) wvDrm?.close() else wvDrm?.release()
            }

            LogUtils.e("wideId=$wideId")
            // Lookup order is the stored UNIQUE_KEY, then the DRM ID, then a stored UUID_KEY, then
            // a new random UUID that is saved under UUID_KEY.
            if (!wideId.isNullOrBlank()) {
                uuid = wideId
            } else {
                uuid = DataStoreUtil.readPreference( "", "UUID_KEY") as String?
                if (uuid.isNullOrBlank()) {
                    uuid = UUID.randomUUID().toString()
                    DataStoreUtil.savePreferenceSync(uuid, "UUID_KEY")
                }
            }
            // The chosen ID is saved under UNIQUE_KEY, so later processes take the first branch
            // and skip the DRM query.
            DataStoreUtil.savePreferenceSync(uuid, "UNIQUE_KEY")
        }

        LogUtils.e("uq_id=$uuid")
        list.add("uuid" to uuid.toString())
        // Country comes from the system configuration, not the app's resources, so it follows the
        // device setting even when the app locale differs.
        val lcaCoturn = Resources.getSystem().configuration.locale.country
        list.add("lca_coun" to lcaCoturn)
        list.toMap()
    }

}
