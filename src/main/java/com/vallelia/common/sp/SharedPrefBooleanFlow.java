/*
 * Abstract kotlinx Flow of Boolean values; concrete subclasses must implement collect.
 */
package com.vallelia.common.sp;

import kotlinx.coroutines.flow.Flow;

public abstract class SharedPrefBooleanFlow implements Flow<Boolean> {

}
