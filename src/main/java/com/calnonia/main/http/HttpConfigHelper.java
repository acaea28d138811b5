/*
 * setBaseUrl hands its argument only to OkHttpClientConfigurer.INSTANCE.logMessage.
 */
package com.calnonia.main.http;

public final class HttpConfigHelper {
    public static void setBaseUrl(String str) {
        OkHttpClientConfigurer.INSTANCE.logMessage(str);
    }
}
