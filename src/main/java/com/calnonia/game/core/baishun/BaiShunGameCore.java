/*
 * Empty marker interface that BaiShunPopupHolder implements; it declares no methods.
 */
package com.calnonia.game.core.baishun;

public interface BaiShunGameCore {
}
