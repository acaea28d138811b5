/*
 * Limits the message input to 300 characters and keeps the send button in step with it.
 * onTextChanged trims longer text and shows a tip toast. afterTextChanged enables sendIv only when
 * the text is not blank. The input field and the send button are reached through two separate
 * binding fields.
 */
package com.calnonia.message;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.ActivityMessageBinding;

import com.calnonia.main.R;
import com.vallelia.common.util.ToastUtils2;

import kotlin.text.StringsKt;

public final class IdTextWatcher implements TextWatcher {

    public final ActivityMessageBinding sendBinding;
    public final ActivityMessageBinding editBinding;
    public final MessageActivity activity;

    public IdTextWatcher(ActivityMessageBinding b1, MessageActivity a, ActivityMessageBinding b2) {
        this.sendBinding = b1;
        this.activity = a;
        this.editBinding = b2;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        com.google.android.gms.internal.play_billing.LogUtils.w("idEditText", "beforeTextChanged start = " + start + " , count = " + count + " , after = " + after + " ， text.l = " + (text != null ? text.length() : null));
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {

        // Pasting 305 characters gives a length over 300, so the field is reset to the first 300.
        // setText fires this watcher again, but the length is then exactly 300 and the branch is
        // skipped.
        int maxLength = 300;
        if (text != null && text.length() > maxLength) {
            Context context = this.activity.getMessageHelper().contextHolder.getContext();
            // The toast is shown only when the helper yields a context; the text is trimmed either
            // way.
            if (context != null) {
                String msg = context.getString(R.string.text_input_max_tip);
                if (msg != null) {
                    ToastUtils2.showToast(msg, this.activity);
                }
            }
            ActivityMessageBinding b = this.editBinding;
            b.idEditText.setText(text.subSequence(0, maxLength));
            AppCompatEditText e = b.idEditText;
            // Puts the cursor after the kept text so typing continues at the end.
            e.setSelection(e.length());
        }
        com.google.android.gms.internal.play_billing.LogUtils.w("idEditText", "beforeTextChanged start = " + start + " , count = " + before + " , after = " + count + " ， text.l = " + (text != null ? text.length() : null));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Null or whitespace-only text counts as blank, so the send button stays disabled.
        this.sendBinding.sendIv.setEnabled(!(s == null || StringsKt.isBlank(s)));
    }

}
