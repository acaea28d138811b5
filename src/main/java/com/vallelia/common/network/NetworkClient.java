package com.vallelia.common.network;

import api.CommonApi;

import com.google.android.gms.internal.play_billing.u0_2;

import app.coroutine.CoroutineLauncher;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.r0_2;

import okhttp3.f0_2;

import retrofit2.m0_2;
import retrofit2.s0_2;
import retrofit2.t0_2;

/**
 * Service creation is keyed by host name: an interface's ApiHost picks a serviceRegistry entry, or
 * defaultHost when that is blank.
 */
public abstract class NetworkClient {

    public static Function1 errorHandler;
    public static Function1 exceptionHandler;
    public static Map services;
    /**
     * Used whenever the ApiHost annotation is missing or its host is blank.
     */
    public static String defaultHost = "";
    public final static LinkedHashMap apiCache = new LinkedHashMap<>();
    /**
     * Every host that is used needs an entry here, or createService throws IllegalStateException.
     */
    public final static LinkedHashMap<String, t0_2> serviceRegistry = new LinkedHashMap<>();

    /**
     * Runs closure with a CommonApi service through CoroutineLauncher.withContext, and returns
     * null if the service cannot be built.
     */
    public static Object apiCallCommon(Function2 closure, Continuation continuation) {
        ApiHost apiHost = CommonApi.class.getAnnotation(ApiHost.class);
        String hostName = apiHost == null?"":apiHost.host();
        if(StringsKt.isBlank(hostName)) {
            hostName = defaultHost;
        }else if(StringsKt.isBlank(hostName)){
            hostName = defaultHost;
        }

        Object ins = null;
        // Any exception from createService is dropped here and leaves ins null.
        try {
            ins = NetworkClient.createService(CommonApi.class, hostName);
        }catch (Exception e){

        }
        if(ins == null){
            return null;
        }
        return CoroutineLauncher.withContext(
                r0_2.b,
                new ANet$apiCallCommon$2(closure,ins,null),
                continuation
        );
    }

    /**
     * Works like apiCallCommon for any annotated interface, but reports a failed service as a
     * BaseResponse with code 6001 instead of null.
     */
    public static Object apiCall(Class clazz, Function2 closure, Continuation continuation){
        ApiHost apiHost = (ApiHost) clazz.getAnnotation(ApiHost.class);
        String hostName = apiHost == null?"":apiHost.host();
        if(StringsKt.isBlank(hostName)) {
            hostName = defaultHost;
        }else if(StringsKt.isBlank(hostName)){
            hostName = defaultHost;
        }

        Object ins = null;
        try {
            ins = NetworkClient.createService(clazz, hostName);
        }catch (Exception e){

        }
        if(ins == null){
            return new BaseResponse(6001, "网络基础配置出错，无法创建Service",null,4,null);
        }
        return CoroutineLauncher.withContext(
                r0_2.b,
                new ANet$apiCall$2(closure,ins,null),
                continuation
        );
    }


    /**
     * Throws for an unregistered host, a non-interface type, or a type parameter anywhere in the
     * interface hierarchy.
     */
    public static Object createService(Class<?> service, String hostName){


            t0_2 retrofit = serviceRegistry.get(hostName);


            if(retrofit == null){
                throw new IllegalStateException(u0_2.l("Please Check configHost.",hostName));
            }

            if (!service.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Breadth-first walk over the service and all of its superinterfaces.
            Deque<Class<?>> check = new ArrayDeque<>(1);
            check.add(service);
            while (!check.isEmpty()) {
                Class<?> candidate = check.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    StringBuilder message =
                            new StringBuilder("Type parameters are unsupported on ").append(candidate.getName());
                    // Also names the service when the generic type is one of its superinterfaces.
                    if (candidate != service) {
                        message.append(" which is an interface of ").append(service.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }
                Collections.addAll(check, candidate.getInterfaces());
            }

            if (retrofit.g) {
                f0_2 platform = m0_2.b;
                for (Method method : service.getDeclaredMethods()) {
                    if (!platform.m(method) && !Modifier.isStatic(method.getModifiers())) {
                        if (method.isSynthetic()) {
                            continue;
                        }
                        retrofit.b(service, method);
                    }

                }
            }
            // The proxy implements only the given interface, and each call goes to an s0_2 built
            // from the registry entry.
            return Proxy.newProxyInstance(
                    service.getClassLoader(),
                    new Class<?>[] {service},
                    new s0_2(retrofit, service)
            );

    }

}
