/*
 * A ContextHolder that can wrap a given LayoutInflater and return the inflater to use in its
 * place.
 */
package com.vallelia.common.ui;

import android.view.LayoutInflater;

import base.ContextHolder;

/**
 * 自定义布局填充
 */
public interface InflaterProvider extends ContextHolder {

    LayoutInflater wrapInflater(LayoutInflater layoutInflater);

}
