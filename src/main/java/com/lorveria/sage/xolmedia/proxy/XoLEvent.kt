/*
 * The class has no members of its own; its companion object only nests three event enums.
 */
package com.lorveria.sage.xolmedia.proxy

class XoLEvent {

    companion object {
        enum class NetworkQuality {
            EXCELLENT, GOOD, MEDIUM, BAD, DIE, UNKNOWN
        }

        enum class RoomUserState {
            ADD, DELETE
        }

        enum class RoomStreamState {
            ADD, DELETE
        }
    }
}
