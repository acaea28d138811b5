package com.calnonia.imgsel.picture;

/**
 * 事件接口
 */
public interface PictureEvent {

    /** A picture was chosen or let go; [size] pictures are chosen now. */
    default void onChooseChanged(int size, boolean isChoose) {
    }
}
