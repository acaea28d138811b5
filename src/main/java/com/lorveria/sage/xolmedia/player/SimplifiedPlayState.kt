package com.lorveria.sage.xolmedia.player

/**
 * An enum to denote a simplified play state.
 */
enum class SimplifiedPlayState {
    /**
     * Reordering these entries changes each ordinal and compareTo result.
     */
    NotInit,
    Init,
    ResourcePrepared,
    PlayStart,
    Playing,
    Paused,
    Stopped,
    PlayEnd,
    Error,
}
