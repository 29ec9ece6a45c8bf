package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.callstoaction.CallToAction;
import com.fensatia.sdk.callstoaction.CallToActionSyncListener;

import java.util.List;

/**
 * The CallToActionSyncListeners the app added; each event goes to every one of them.
 */
public final class CallToActionSyncListenerHolder extends ListenerList<CallToActionSyncListener> implements CallToActionSyncListener {

    @Override
    public void onStart(Service service) {
        for (CallToActionSyncListener listener : listeners()) {
            listener.onStart(service);
        }
    }

    @Override
    public void onComplete(Service service, List<CallToAction> callsToAction) {
        for (CallToActionSyncListener listener : listeners()) {
            listener.onComplete(service, callsToAction);
        }
    }

    @Override
    public void onUpdate(Service service, List<CallToAction> callsToAction, List<String> deletedIds) {
        for (CallToActionSyncListener listener : listeners()) {
            listener.onUpdate(service, callsToAction, deletedIds);
        }
    }

    @Override
    public void onError(Service service, Error error) {
        for (CallToActionSyncListener listener : listeners()) {
            listener.onError(service, error);
        }
    }
}
