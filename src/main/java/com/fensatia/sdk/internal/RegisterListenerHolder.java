package com.fensatia.sdk.internal;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.listener.RegisterListener;

/**
 * The RegisterListeners the app added; each event goes to every one of them.
 */
public final class RegisterListenerHolder extends ListenerList<RegisterListener> implements RegisterListener {

    @Override
    public void onRegister(Service service) {
        for (RegisterListener listener : listeners()) {
            listener.onRegister(service);
        }
    }

    @Override
    public void onUnregister(Service service) {
        for (RegisterListener listener : listeners()) {
            listener.onUnregister(service);
        }
    }
}
