/*
 * Wraps the initial mode with c_2.X and keeps a change-request callback.
 */
package app.inputmode

class InputModeRequest(
	initialMode: Int,
	val onRequestInputModeChange: (InputModeState) -> Unit,
) : InputModeRequester {
	val inputModeState = com.bumptech.glide.c_2.X(InputModeState(initialMode))
}
