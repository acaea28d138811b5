/*
 * Gives relation's UserRelationCallback a name in the callback package; both names denote one
 * type.
 */
package callback

typealias UserRelationCallback = relation.UserRelationCallback
