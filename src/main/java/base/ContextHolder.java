package base;

/**
 * Marks a type that lives with an Android context; it declares no members.
 */
public interface ContextHolder {
}
