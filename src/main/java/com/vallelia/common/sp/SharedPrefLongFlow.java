package com.vallelia.common.sp;

import kotlinx.coroutines.flow.i_2;

/**
 * Declares nothing itself; subclasses supply all behavior for Long values.
 */
public abstract class SharedPrefLongFlow implements i_2<Long> {

}
