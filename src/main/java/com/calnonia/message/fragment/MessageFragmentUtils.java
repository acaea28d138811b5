/*
 * Declares an empty final utility class that has no members.
 */
package com.calnonia.message.fragment;

public final class MessageFragmentUtils {
}
