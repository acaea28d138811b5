package app.inputmode

/** What asks for a change of input mode; InputModeRequest keeps the state and the callback. */
interface InputModeRequester
