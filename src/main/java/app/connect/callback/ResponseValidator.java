package app.connect.callback;

import app.connect.listener.ConnectListener;
import app.function.MessagePredicate;
import app.connect.listener.InkeProtocolPacket;
import app.log.Logger;
import app.log.NetUtils;
import app.rules.ListenerRegistry;
import app.rules.WildcardRule;
import com.calnonia.biz.base.BaseEventBus;
import com.google.android.gms.internal.play_billing.u_2;
import config.ConfigManager;
import protocol.MessageType2;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class with two roles chosen by type. 0 hands every frame's text to the ListenerRegistry
 * through a ConnectionEventFilter. Any other value reacts only to the auth request and response
 * commands.
 */
public final class ResponseValidator implements ConnectListener {

  public final int type;

  public final Connection connection;

  public ResponseValidator(Connection connection, int type) {
    this.type = type;
    this.connection = connection;
  }

  @Override
  public void dispatchPacket(InkeProtocolPacket frame) {
    // Type 0 returns here, so it never reaches the auth branches.
    if (0 == type) {
      ListenerRegistry registry = ListenerRegistry.instance;
      // Built per frame, so the filter always compares against the connection's current gid.
      ConnectionEventFilter filter = new ConnectionEventFilter(connection);
      NetUtils.parseJson(frame.text, message -> dispatchMessage(registry, filter, message));
      return;
    }
    if (MessageType2.AUTH_REQUEST.equals(frame.cmd)) {
      Logger.logInfo("Validate", "服务端发起身份验证");
      try {
        AtomicReference<Object> contextRef = new AtomicReference<>(null);
        NetUtils.parseJson(frame.text, contextRef::set);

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
        Logger.logVerbose("Validate", "responseValidate");
      }
    }
    // 服务端响应身份鉴权结果
    else if (MessageType2.AUTH_RESPONSE.equals(frame.cmd)) {
      Logger.logInfo("Validate", "接收到服务器身份验证结果: " + frame);
    }
  }

  /**
   * Hands a message to the app once for each listener rule that matches its event and an entry's
   * type, unless the filter rejects it.
   */
  public static void dispatchMessage(ListenerRegistry registry, MessagePredicate filter, Object message) {
    final JSONObject data = (JSONObject) message;
    if (filter.test(data)) {
      final JSONObject meta = data.optJSONObject("b");
      // A missing "b" or "ev" gives an empty event string, which is then matched like any
      // other.
      final String event = meta == null ? "" : meta.optString("ev");
      final JSONArray ms = data.optJSONArray("ms");
      // A message is emitted once for each (rule, matching entry) pair.
      for (Object item : registry.listeners) {
        final WildcardRule rule = (WildcardRule) item;
        if (ms != null && ms.length() >= 1) {
          for (int i = 0; i < ms.length(); i++) {
            final JSONObject subMsg = ms.optJSONObject(i);
            if (rule.matches(event, subMsg.optString("tp"))) {
              // data's "ms" becomes a one-element array holding just the matched entry; the
              // loop still walks the original array.
              final JSONArray list = new JSONArray();
              list.put(subMsg);
              try {
                data.put("ms", list);
              } catch (JSONException e) {
                Logger.logVerbose("MsgDispatcher", "更新ms失败");
              }
              u_2.j("receive connection msg:" + data);
              BaseEventBus.subject.onNext(data);
            }
          }
        } else if (rule.matches(event, "")) {
          // A message without entries counts when a rule takes an empty type.
          u_2.j("receive connection msg:" + data);
          BaseEventBus.subject.onNext(data);
        }
      }
    } else {
      // Messages rejected by the filter are logged and dropped.
      Logger.logWarning("MsgCenter", "发现gid不一致的消息");
    }
  }
}
