/*
 * Adds no members of its own; it is just a LoginHost.
 */
package com.calnonia.main.router;

import host.LoginHost;

public interface AppRouter extends LoginHost {
}
