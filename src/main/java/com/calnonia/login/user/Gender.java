package com.calnonia.login.user;

public abstract class Gender {
    public final int value;

    /**
     * 性别编码
     *
     * @param value 1 女: 2 男
     */
    public Gender(int value) {
        // Female uses 1 and Male uses 2; nothing here checks the range.
        this.value = value;
    }

}
