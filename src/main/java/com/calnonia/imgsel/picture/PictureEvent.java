package com.calnonia.imgsel.picture;

/**
 * 事件接口
 */
public interface PictureEvent {}
