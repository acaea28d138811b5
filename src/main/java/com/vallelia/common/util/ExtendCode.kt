package com.vallelia.common.util

import com.vallelia.common.base.viewmodel.LiveDataStore
import com.vallelia.common.network.BaseResponse
import core.ActivityHost

// Runs the request and stores its result under key in the given store.
internal suspend fun apiAndSave(
  api: Class<Any>,
  save: LiveDataStore?,
  key: String,
  call: suspend Any.() -> BaseResponse<Any>?,
) {
  val result = UiUtils.callApi(api, block = call as suspend Any.() -> BaseResponse<Any>)
  // The request always runs; a null store just drops the result.
  save?.put(key, result)
}

// Runs the request, then stores its result in the activity's store.
internal suspend fun apiAndSaveToActivity(
  api: Class<Any>,
  activity: ActivityHost,
  local: Boolean,
  key: String,
  call: suspend Any.() -> BaseResponse<Any>?,
) {
  val result = UiUtils.callApi(api, block = call as suspend Any.() -> BaseResponse<Any>)
  // Looked up only after the call returns; a null store drops the result.
  val store = UiUtils.getActivityStore(activity, local)
  store?.put(key, result)
}
