package ie

import com.calnonia.main.model.Message

/** Merges the messages shown with newly fetched ones into one ordered list. */
interface MessageDiffer {

    fun merge(old: List<Message>, new: List<Message>): List<Message>
}
