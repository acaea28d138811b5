package config2

/**
 * A kind of active (event) config; type is the value that the actcfg query sends for it.
 */
interface BundleUtils {
    val type: Int
}
