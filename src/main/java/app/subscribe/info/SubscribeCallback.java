/*
 * Tracks the reply to a TopicSubscriber's subscribe request on one connection and reports it as a
 * SubscribeEvent with the elapsed time. dispatch stamps the start time when a
 * SubscribeRequestEvent passes through. dispatchPacket then handles the first SUBSCRIBE reply
 * while the subscriber is pending. onConnected sends SUBSCRIBE, or RESUBSCRIBE once onConnectStart
 * has run. onDisconnected cancels the subscriber's shared timer.
 */
package app.subscribe.info;

import android.os.SystemClock;

import com.calnonia.conn.core.uint.UInt16;

import java.util.Locale;

import app.connect.callback.Connection;
import event.SubscribeEvent;
import event.SubscribeRequestEvent;
import app.connect.listener.ConnectListener;
import app.connect.listener.InkeProtocolPacket;
import log.LogSettings;
import app.log.Logger;
import protocol.MessageType2;
import rescode.ResCodes;

public final class SubscribeCallback implements ConnectListener {
  public final TopicSubscriber subscriber;
  public final Connection channel;
  /**
   * Action of the last request sent from onConnected, echoed in the SubscribeEvent; null if a
   * reply arrives before any onConnected.
   */
  public UInt16 topicAction;
  /**
   * Set from elapsedRealtime when a SubscribeRequestEvent is dispatched; it stays zero until then.
   */
  public long startTime;
  public boolean subscribeReady;

  public SubscribeCallback(Connection channel, TopicSubscriber topicSubscriber) {
    subscriber = topicSubscriber;
    this.channel = channel;
  }

  @Override
  public final void onDisconnected() {
    subscriber.timer.cancel();
  }

  @Override
  public final void dispatchPacket(InkeProtocolPacket packet) {
    // Clearing pending right away means a duplicate SUBSCRIBE reply is ignored, so only one event
    // is posted per pending request.
    if (MessageType2.SUBSCRIBE.equals(packet.cmd) && subscriber.pending) {
      subscriber.pending = false;

      subscriber.timer.cancel();
      int logLevel = LogSettings.level;
      boolean success = packet.rescode.equals(ResCodes.SUCCESS);
      // Duration is now minus startTime, e.g. a stamp at 5000 ms and a reply at 5320 ms gives 320
      // ms.
      channel.handleEvent(new SubscribeEvent(topicAction, success, packet.rescode, SystemClock.elapsedRealtime() - this.startTime, this.subscriber.subscribeId));
      if (success) {
        Logger.logInfo(subscriber.logTag, "subscribe success, prepared for business. Oh Ye!, subscribeID = " + this.subscriber.subscribeId);
      } else {
        String logTag = subscriber.logTag;
        Locale locale = Locale.US;
        Logger.logDebug(logTag, "subscribe fail, back msg = " + packet);
      }
    }
  }

  @Override
  public final void dispatch(Object obj) {
    if (obj instanceof SubscribeRequestEvent) {
      int logLevel = LogSettings.level;
      this.startTime = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public final void onConnectStart() {
    // Nothing in this class resets the flag, so every later onConnected sends RESUBSCRIBE.
    this.subscribeReady = true;
  }

  @Override
  public final void onConnected() {
    UInt16 action;
    // A connect with no prior onConnectStart sends SUBSCRIBE (256); after onConnectStart it sends
    // RESUBSCRIBE (768).
    if (this.subscribeReady) {
      action = TopicSubscriber.RESUBSCRIBE_ACTION;
    } else {
      action = TopicSubscriber.SUBSCRIBE_ACTION;
    }
    this.topicAction = action;
    subscriber.sendSubscribe(channel, action);
  }
}
