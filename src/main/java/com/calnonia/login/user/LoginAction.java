/*
 * Empty base type that Login and Logout extend.
 */
package com.calnonia.login.user;

public abstract class LoginAction {}
