package com.calnonia.main.base.applife

import android.content.SharedPreferences
import android.text.TextUtils
import app.connect.address.HostAddress
import app.log.Logger
import app.net.ServerConfigManager
import network.IpManager
import supplier.ValueSupplier

/**
 * Yields the next node of the long connection, round-robin over the node list that IpManager
 * keeps; null while the list is empty.
 */
class NodeAddressSupplier(private val serverConfigManager: ServerConfigManager) : ValueSupplier {

    override fun get(): Any? {
        val entry = IpManager.store
        // entry.c is read and written only while holding entry's lock.
        @Suppress("UNCHECKED_CAST")
        var list = synchronized(entry) {
            entry.c as MutableList<HostAddress>?
        }
        if (list == null) {
            // The stored value is a ';'-separated list of host:port pairs. Parts that do not split
            // into exactly two pieces are skipped, and a port that is not a number makes toInt
            // throw.
            val split = (entry.d as SharedPreferences)
                .getString(entry.b as String, "")!!
                .split(";")
            for (str in split) {
                if (!TextUtils.isEmpty(str)) {
                    val split2 = str.split(":").dropLastWhile { it.isEmpty() }
                    if (split2.size == 2) {
                        if (list == null) {
                            list = ArrayList()
                        }
                        list.add(HostAddress(split2[0], split2[1].toInt()))
                    }
                }
            }
            synchronized(entry) {
                // An empty parse result is not cached, so the next call reads the preferences
                // again.
                if (list != null && list.size > 0) {
                    entry.c = list
                }
            }
        }
        if (list == null || list.size < 1) {
            Logger.logInfo("IpManager", "用户链接地址为空，重新请求地址")
            return null
        }
        // round-robin over the cached addresses
        val next: Int = serverConfigManager.counter.incrementAndGet()
        return list[next % list.size]
    }
}
