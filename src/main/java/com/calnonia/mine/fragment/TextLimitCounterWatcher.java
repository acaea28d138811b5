/*
 * Updates a signature editor's counter and done button as the text changes. The counter shows the
 * current length over a fixed 70. The done button takes activeColor when there is text and
 * inactiveColor when the field is empty.
 */
package com.calnonia.mine.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.PersonalSignatureEditBinding;

/**
 * 文本编辑上限监听
 */
public final class TextLimitCounterWatcher implements TextWatcher {

    public final PersonalSignatureEditBinding binding;
    public final int activeColor;
    public final int inactiveColor;

    public TextLimitCounterWatcher(PersonalSignatureEditBinding binding, int activeColor, int inactiveColor) {
        this.binding = binding;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null text counts as length 0, so the button gets inactiveColor and the counter reads
        // "0/70". Typing "hello" gives "5/70" with activeColor.
        int length = 0;
        if (null != s) {
            length = s.length();
        }

        PersonalSignatureEditBinding b = this.binding;
        if (length > 0) {
            b.doneButton.setTextColor(activeColor);
        } else {
            b.doneButton.setTextColor(inactiveColor);
        }
        b.countText.setText(length + "/70");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
