/*
 * Makes shareentity.ShareTextEntity reachable under the app.entity package.
 */
package app.entity

typealias ShareTextEntity = shareentity.ShareTextEntity
