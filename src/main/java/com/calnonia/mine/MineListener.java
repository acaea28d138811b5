package com.calnonia.mine;

/**
 * Declares no methods, so implementers take on no obligations.
 */
public interface MineListener {
}
