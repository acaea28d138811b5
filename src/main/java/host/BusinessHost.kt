/*
 * Lets code in this package name core.BusinessHost as its own.
 */
package host

typealias BusinessHost = core.BusinessHost
