package app.share

import share.SharePlatformFriends

class ShareOptionsItem {

    /**
     * All instances are equal to each other, which keeps equals consistent with the fixed hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ShareOptionsItem
    }

    // the option is always SharePlatformFriends, so the hash is fixed
    override fun hashCode(): Int = 1714928826

    override fun toString(): String = "ShareOptionsItem(option=${SharePlatformFriends.friends})"
}
