/*
 * Supplies a fixed photo limit of one.
 */
package com.calnonia.signup

private object PhotoLimit : () -> Int {
    override fun invoke(): Int = 1
}
