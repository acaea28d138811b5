package com.calnonia.act;

import app.api.GlobalActiveConfigApi;

import com.vallelia.common.network.NetworkClient;

import config2.BundleUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class GlobalActiveQuery {
    /**
     * Runs the global active query as a suspending call through NetworkClient.apiCall, passing
     * bundleUtils to the request block.
     */
    public static Object queryGlobalActive(BundleUtils bundleUtils, Continuation continuation) {
        Function1 function1 = NetworkClient.errorHandler;
        return NetworkClient.apiCall(GlobalActiveConfigApi.class, new ActiveRepo$syncQueryGlobalActive$2(bundleUtils, null), continuation);
    }
}
