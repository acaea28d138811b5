package app.fragment.strictmode

import app.fragment.strictmode.FragmentStrictMode.Flag

/** Policy used to determine if and how strict mode enforces various [Violation] cases. */
public class ViolationPolicy(
    /**
     * The set of flags used to determine how the strict mode reports events such as logging or
     * crashing in the case of policy violations.
     */
    public val flags: Set<Flag?>,
    /**
     * The allowed violations, which is used to determine which particular [Violation] subclasses
     * to allow based on a [Fragment] class name.
     */
    allowedViolations: Map<String, Set<Class<*>?>>
) {
    /**
     * Entries are copied into a map owned by this policy, so later changes to the caller's map
     * have no effect here; the source map's iteration order is kept.
     */
    public val allowedViolations: LinkedHashMap<String, Set<Class<*>?>> = LinkedHashMap<String, Set<Class<*>?>>()

    init {
        for (entry in allowedViolations.entries) {
            this.allowedViolations.put(entry.key, entry.value)
        }
    }

    public companion object {
        /**
         * With no flags and no allowed violations, this policy detects and reports nothing.
         */
        public val EMPTY: ViolationPolicy = ViolationPolicy(emptySet(), emptyMap())
    }
}
