/*
 * Holds one shared list of listeners, reachable through the static instance field;
 * CopyOnWriteArrayList makes it thread-safe.
 */
package app.rules;

import java.util.concurrent.CopyOnWriteArrayList;

// 单例模式设计的工具类
public final class ListenerRegistry {

    public static final ListenerRegistry instance = new ListenerRegistry();

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
