package reflect.visitor

/**
 * Decides a text's direction (androidx.core's TextDirectionAlgorithm, package-private there): match
 * gives 0 for right-to-left, 1 for left-to-right, anything else when the text does not tell.
 */
interface Matcher2 {
    fun match(line: CharSequence, pos: Int): Int
}

/** The direction algorithm that a FlaggedTypeVisitor checks text with. */
interface TypeContext : Matcher2
