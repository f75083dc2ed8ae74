package attractive.call.worldwide.videochat.app.utils;

import androidx.lifecycle.b_2;
import androidx.lifecycle.d_2;

import d1.g_2;
import d1.k_2;

/**
 * Routes lifecycle events to AppOpenManagerReUse. Only ON_START is handled.
 */
public class AppOpenManagerReUse_LifecycleAdapter implements b_2 {
    public final AppOpenManagerReUse mReceiver;

    public AppOpenManagerReUse_LifecycleAdapter(AppOpenManagerReUse appOpenManagerReUse) {
        this.mReceiver = appOpenManagerReUse;
    }

    @Override 
    public void callMethods(g_2 owner, d_2.b_2 event, boolean onAny, k_2 logger) {
        boolean hasLogger = logger != null;
        // Catch-all dispatch is ignored.
        if (onAny) {
            return;
        }
        if (event == d_2.b_2.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if it was already made for this event
                Integer calls = (Integer) logger.a.get("onStart");
                // A missing entry counts as 0. Example: mask 0 becomes 1 and the call proceeds;
                // mask 1 stays 1 and it returns.
                int mask = calls != null ? calls : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
