package app.inputmode

/** An input mode (touch or keyboard) by its number, as InputModeRequest starts from it. */
data class InputModeState(val mode: Int)
