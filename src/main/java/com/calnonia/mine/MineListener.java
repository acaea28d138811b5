package com.calnonia.mine;

/**
 * A screen that shows the user's own data and reloads it when told the user changed.
 */
public interface MineListener {

    void notifyUserUpdate();
}
