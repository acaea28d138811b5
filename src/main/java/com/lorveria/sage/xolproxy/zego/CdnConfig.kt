/*
 * Holds the push host, push key and pull host for CDN streaming.
 */
package com.lorveria.sage.xolproxy.zego

data class CdnConfig(
  val cdnPushBaseHost:String,
  val cdnPushKey:String,
  val cdnPullBaseHost:String,
)
