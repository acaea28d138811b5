package rules;

/**
 * Marks the receiver that a long connection listener rule stands for.
 */
public interface CardIdPage {
}
