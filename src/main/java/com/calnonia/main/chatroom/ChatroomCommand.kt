package com.calnonia.main.chatroom

/**
 * tp holds the command string, and it does not always follow the constant name. For example,
 * MuteSeatByManager uses "mute_seat" and WidgetFulfillLock uses "widget_fulfill_luck". Map strings
 * to constants by comparing tp, not the enum name, and keep every tp value unique.
 */
enum class ChatroomCommand(val tp: String) {
    //房间管理命令
    BlackRoom("black_room"),
    /**加入房间*/
    JoinRoom("join_room"),
    /**离开房间*/
    LeaveRoom("leave_room"),
    /**检测麦位变化*/
    CheckSeatChange("check_seat_change"),
    /**麦位数量变化**/
    ChangeSeatCount("change_seat_count"),
    /**公告变化**/
    NoticeChange("notice_change"),
    /**下麦**/
    OfflineSeat("offline_seat"),
    /**同意申请上麦**/
    AgreeApply("agree_apply"),
    /**接受邀请**/
    AcceptInviteSeat("accept_invite_seat"),
    /**拒绝邀请**/
    RejectInviteSeat("reject_invite_seat"),

    //麦位管理命令
    /**邀请上麦**/
    InviteSeat("invite_seat"),
    /**加入麦位**/
    JoinSeat("join_seat"),
    /**离开麦位**/
    LeaveSeat("leave_seat"),
    /**踢出麦位**/
    KickSeat("kick_seat"),
    /**锁麦位**/
    LockSeat("lock_seat"),
    /**解锁麦位**/
    UnlockSeat("unlock_seat"),
    /**管理禁麦**/
    MuteSeatByManager("mute_seat"),
    /**解除禁麦**/
    RemoveMuteSeatByManager("cancel_mute_seat"),
    /**自己禁麦**/
    MuteSeatSelf("self_mute_seat"),
    /**取消自己禁麦**/
    CancelSelfMuteSeat("cancel_self_mute_seat"),

    //消息管理指令
    /**管理禁言**/
    MuteMessageByManager("mute"),
    /**解除禁言**/
    CancelMuteMessageByManager("cancel_mute"),
    /**管理拉黑**/
    Black("black"),
    /**管理踢出**/
    Kick("kick"),
    /**设置管理**/
    SetAdmin("set_admin"),
    /**取消管理*/
    CancelAdmin("cancel_admin"),
    /**送礼物**/
    SendGift("send_gift"),
    /**清屏**/
    CleanScreen("clean_screen"),
    /**打开福袋**/
    WidgetFulfillLock("widget_fulfill_luck")
}
