/*
 * Supplies a Coil request-builder block that passes the user portrait drawable to b; every read
 * creates a new lambda.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.seat.adapter

import coil.request.b
import coil.request.ImageRequest
import com.calnonia.main.R

internal val BusyPortraitLoader: ImageRequest.Builder.() -> Unit
  get() = { b(R.drawable.ic_user_portrait) }
