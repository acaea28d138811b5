/*
 * Marks the start and end of a media player's loading phase.
 */
package com.lorveria.sage.xolmedia.player

enum class MediaPlayerLoadingState {
    LoadingStart,
    LoadingEnd
}
