/*
 * Mutable settings for a paged load; every field is public and stays null or 0 except startPage,
 * which defaults to 1.
 */
package com.vallelia.common.util.page;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PageConfig {

    public Function4 loader;

    public LifecycleOwner lifecycleOwner;

    public int pageSize;

    public Function1 onResult;

    /** The first page's number. */
    public int startPage = 1;

}
