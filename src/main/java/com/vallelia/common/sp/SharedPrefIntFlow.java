/*
 * Abstract kotlinx Flow of Integer values; concrete subclasses must implement collect.
 */
package com.vallelia.common.sp;

import kotlinx.coroutines.flow.Flow;

public abstract class SharedPrefIntFlow implements Flow<Integer> {

}
