package com.fensatia.sdk.internal;

import com.fensatia.sdk.Notify;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.listener.NotifyListener;

/**
 * The NotifyListeners the app added; each event goes to every one of them.
 */
public final class NotifyListenerHolder extends ListenerList<NotifyListener> implements NotifyListener {

    @Override
    public void onNotify(Service service, Notify notify) {
        for (NotifyListener listener : listeners()) {
            listener.onNotify(service, notify);
        }
    }
}
