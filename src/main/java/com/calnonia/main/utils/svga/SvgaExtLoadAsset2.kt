/*
 * No-op asset-load callback with no arguments; invoking it does nothing.
 */
package com.calnonia.main.utils.svga

object SvgaExtLoadAsset2 : () -> Unit {
    override fun invoke() {
    }
}
