package api

/**
 * The service the app's version check goes to (see ApplicationUtil.updateVersion).
 */
interface NetworkCall
