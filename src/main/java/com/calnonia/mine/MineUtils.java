/*
 * Declares an empty final utility class that has no members.
 */
package com.calnonia.mine;

public final class MineUtils {
}
