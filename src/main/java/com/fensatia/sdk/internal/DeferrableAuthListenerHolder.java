package com.fensatia.sdk.internal;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.callstoaction.DeferrableAuth;
import com.fensatia.sdk.callstoaction.DeferrableAuthListener;

/**
 * The DeferrableAuthListeners the app added; each event goes to every one of them.
 */
public final class DeferrableAuthListenerHolder extends ListenerList<DeferrableAuthListener> implements DeferrableAuthListener {

    @Override
    public void onDeferrableAuthReceived(Service service, DeferrableAuth auth) {
        for (DeferrableAuthListener listener : listeners()) {
            listener.onDeferrableAuthReceived(service, auth);
        }
    }
}
