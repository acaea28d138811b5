/*
 * Lets code in this package name core.ActivityHost as its own.
 */
package ie

typealias ActivityHost = core.ActivityHost
