/*
 * An interface with no members, usable only as a type tag.
 */
package com.calnonia.main.utils;

public interface EmptyMarker {
}
