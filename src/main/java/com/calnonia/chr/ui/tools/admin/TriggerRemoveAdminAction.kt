package com.calnonia.chr.ui.tools.admin

/** No-op callback used by ChatroomAdminListView when triggering admin removal. */
internal object TriggerRemoveAdminAction : () -> Unit {
    /**
     * Does nothing and returns Unit, so repeated calls change no state.
     */
    override fun invoke() = noOp()
    private fun noOp() = Unit
}
