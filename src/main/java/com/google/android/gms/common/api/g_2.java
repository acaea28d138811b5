package com.google.android.gms.common.api;

/** GoogleApiClient's connection-failure listener, under its shrunk name. */
public interface g_2 extends GoogleApiClient.OnConnectionFailedListener {
}
