/*
 * Exposes core's BusinessHost in the business package; as an alias, both names denote one type.
 */
package business

typealias BusinessHost = core.BusinessHost
