/*
 * Three page lifecycle callbacks, inherited by ChatroomListener, with no default bodies.
 */
package chatroom.listener;

public interface PageLifecycle {

    void onCreate();

    void onPause();

    void onDestroy();
}
