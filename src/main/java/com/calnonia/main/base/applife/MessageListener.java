/*
 * Receives messages through onMessage and exposes a ContactView through getMessageQueue.
 */
package com.calnonia.main.base.applife;

import com.calnonia.main.model.Message;
import com.calnonia.main.utils.ContactView;

public interface MessageListener {
    ContactView getMessageQueue();

    void onMessage(Message message);
}
