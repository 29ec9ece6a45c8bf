/*
 * Fans one notification out to every registered NotifyListener, and is itself a NotifyListener so
 * it can stand in for one. Listeners are called in list order with the same service and
 * notification. An empty list and each null entry are logged as warnings rather than failing. The
 * static counters mixA and mixB are shared by all instances and rewritten on each call.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import com.fensatia.sdk.Notify;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.listener.NotifyListener;

import app.guard.StringLookup;

public final class NotifyDispatcher extends ListenerList<NotifyListener> implements NotifyListener {
    private static int mixA = 0;
    private static int mixB = 1;

    @Override
    public final void onNotify(@Nullable Service service, @Nullable Notify notification) {
        // Parity checks on the static counters; the throwing branches are not taken
        int i = mixA + 15;
        mixB = i % 128;
        if (i % 2 == 0) {
            listeners().isEmpty();
            throw null;
        }
        if (listeners().isEmpty()) {
            SdkLog.log(android.util.Log.WARN, StringLookup.get(1426));
        }

        Iterator<NotifyListener> iterator = listeners().iterator();
        int next = mixB + 125;
        mixA = next % 128;
        outer:
        while (true) {
            int parity = next % 2;
            while (iterator.hasNext()) {
                int check = mixB + 27;
                mixA = check % 128;
                if (check % 2 != 0) {
                    iterator.next();
                    throw null;
                }

                NotifyListener listener = iterator.next();
                Unit result;
                // A null entry yields a null result, which the check below logs and skips instead
                // of raising a NullPointerException.
                if (listener != null) {
                    listener.onNotify(service, notification);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }

                if (result == null) {
                    SdkLog.log(android.util.Log.WARN, "Null NotifyListener in listeners");
                    continue;
                }

                next = mixA + 5;
                mixB = next % 128;
                // Control returns to the outer loop, which resumes the same iterator with the next
                // listener.
                continue outer;
            }

            int last = mixB + 69;
            mixA = last % 128;
            if (last % 2 != 0) {
                throw null;
            }
            return;
        }
    }
}
