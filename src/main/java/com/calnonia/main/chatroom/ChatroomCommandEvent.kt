/*
 * Holds one chatroom command with its JSON payload, the uids it names and flags saying whether the
 * current user is one of them. signal and the companion constants both come from ChatroomCommand
 * tp values, so a listener can compare an event's signal against PUSH_X and the others. equals and
 * hashCode are written by hand so that receiverUid is compared by content.
 */
package com.calnonia.main.chatroom

import org.json.JSONObject

internal data class ChatroomCommandEvent(
    val command: ChatroomCommand,
    val data: JSONObject,
    val uid1: Int?,
    val uid2: Int?,
    val meIsUid1: Boolean,
    val meIsUid2: Boolean,
    val meIsReceiverUid: Boolean,
    val receiverUid: IntArray
) {
    /** The command's tp, as the seat layout tells the signals apart. */
    val signal: String
        get() = command.tp

    /**
     * Each constant is the tp of one ChatroomCommand, so signal == PUSH_X holds exactly when the
     * command's tp equals Kick's tp.
     */
    companion object {
        /** Removed from the room by a manager. */
        val PUSH_X = ChatroomCommand.Kick.tp
        /** Invited to a seat. */
        val INVITE_MIC = ChatroomCommand.InviteSeat.tp
        /** The request for a seat was granted. */
        val JOIN_MIC = ChatroomCommand.AgreeApply.tp
        /** Blocked from the room. */
        val ROOM_CLOSE = ChatroomCommand.Black.tp
    }

    /**
     * Compares the same fields as the constructor, with receiverUid going through contentEquals:
     * two events holding separate arrays [3, 7] and [3, 7] are equal here, while comparing the
     * arrays by identity would make them differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatroomCommandEvent

        if (command != other.command) return false
        if (data != other.data) return false
        if (uid1 != other.uid1) return false
        if (uid2 != other.uid2) return false
        if (!receiverUid.contentEquals(other.receiverUid)) return false
        if (meIsUid1 != other.meIsUid1) return false
        if (meIsUid2 != other.meIsUid2) return false
        if (meIsReceiverUid != other.meIsReceiverUid) return false

        return true
    }

    /**
     * Must combine exactly the fields equals compares, with the 31 multiplier at each step;
     * contentHashCode keeps receiverUid consistent with contentEquals.
     */
    override fun hashCode(): Int {
        var result = command.hashCode()
        result = 31 * result + data.hashCode()
        // A null uid adds 0, the same as a uid of 0, which only widens a hash collision and does
        // not break equals.
        result = 31 * result + (uid1 ?: 0)
        result = 31 * result + (uid2 ?: 0)
        result = 31 * result + receiverUid.contentHashCode()
        result = 31 * result + meIsUid1.hashCode()
        result = 31 * result + meIsUid2.hashCode()
        result = 31 * result + meIsReceiverUid.hashCode()
        return result
    }
}
