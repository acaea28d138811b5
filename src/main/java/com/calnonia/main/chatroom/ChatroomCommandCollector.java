/*
 * Reacts to chatroom command events from a flow by updating ChatroomManager. emit casts each value
 * to ChatroomCommandEvent and switches on the raw command ordinal: the seat-change group refreshes
 * mic seat info whatever the flags, while ordinals 13 and 22 to 25 act only when the event's flags
 * mark the current user. It returns Unit.INSTANCE straight away, so collection never suspends
 * here, and the toast for ordinal 22 runs later in the stored scope.
 */
package com.calnonia.main.chatroom;

import com.google.android.gms.internal.play_billing.LogUtils;
import com.calnonia.main.chatroom.model.SeatInfo;

import app.coroutine.CoroutineLauncher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChatroomCommandCollector implements FlowCollector<Object> {
    public final CoroutineScope scope;

    public ChatroomCommandCollector(CoroutineScope receiver) {
        this.scope = receiver;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Any value that is not a ChatroomCommandEvent throws ClassCastException here.
        ChatroomCommandEvent event = (ChatroomCommandEvent) value;
        ChatroomCommand command = event.getCommand();
        int ordinal = command.ordinal();
        boolean meIsReceiverUid = event.getMeIsReceiverUid();
        boolean meIsUid2 = event.getMeIsUid2();
        // cases are ChatroomCommand ordinals
        switch (ordinal) {
            case 3:
            case 4:
            case 6:
            case 11:
            case 12:
            case 14:
            case 15:
            case 18:
            case 19:
            case 16:
            case 17:
                ChatroomManager.INSTANCE.refreshMicSeatsInfo();
                break;
            case 13:
                // Needs both conditions: meIsUid2 must be set and the manager must hold a seat;
                // with no current seat nothing is cancelled and only the break runs.
                if (meIsUid2) {
                    ChatroomManager manager = ChatroomManager.INSTANCE;
                    SeatInfo seatInfo = manager.getSeatInfo();
                    if (seatInfo != null) {
                        LogUtils.w("ChatroomManager", "被踢下麦");
                        manager.cancelPushStream(seatInfo.getSeatId(), null);
                    }
                }
                break;
            case 23:
                if (meIsReceiverUid) {
                    LogUtils.w("ChatroomManager", "被踢出房间");
                    ChatroomManager.INSTANCE.logoutRoom(null);
                }
                break;
            case 22:
                if (meIsReceiverUid) {
                    Function2<CoroutineScope, Continuation<? super Unit>, Object> block =
                            (scope, blockContinuation) -> ChatroomCommandToastKt.showCommandToast(event, blockContinuation);
                    // The toast is launched before logoutRoom and not awaited, so the room may
                    // already be left when the toast coroutine runs; the lambda keeps its own
                    // reference to the event.
                    CoroutineLauncher.launch(this.scope, null, null, block, 3);
                    LogUtils.w("ChatroomManager", "被房间拉黑");
                    ChatroomManager.INSTANCE.logoutRoom(null);
                }
                break;
            case 24:
                if (meIsUid2) {
                    LogUtils.w("ChatroomManager", "被设置为管理员");
                    ChatroomManager.INSTANCE.updateState(SetManagerRole.INSTANCE);
                }
                break;
            case 25:
                if (meIsUid2) {
                    LogUtils.w("ChatroomManager", "被设置成普通用户");
                    ChatroomManager.INSTANCE.updateState(SetCommonRole.INSTANCE);
                }
                break;
            // Ordinals not listed, namely 0 to 2, 5, 7 to 10, 20 and 21, are ignored.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
