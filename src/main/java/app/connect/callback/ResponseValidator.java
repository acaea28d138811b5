/*
 * Listener whose mode is fixed at construction. Type 0 parses every packet's JSON text and hands
 * it, with a gid filter for this connection, to the shared ListenerRegistry. Any other type reacts
 * only to the auth request and auth response commands and ignores all other cmds.
 */
package app.connect.callback;

import androidx.camera.camera2.internal.n0_2;

import app.connect.listener.ConnectListener;
import app.connect.listener.InkeProtocolPacket;
import app.log.Logger;
import app.log.NetUtils;
import app.rules.ListenerRegistry;
import config.ConfigManager;
import protocol.MessageType2;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class ResponseValidator implements ConnectListener {

  public final int type;

  public final Connection connection;

  public ResponseValidator(Connection connection, int type) {
    this.type = type;
    this.connection = connection;
  }

  @Override
  public void dispatchPacket(InkeProtocolPacket frame) {
    // Mode 0 returns here, so the auth branches below run only for other types.
    if (0 == type) {
      ListenerRegistry registry = ListenerRegistry.instance;
      // The filter passes a message when either gid is empty or both gids are equal.
      ConnectionEventFilter filter = new ConnectionEventFilter(connection);
      NetUtils.parseJson(frame.text, new n0_2(registry, filter, 23));
      return;
    }
    if (MessageType2.AUTH_REQUEST.equals(frame.cmd)) {
      Logger.logInfo("Validate", "服务端发起身份验证");
      try {
        AtomicReference<Object> contextRef = new AtomicReference<>(null);
        // contextRef stays null unless parseJson hands a value to set.
        NetUtils.parseJson(frame.text, contextRef::set);

        // Both branches end by throwing, so every auth request reaches the catch below, and its
        // message tells which branch failed.
        if (null != contextRef.get()) {
          new JSONObject().put("uid", connection.user.uid);
          ConfigManager.getInstance();
          throw new IllegalStateException("没有配置身份校验sign");
        } else {
          throw new IllegalStateException("解析crypto失败");
        }
      } catch (Exception e) {
        // Any failure in the auth branch is logged and swallowed, so nothing reaches the caller of
        // dispatchPacket.
        Logger.logInfo("Validate", "responseValidate: " + e);
      }
    }
    // 服务端响应身份鉴权结果
    else if (MessageType2.AUTH_RESPONSE.equals(frame.cmd)) {
      // The auth result is only logged and changes no state.
      Logger.logInfo("Validate", "接收到服务器身份验证结果: " + frame);
    }
  }
}
