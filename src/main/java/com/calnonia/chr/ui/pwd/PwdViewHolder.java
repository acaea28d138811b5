package com.calnonia.chr.ui.pwd;

import com.calnonia.login.ui.fgm.sms.LoginSmsCodeView;

import login.code.InputChangeListener;

public final class PwdViewHolder implements InputChangeListener {
    public final int type;
    public final Object value;

    /**
     * Stores the object and the int type tag exactly as given, without any checks.
     */
    public PwdViewHolder(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    /**
     * Type 3 is the SMS code page (value its LoginSmsCodeView): the completed code is stored and
     * the phone log-in sent.
     */
    @Override
    public void onInputChange(String input) {
        switch (type) {
            case 3:
                LoginSmsCodeView view = (LoginSmsCodeView) value;
                view.getActivity().getPhoneLoginModel().setSmsVerificationCode(input);
                LoginSmsCodeView.phoneLogin(view);
                break;
            default:
                break;
        }
    }
}
