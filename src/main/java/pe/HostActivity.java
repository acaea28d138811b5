package pe;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * The screen a chat is shown in, as the chat's pieces read it (host.context, host.lifecycleOwner):
 * host.HostActivity with the screen's lifecycle.
 */
public interface HostActivity extends host.HostActivity {

    Context getContext();

    LifecycleOwner getLifecycleOwner();
}
