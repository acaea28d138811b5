/*
 * A single ServiceClient that serves five Play services chosen by clientType: module install, SMS
 * retriever, FIDO2 privileged, FIDO2 regular and U2F. Each override switches on clientType to pick
 * the minimum APK version, the binder interface descriptor and proxy class, the API features, the
 * start action and the request extras. In createServiceInterface, getServiceDescriptor and
 * getStartServiceAction, any value outside 0 to 3 falls to the U2F branch. The two constructors
 * differ in listener types and in how they choose the service ID passed to the superclass.
 */
package fido;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.internal.fido.n_2;
import com.google.android.gms.internal.fido.o_2;
import com.google.android.gms.internal.fido.p_2;

import api.ConnectionCallbacks;
import api.ConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import client.ServiceClient;
import auth.features.CredentialFeatures;
import moduleinstall.ModuleInstallFeatures;
import app.sms.BinderHolder;
import app.sms.SmsFeatures;

public final class FidoClient extends ServiceClient {

    /**
     * Values of clientType. The switches below do not treat unknown values the same way: some fall
     * to U2F, some return empty features, and some return an empty Bundle.
     */
    private static final int MODULE_INSTALL_CLIENT_TYPE = 0;
    private static final int SMS_RETRIEVER_CLIENT_TYPE = 1;
    private static final int FIDO2_PRIVILEGED_CLIENT_TYPE = 2;
    private static final int FIDO2_REGULAR_CLIENT_TYPE = 3;
    private static final int U2F_REGULAR_CLIENT_TYPE = 4;

    public final int clientType;

