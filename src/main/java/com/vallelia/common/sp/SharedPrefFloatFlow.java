/*
 * Abstract kotlinx Flow of Float values; concrete subclasses must implement collect.
 */
package com.vallelia.common.sp;

import kotlinx.coroutines.flow.Flow;

public abstract class SharedPrefFloatFlow implements Flow<Float> {

}
