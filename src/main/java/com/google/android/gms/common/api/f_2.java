package com.google.android.gms.common.api;

/** GoogleApiClient's connection callbacks, under their shrunk name. */
public interface f_2 extends GoogleApiClient.ConnectionCallbacks {
}