    /**
     * Type 3 gives 148, type 4 gives 117, and any other type, including 0 to 2, gives 149.
     */
    public FidoClient(int clientType, Context context, Looper looper, f_2 connectionCallbacks, g_2 connectionFailedListener, ClientSettings clientSettings) {
        // Service id depends on the client type.
        super(clientType == FIDO2_REGULAR_CLIENT_TYPE ? 148 : clientType == U2F_REGULAR_CLIENT_TYPE ? 117 : 149, context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
        this.clientType = clientType;
    }

    @Override
    public final int getMinApkVersion() {
        // Type 0 needs 17895000, type 1 needs 12451000, and every other type needs 13000000.
        switch (clientType) {
            case MODULE_INSTALL_CLIENT_TYPE:
                return 17895000;
            case SMS_RETRIEVER_CLIENT_TYPE:
                return 12451000;
            default:
                return 13000000;
        }
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface local;
        IInterface u2fService;
        IInterface appService;
        IInterface privilegedService;
        IInterface smsService;
        IInterface moduleInstallService;
        // Each branch returns null for a null binder. It returns the local interface when
        // queryLocalInterface yields one of the expected class, and otherwise wraps the binder in
        // a new proxy under the same descriptor.
        switch (clientType) {
            case MODULE_INSTALL_CLIENT_TYPE:
                if (iBinder == null) {
                    return null;
                }
                local = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
                if (local instanceof ServiceProxy) {
                    moduleInstallService = (ServiceProxy) local;
                } else {
                    moduleInstallService = new ServiceProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 1);
                }
                return moduleInstallService;
            case SMS_RETRIEVER_CLIENT_TYPE:
                if (iBinder == null) {
                    return null;
                }
                local = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
                // Unlike the other branches, BinderHolder takes only the binder, with no
                // descriptor or number.
                if (local instanceof BinderHolder) {
                    smsService = (BinderHolder) local;
                } else {
                    smsService = new BinderHolder(iBinder);
                }
                return smsService;
            case FIDO2_PRIVILEGED_CLIENT_TYPE:
                if (iBinder == null) {
                    return null;
                }
                local = iBinder.queryLocalInterface("com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedService");
                if (local instanceof n_2) {
                    privilegedService = (n_2) local;
                } else {
                    privilegedService = new n_2(iBinder, "com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedService", 3);
                }
                return privilegedService;
            case FIDO2_REGULAR_CLIENT_TYPE:
                if (iBinder == null) {
                    return null;
                }
                local = iBinder.queryLocalInterface("com.google.android.gms.fido.fido2.internal.regular.IFido2AppService");
                if (local instanceof o_2) {
                    appService = (o_2) local;
                } else {
                    appService = new o_2(iBinder, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppService", 3);
                }
                return appService;
            // Covers U2F and any clientType that does not match a case above.
            default:
                if (iBinder == null) {
                    return null;
                }
                local = iBinder.queryLocalInterface("com.google.android.gms.fido.u2f.internal.regular.IU2fAppService");
                if (local instanceof p_2) {
                    u2fService = (p_2) local;
                } else {
                    u2fService = new p_2(iBinder, "com.google.android.gms.fido.u2f.internal.regular.IU2fAppService", 3);
                }
                return u2fService;
        }
    }

    @Override
    public final Feature[] getApiFeatures() {
        // Shared by both FIDO2 cases, each of which adds one more feature.
        Feature feature =  CredentialFeatures.verifyingAuthenticator;
        switch (clientType) {
            case MODULE_INSTALL_CLIENT_TYPE:
                return ModuleInstallFeatures.features;
            case SMS_RETRIEVER_CLIENT_TYPE:
                return SmsFeatures.features;
            case FIDO2_PRIVILEGED_CLIENT_TYPE:
                return new Feature[]{feature,  CredentialFeatures.privilegedListCredentials};
            case FIDO2_REGULAR_CLIENT_TYPE:
                return new Feature[]{feature,  CredentialFeatures.verifyingAuthenticatorForCredential};
            default:
                // U2F and unknown types declare no features.
                return ServiceClient.EMPTY_FEATURES;
        }
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        switch (clientType) {
            // Types 2 and 3 put their start action under "FIDO2_ACTION_START_SERVICE"; U2F uses
            // "ACTION_START_SERVICE". Types 0 and 1 get an empty Bundle.
            case FIDO2_PRIVILEGED_CLIENT_TYPE:
                Bundle bundle = new Bundle();
                bundle.putString("FIDO2_ACTION_START_SERVICE", "com.google.android.gms.fido.fido2.privileged.START");
                return bundle;
            case FIDO2_REGULAR_CLIENT_TYPE:
                Bundle bundle2 = new Bundle();
                bundle2.putString("FIDO2_ACTION_START_SERVICE", "com.google.android.gms.fido.fido2.regular.START");
                return bundle2;
            case U2F_REGULAR_CLIENT_TYPE:
                Bundle bundle3 = new Bundle();
                bundle3.putString("ACTION_START_SERVICE", "com.google.android.gms.fido.u2f.thirdparty.START");
                return bundle3;
            default:
                return new Bundle();
        }
    }

    /**
     * These strings match the descriptors createServiceInterface queries, so the two methods must
     * change together.
     */
    @Override
    public final String getServiceDescriptor() {
        switch (clientType) {
            case MODULE_INSTALL_CLIENT_TYPE:
                return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
            case SMS_RETRIEVER_CLIENT_TYPE:
                return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
            case FIDO2_PRIVILEGED_CLIENT_TYPE:
                return "com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedService";
            case FIDO2_REGULAR_CLIENT_TYPE:
                return "com.google.android.gms.fido.fido2.internal.regular.IFido2AppService";
            default:
                return "com.google.android.gms.fido.u2f.internal.regular.IU2fAppService";
        }
    }

    @Override
    public final String getStartServiceAction() {
        // For types 2 to 4 these equal the actions placed in the request extras.
        switch (clientType) {
            case MODULE_INSTALL_CLIENT_TYPE:
                return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
            case SMS_RETRIEVER_CLIENT_TYPE:
                return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
            case FIDO2_PRIVILEGED_CLIENT_TYPE:
                return "com.google.android.gms.fido.fido2.privileged.START";
            case FIDO2_REGULAR_CLIENT_TYPE:
                return "com.google.android.gms.fido.fido2.regular.START";
            default:
                return "com.google.android.gms.fido.u2f.thirdparty.START";
        }
    }

    @Override
    public final boolean usesClientTelemetry() {
        // Only module install forces telemetry on; every other type defers to the superclass.
        switch (clientType) {
            case MODULE_INSTALL_CLIENT_TYPE:
                return true;
            default:
                return super.usesClientTelemetry();
        }
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    /**
     * This constructor takes the ConnectionCallbacks and ConnectionFailedListener types. It passes
     * 126 for type 1 and 308 for every other type.
     */
    public FidoClient(int clientType, Context context, Looper looper, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
        super(clientType == SMS_RETRIEVER_CLIENT_TYPE ? 126 : 308, context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
        this.clientType = clientType;
    }
}
