/*
 * Fetches the global activity configuration. NetworkClient.apiCall supplies a
 * GlobalActiveConfigApi to the lambda, which passes it and bundleUtils on to
 * syncQueryGlobalActive. The caller's continuation is passed through, so this is the Java form of
 * a suspending call.
 */
package com.calnonia.act;

import app.api.GlobalActiveConfigApi;

import com.calnonia.act.bean.GlobalActiveConfigRespBean;
import com.vallelia.common.network.BaseResponse;
import com.vallelia.common.network.NetworkClient;

import config2.BundleUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GlobalActiveQuery {
    public static Object queryGlobalActive(BundleUtils bundleUtils, Continuation continuation) {
        Function1 function1 = NetworkClient.errorHandler;
        // Returns apiCall's result as is, which under Kotlin's coroutine rules may be the
        // suspension marker rather than the response.
        return NetworkClient.apiCall(GlobalActiveConfigApi.class,
                (Function2<GlobalActiveConfigApi, Continuation<? super BaseResponse<GlobalActiveConfigRespBean>>, Object>)
                        (api, apiContinuation) -> ActiveRepoSyncQueryGlobalActiveKt.syncQueryGlobalActive(api, bundleUtils, apiContinuation),
                continuation);
    }
}
