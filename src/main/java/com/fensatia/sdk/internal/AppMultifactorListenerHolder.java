package com.fensatia.sdk.internal;

import com.fensatia.sdk.AppMultifactor;
import com.fensatia.sdk.callback.AppMultifactorCallback;
import com.fensatia.sdk.listener.AppMultifactorListener;

/**
 * The AppMultifactorListeners the app added; each event goes to every one of them.
 */
public final class AppMultifactorListenerHolder extends ListenerList<AppMultifactorListener> implements AppMultifactorListener {

    @Override
    public void onAppMultifactor(AppMultifactor appMultifactor, AppMultifactorCallback callback) {
        for (AppMultifactorListener listener : listeners()) {
            listener.onAppMultifactor(appMultifactor, callback);
        }
    }
}
