/*
 * Final class with no members, so it holds nothing and cannot be subclassed.
 */
package com.vallelia.common.util;

public final class UtilConstants {
}
