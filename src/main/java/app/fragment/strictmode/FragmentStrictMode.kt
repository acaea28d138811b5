package app.fragment.strictmode

/**
 * The strict-mode flags that ViolationPolicy holds; the fragment library keeps its own Flag
 * internal, so the app's policy copy names its own.
 */
object FragmentStrictMode {
    enum class Flag {
        PENALTY_LOG,
        PENALTY_DEATH,
        DETECT_FRAGMENT_REUSE,
    }
}
