/*
 * Lets code in this package name relation.UserRelationCallback as its own.
 */
package ie

typealias UserRelationCallback = relation.UserRelationCallback
