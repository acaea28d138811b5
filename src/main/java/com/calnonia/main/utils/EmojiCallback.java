/*
 * A ListSource under another name; it declares nothing further.
 */
package com.calnonia.main.utils;

import core.ListSource;

public interface EmojiCallback extends ListSource {
}
