/*
 * Combines PremiumUidStyles and ActivityHost into one type and adds no methods of its own.
 */
package com.calnonia.message.itf;

import core.ActivityHost;
import ui.PremiumUidStyles;

public interface MessageListener extends PremiumUidStyles, ActivityHost {
}
