package com.vallelia.common.base.itf

class ICreateFile {

    /**
     * Kinds of file that can be created, one constant per content type.
     */
    enum class Option {

        /** 创建图片  */
        Image,

        /** 创建文本  */
        Text,

        /** 创建音乐  */
        Music,

        /** 创建视频  */
        Movie,

        /** 创建代码  */
        Code

    }

}
