package com.lorveria.sage.xolproxy.zego

/**
 * File-private log tag for this proxy.
 */
private const val TAG = "BaseZegoMediaProxy"
