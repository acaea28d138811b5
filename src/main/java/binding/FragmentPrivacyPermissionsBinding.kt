package binding

/** The privacy page's binding (fgm_privacy_permissions) under the name the page gives it. */
typealias FragmentPrivacyPermissionsBinding = app.binding.PrivacyPermissionsFragment
