/*
 * Single-callback interface for receiving each ZegoFacadeEvent.
 */
package com.lorveria.sage.xolproxy.zego.facade

interface ZegoFacadeEventObserver {
    fun onZegoEvent(e: ZegoFacadeEvent)
}
