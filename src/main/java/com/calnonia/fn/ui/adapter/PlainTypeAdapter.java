/*
 * MultiType adapter whose constructor registers no item types of its own.
 */
package com.calnonia.fn.ui.adapter;

/**
 * 不额外注册类型的多类型适配器
 */
public final class PlainTypeAdapter extends com.drakeet.multitype.MultiTypeAdapter {
    public PlainTypeAdapter() {
    }
}
