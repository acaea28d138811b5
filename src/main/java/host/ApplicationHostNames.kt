package host

import com.vallelia.common.base.viewmodel.LiveDataStore

/** The application under the names the settings pages give it. */
typealias ActivityHostApplication = ApplicationHost

typealias AppHost = ApplicationHost

/** The application's saved state, where the version check leaves UPDATE_VERSION_KEY. */
val ApplicationHost.globalState: LiveDataStore? get() = localSavedState
