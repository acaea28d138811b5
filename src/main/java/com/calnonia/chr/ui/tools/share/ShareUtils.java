/*
 * Final class with no members, so it currently offers no helpers.
 */
package com.calnonia.chr.ui.tools.share;

public final class ShareUtils {
}
