/*
 * Keeps a character counter label on the chatroom creation screen in step with an edited field.
 * After each edit it writes the field's length over a fixed maximum into a TextView of the owner's
 * binding. The type passed at construction picks the label and the maximum.
 */
package com.calnonia.chr.ui.create;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class CounterTextWatcher implements TextWatcher {
    // 0 updates the 18-character counter, anything else the 100-character counter
    public final int type;
    public final ChatroomCreateViewBinder owner;

    public CounterTextWatcher(ChatroomCreateViewBinder chatroomCreateViewBinder, int i) {
        this.type = i;
        this.owner = chatroomCreateViewBinder;
    }

    public final void afterTextChanged(Editable editable) {
        // Starts as an empty string, so a null Editable shows "/18" or "/100" with no number. Five
        // characters in the title give "5/18". The counter only shows the length and does not
        // enforce the limit.
        Object num = "";
        switch (this.type) {
            case 0:
                ChatroomCreateViewBinder chatroomCreateViewBinder = this.owner;
                TextView textView = chatroomCreateViewBinder.binding.titleCounter;
                if (editable != null) {
                    num = Integer.valueOf(editable.length());
                }
                textView.setText(num + "/18");
                return;
            default:
                ChatroomCreateViewBinder chatroomCreateViewBinder2 = this.owner;
                TextView textView2 = chatroomCreateViewBinder2.binding.descCounter;
                if (editable != null) {
                    num = Integer.valueOf(editable.length());
                }
                textView2.setText(num + "/100");
                return;
        }
    }

    /**
     * This hook and onTextChanged do nothing, so the label changes only in afterTextChanged.
     */
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
