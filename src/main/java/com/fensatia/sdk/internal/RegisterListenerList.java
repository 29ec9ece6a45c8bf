/*
 * Passes register and unregister events on to the listeners held by its ListenerList base, so it
 * can itself be used wherever one RegisterListener is expected. An empty list only logs a warning.
 * A null entry is logged and skipped instead of ending the loop.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.listener.RegisterListener;

import app.guard.StringLookup;

public final class RegisterListenerList extends ListenerList<RegisterListener> implements RegisterListener {
    private static int counter = 1;
    private static int lastCounter = 0;
    @Override // com.fensatia.sdk.listener.RegisterListener
    public final void onRegister(@Nullable Service service) {
        int j = lastCounter + 113;
        counter = j % 128;
        int parity = j % 2;
        // This warns when nobody is registered, and the loop below then does nothing.
        if (listeners().isEmpty()) {
            int j2 = lastCounter + 67;
            counter = j2 % 128;
            int parity2 = j2 % 2;
            SdkLog.log(android.util.Log.WARN, StringLookup.get(3725));
        }
        for (RegisterListener registerListener : listeners()) {
            Unit unit;
            // unit records whether a listener was actually called; a null entry leaves it null so
            // that only a log line follows.
            if (registerListener != null) {
                registerListener.onRegister(service);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                int j3 = lastCounter + 27;
                counter = j3 % 128;
                if (j3 % 2 == 0) {
                    SdkLog.log(android.util.Log.INFO, "Null RegisterListener in listeners");
                    continue;
                }
                SdkLog.log(android.util.Log.WARN, "Null RegisterListener in listeners");
                continue;
            }
            int j4 = lastCounter + 29;
            counter = j4 % 128;
            int parity4 = j4 % 2;
        }
    }

    @Override // com.fensatia.sdk.listener.RegisterListener
    public final void onUnregister(@Nullable Service service) {
        // This is the same empty-list warning as in onRegister.
        if (listeners().isEmpty()) {
            SdkLog.log(android.util.Log.WARN, "RegisterListener not set");
        }
        Iterator<RegisterListener> iterator = listeners().iterator();
        int j = lastCounter + 111;
        counter = j % 128;
        int parity = j % 2;
        while (iterator.hasNext()) {
            RegisterListener registerListener = iterator.next();
            Unit unit = null;
            if (registerListener != null) {
                int j2 = counter + 37;
                lastCounter = j2 % 128;
                if (j2 % 2 != 0) {
                    registerListener.onUnregister(service);
                    Unit unit2 = Unit.INSTANCE;
                    throw null;
                }
                registerListener.onUnregister(service);
                unit = Unit.INSTANCE;
            }
            // A null entry is logged at WARN and the loop moves on to the next listener.
            if (unit == null) {
                SdkLog.log(android.util.Log.WARN, "Null RegisterListener in listeners");
            }
        }
    }
}
