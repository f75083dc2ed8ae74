/*
 * Routes process lifecycle events to AppOpenManagerReUse and forwards only ON_START, to its
 * onStart method.
 */
package attractive.call.worldwide.videochat.app.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManagerReUse_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManagerReUse mReceiver;

    public AppOpenManagerReUse_LifecycleAdapter(AppOpenManagerReUse appOpenManagerReUse) {
        this.mReceiver = appOpenManagerReUse;
    }

    @Override 
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no any-event handler, so the onAny pass does nothing.
        if (onAny) {
            return;
        }
        // Events other than ON_START fall through untouched.
        if (event == Lifecycle.Event.ON_START) {
            // Record the call and skip it if it was already made for this event
            if (hasLogger && !logger.approveCall("onStart", 1)) {
                return;
            }
            // When no logger is given, the call is always made.
            mReceiver.onStart();
        }
    }
}
