/*
 * Read-only accessors for a holder's country code, flag and name strings.
 */
package com.vallelia.common.util;

public interface HolderCountryInfo {

    String getHolderCountryCode();

    String getHolderCountryFlag();

    String getHolderCountryName();
}
