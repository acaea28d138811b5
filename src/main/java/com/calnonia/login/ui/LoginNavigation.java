/*
 * Names the login screens' navigation type; it adds no members of its own.
 */
package com.calnonia.login.ui;

public interface LoginNavigation extends host.LoginHost {

}
