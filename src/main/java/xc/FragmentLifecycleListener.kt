package xc

/**
 * Set on the pool's web view client (WebConfig.fragmentStack): while one is set, the client logs
 * load errors and opens tel:, mailto: and the app's own links itself.
 */
interface FragmentLifecycleListener
