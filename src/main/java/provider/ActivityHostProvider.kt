package provider

/** The application's saved state holder, under the name the version-update observer uses. */
typealias ActivityHostProvider = host.ApplicationHost
