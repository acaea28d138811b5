package com.calnonia.login.user;

public abstract class Gender {
    /**
     * The two genders, as sign-up names them. Fresh instances, so that they need neither subclass
     * initialised first; they equal Male.INSTANCE and Female.INSTANCE, as equality is by type.
     */
    public static final Gender Male = new Male(2);
    public static final Gender Female = new Female(1);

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
