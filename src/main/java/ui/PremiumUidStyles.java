package ui;

/**
 * Marks a screen that shows a private chat; it declares no members.
 */
public interface PremiumUidStyles {
}
