package client;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * A Play services client (GmsClient) as fido.FidoClient extends it: its constructors take the
 * service id first, and the extras of its service request come from getServiceRequestExtras.
 */
public abstract class ServiceClient extends GmsClient<IInterface> {

    /** No features required. */
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    public ServiceClient(int serviceId, Context context, Looper looper,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener,
            ClientSettings clientSettings) {
        super(context, looper, serviceId, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    public ServiceClient(int serviceId, Context context, Looper looper,
            com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks,
            com.google.android.gms.common.api.internal.OnConnectionFailedListener connectionFailedListener,
            ClientSettings clientSettings) {
        super(context, looper, serviceId, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    /** The extras that go with the request to the service. */
    public abstract Bundle getServiceRequestExtras();

    @Override
    protected Bundle getGetServiceRequestExtraArgs() {
        return getServiceRequestExtras();
    }
}
