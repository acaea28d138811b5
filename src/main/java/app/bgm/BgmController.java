/*
 * Combines background-music playback control with the chatroom proxy in one type.
 */
package app.bgm;

import xolproxy.ChatroomProxy;

public interface BgmController extends BgmPlayer, ChatroomProxy {
}
