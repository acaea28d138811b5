package core;

import kotlinx.coroutines.CoroutineScope;

/**
 * A screen's view model as the common layer sees it.
 */
public interface BaseViewModel {

    CoroutineScope getCoroutineScope();
}
