package app.connect;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;

import app.connect.callback.Connection;

/**
 * 连接策略接口
 */
public interface ConnectStrategy {

    /**
     * 开始连接
     */
    void connect(Bootstrap bootstrap, Connection callback);

    /**
     * 取消连接
     */
    void cancel();

    /**
     * 是否在连接中
     * @return true or false
     */
    boolean isConnecting();

    /**
     * 获取可用的Channel
     * @return 可用链接的Channel
     */
    Channel getActiveChannel();

}
