/*
 * Callback for generic events, given as type, code and argument array, and for each message send's
 * outcome.
 */
package com.calnonia.main.utils;

import com.calnonia.main.model.SendMessageRequest;
import com.vallelia.common.network.BaseResponse;

public interface ContactMessageCallback {
    void onEvent(int eventType, int eventCode, Object[] params);

    void onSendMessageResult(boolean success, BaseResponse response, SendMessageRequest request);
}
