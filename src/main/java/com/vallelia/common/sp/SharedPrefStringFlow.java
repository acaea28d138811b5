/*
 * Abstract kotlinx Flow of String values; concrete subclasses must implement collect.
 */
package com.vallelia.common.sp;

import kotlinx.coroutines.flow.Flow;

public abstract class SharedPrefStringFlow implements Flow<String> {

}
