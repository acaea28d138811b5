package host;

import com.vallelia.common.base.viewmodel.LiveDataStore;

/**
 * The application as the app's screens see it: it keeps a saved state that outlives them.
 */
public interface ApplicationHost {
    LiveDataStore getLocalSavedState();
}
