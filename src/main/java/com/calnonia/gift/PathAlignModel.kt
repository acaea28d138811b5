/*
 * Pairs a path with an alignment mode, and toString labels it TypeModel rather than by the class
 * name.
 */
package com.calnonia.gift

data class PathAlignModel(
    val path: String,
    val alignMode: Int
) {
    override fun toString(): String = "TypeModel(path=$path, alignMode=$alignMode)"
}
