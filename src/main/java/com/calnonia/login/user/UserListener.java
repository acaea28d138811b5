/*
 * Callback pair notified when the user logs in or logs out.
 */
package com.calnonia.login.user;

public interface UserListener {

    /**
     * 用户登录回调
     */
    void onLoggedIn();

    /**
     * 用户登出回调
     */
    void onLoggedOut();

}
