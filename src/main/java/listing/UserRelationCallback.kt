/*
 * Lets code in the listing package refer to relation's UserRelationCallback by this name.
 */
package listing

typealias UserRelationCallback = relation.UserRelationCallback
