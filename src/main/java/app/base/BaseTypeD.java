/*
 * Abstract base with no members that gives its subclasses the ShareEntity type.
 */
package app.base;

public abstract class BaseTypeD implements ShareEntity {
}
