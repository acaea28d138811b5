package moduleinstall;

import com.google.android.gms.common.Feature;

/** The features that the module-install API requires: Play services base's own list. */
public abstract class ModuleInstallFeatures {
    public static final Feature[] features = com.google.android.gms.internal.base.zav.zab;
}
