package app.tasks

/** The player's component listener, as media3's session reaches it (the library's, private). */
interface PlayerWrapper
