/*
 * Lets code in this package name core.ActivityHost as its own.
 */
package host

typealias ActivityHost = core.ActivityHost
