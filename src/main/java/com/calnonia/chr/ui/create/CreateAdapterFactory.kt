/*
 * Supplies a new, empty CreateAdapter on each call; nothing is cached.
 */
package com.calnonia.chr.ui.create

import com.calnonia.chr.ui.create.adapter.CreateAdapter

/**
 * 标签适配器工厂。
 */
internal object CreateAdapterFactory : () -> CreateAdapter {
    override fun invoke(): CreateAdapter = CreateAdapter()
}
