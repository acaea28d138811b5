/*
 * Declares the Retrofit service that the decoration screens call. One suspend POST loads a user's
 * decoration resources from a DecorationParamBean, and the other applies a resource from a
 * UseDecorationParamBean. Each result comes wrapped in BaseResponse, so callers read the payload
 * through that wrapper from inside a coroutine.
 */
package com.calnonia.dec

import com.calnonia.dec.bean.DecorationParamBean
import com.calnonia.dec.bean.DecorationRespBean
import com.calnonia.dec.bean.UseDecorationParamBean
import com.calnonia.dec.bean.UseDecorationRespBean
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Body as BodyParam
import retrofit2.http.Headers as HeadersAnnotation
import retrofit2.http.POST as PostRequest

/**
 * Both calls send the bean as a JSON body; callers must handle failure.
 */
interface DecorationApi {
    @HeadersAnnotation("Content-Type: application/json")
    @PostRequest("client/user-profile/v1/get/user_resource")
    suspend fun fetchUserResource(
        @BodyParam body: DecorationParamBean
    ):BaseResponse<DecorationRespBean>

    @HeadersAnnotation("Content-Type: application/json")
    @PostRequest("client/user-profile/v1/use/user_resource")
    suspend fun useUserResource(
        @BodyParam body: UseDecorationParamBean
    ):BaseResponse<UseDecorationRespBean>
}
