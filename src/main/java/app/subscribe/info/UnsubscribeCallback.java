/*
 * Mirrors SubscribeCallback for unsubscribing. It stamps a start time on UnsubscribeRequestEvent,
 * sends an unsubscribe on each onConnected and cancels the subscriber's timer on disconnect.
 * SUBSCRIBE replies are handled while the subscriber's channelActive flag is set. Each reply is
 * reported as a SubscribeEvent carrying UNSUBSCRIBE_ACTION and the elapsed time.
 */
package app.subscribe.info;

import android.os.SystemClock;

import java.util.Locale;

import app.connect.callback.Connection;
import event.SubscribeEvent;
import event.UnsubscribeRequestEvent;
import app.connect.listener.ConnectListener;
import app.connect.listener.InkeProtocolPacket;
import log.LogSettings;
import app.log.Logger;
import protocol.MessageType2;
import rescode.ResCodes;

public final class UnsubscribeCallback implements ConnectListener {
  public final TopicSubscriber subscriber;
  public final Connection channel;
  public long startTime;

  public UnsubscribeCallback(Connection channel, TopicSubscriber topicSubscriber) {
    subscriber = topicSubscriber;
    this.channel = channel;
  }

  @Override
  public final void dispatchPacket(InkeProtocolPacket packet) {
    // Gated on channelActive rather than pending, so every SUBSCRIBE reply is handled while the
    // flag stays true, until a success removes this listener.
    if (MessageType2.SUBSCRIBE.equals(packet.cmd) && this.subscriber.channelActive) {
      this.subscriber.pending = false;

      this.subscriber.timer.cancel();
      int logLevel = LogSettings.level;
      boolean success = packet.rescode.equals(ResCodes.SUCCESS);
      channel.handleEvent(new SubscribeEvent(TopicSubscriber.UNSUBSCRIBE_ACTION, success, packet.rescode, SystemClock.elapsedRealtime() - this.startTime, this.subscriber.subscribeId));
      if (success) {
        Logger.logInfo(this.subscriber.logTag, "unSubscribe success, subscribeID = " + this.subscriber.subscribeId);
        // After success the listener leaves the channel, so later reconnects no longer resend the
        // unsubscribe. After a failure it stays, and the next onConnected retries.
        channel.listeners.remove(this);

        return;
      }
      String logTag = this.subscriber.logTag;
      Locale locale = Locale.US;
      Logger.logDebug(logTag, "unSubscribe fail, back msg = " + packet);
    }
  }

  @Override
  public final void dispatch(Object obj) {
    if (obj instanceof UnsubscribeRequestEvent) {
      int logLevel = LogSettings.level;
      this.startTime = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public final void onDisconnected() {
    this.subscriber.timer.cancel();
  }

  @Override
  public final void onConnected() {
    this.subscriber.sendUnsubscribe(channel);
  }
}
