/*
 * Verifies hostnames by handing every check to the platform's default HttpsURLConnection verifier
 * and returning its answer unchanged, so it accepts exactly the hosts that verifier accepts.
 */
package com.vallelia.common.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String hostname, SSLSession session){
        AllowAllHostnameVerifier verifier = HttpClientFactory.hostnameVerifier;
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

}
