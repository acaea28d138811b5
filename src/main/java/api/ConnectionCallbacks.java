package api;

/** Told when a Play services client connects or its connection is suspended. */
public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
}
