package com.fensatia.sdk.internal;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.TData;
import com.fensatia.sdk.listener.TDataListener;

/**
 * The TDataListeners the app added; each event goes to every one of them.
 */
public final class TDataListenerHolder extends ListenerList<TDataListener> implements TDataListener {

    @Override
    public void onTData(Service service, TData tData) {
        for (TDataListener listener : listeners()) {
            listener.onTData(service, tData);
        }
    }
}
