/*
 * Makes callbacks.ShareListener reachable under the app.listener package.
 */
package app.listener

typealias ShareListener = callbacks.ShareListener
