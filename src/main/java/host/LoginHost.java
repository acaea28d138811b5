package host;

/**
 * Marks a screen from which the user can be sent to log in; it declares no members.
 */
public interface LoginHost {
}
