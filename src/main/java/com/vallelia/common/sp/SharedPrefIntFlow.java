package com.vallelia.common.sp;

import kotlinx.coroutines.flow.i_2;

/**
 * Declares nothing itself; subclasses supply all behavior for Integer values.
 */
public abstract class SharedPrefIntFlow implements i_2<Integer> {

}
