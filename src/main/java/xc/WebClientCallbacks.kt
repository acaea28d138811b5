package xc

/**
 * Set on the pool's web chrome client (WebConfig.tabNavigator): while one is set, the client logs
 * the page's progress and title.
 */
interface WebClientCallbacks
