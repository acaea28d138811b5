/*
 * Exposes the shared MessageDimens.DEFAULT instance to implementers as CONSTANTS.
 */
package com.calnonia.message.itf;

public interface MessageConstantsProvider {
    MessageDimens CONSTANTS = MessageDimens.DEFAULT;
}
