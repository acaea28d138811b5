package com.calnonia.main.chatroom

/**
 * Display state of one mic seat. Empty and GoldEmpty both mean nobody holds the seat.
 */
enum class SeatStatus {
    /**
     * 空闲麦位.
     */
    Empty,

    /**
     * 空闲麦位, 但是是高级麦位.
     */
    GoldEmpty,

    /**
     * 占用麦位.
     */
    Taken,

    /**
     * 自己占用麦位.
     */
    TakenByMe,

    /**
     * 锁定的麦位.
     */
    Locked,

    /**
     * 离线等待中的麦位.
     */
    OfflineWaiting
}
