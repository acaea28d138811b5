package pe;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * The screen a chat is shown in, as the chat's pieces read it (host.context, host.lifecycleOwner).
 */
public interface HostActivity {

    Context getContext();

    LifecycleOwner getLifecycleOwner();
}
