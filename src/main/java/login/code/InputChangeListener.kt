package login.code

/**
 * Told the code once every box of a MultiCodeView holds a character.
 */
fun interface InputChangeListener {
    fun onInputChange(input: String)
}
