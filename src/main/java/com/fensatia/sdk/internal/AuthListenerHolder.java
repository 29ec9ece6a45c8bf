package com.fensatia.sdk.internal;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.listener.AuthListener;

/**
 * The AuthListeners the app added; each event goes to every one of them.
 */
public final class AuthListenerHolder extends ListenerList<AuthListener> implements AuthListener {

    @Override
    public void onAuthReceived(Service service, Auth auth) {
        for (AuthListener listener : listeners()) {
            listener.onAuthReceived(service, auth);
        }
    }

    @Override
    public void onOfflineAuthReceived(Service service, Auth auth) {
        for (AuthListener listener : listeners()) {
            listener.onOfflineAuthReceived(service, auth);
        }
    }
}
