package com.vallelia.common.sp;

import kotlinx.coroutines.flow.i_2;

/**
 * Declares nothing itself; subclasses supply all behavior for Float values.
 */
public abstract class SharedPrefFloatFlow implements i_2<Float> {

}
