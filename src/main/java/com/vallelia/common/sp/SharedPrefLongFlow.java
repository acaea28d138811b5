/*
 * Abstract kotlinx Flow of Long values; concrete subclasses must implement collect.
 */
package com.vallelia.common.sp;

import kotlinx.coroutines.flow.Flow;

public abstract class SharedPrefLongFlow implements Flow<Long> {

}
