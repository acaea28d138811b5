package com.vallelia.common.sp;

import kotlinx.coroutines.flow.i_2;

/**
 * Declares nothing itself; subclasses supply all behavior for String values.
 */
public abstract class SharedPrefStringFlow implements i_2<String> {

}
