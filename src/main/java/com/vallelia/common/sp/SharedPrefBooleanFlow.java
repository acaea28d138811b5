package com.vallelia.common.sp;

import kotlinx.coroutines.flow.i_2;

/**
 * Declares nothing itself; subclasses supply all behavior for Boolean values.
 */
public abstract class SharedPrefBooleanFlow implements i_2<Boolean> {

}
