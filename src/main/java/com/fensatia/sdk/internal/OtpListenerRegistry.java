/*
 * Acts as one OtpListener that forwards each OTP update to the listeners held in its ListenerList
 * base. The service and OTP are passed through unchanged, and either may be null. When no listener
 * is registered, a looked-up message is logged. Null entries in the list are skipped with a
 * warning, and delivery continues to the remaining listeners.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Otp;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.listener.OtpListener;

import java.util.Iterator;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import app.guard.StringLookup;

public final class OtpListenerRegistry extends ListenerList<OtpListener> implements OtpListener {
    @Override
    public final void onOtpUpdated(@Nullable Service service, @Nullable Otp otp) {
        // This branch only logs. The loop below then runs over an empty list and the method
        // returns.
        if (this.listeners().isEmpty()) {
             int offsetValue = OtpListenerRegistry.offset + 95;
             OtpListenerRegistry.counter = offsetValue % 128;
             int mod2 = offsetValue % 2;
             String message = StringLookup.lookup(3403);
             if (mod2 == 0) {
                 SdkLog.log(android.util.Log.VERBOSE, message);
             } else {
                 SdkLog.log(android.util.Log.WARN, message);
             }
        }

        // Listeners are called in the list's iteration order on the calling thread. An exception
        // thrown by one of them propagates and stops delivery to the rest.
        Iterator<OtpListener> iterator = this.listeners().iterator();
        while (iterator.hasNext()) {
             int offsetLocal = counter + 83;
             OtpListener otpListener;
             Unit unit;
             offset = offsetLocal % 128;
             if (offsetLocal % 2 != 0) {
                 otpListener = iterator.next();
                 int mod3 = 5 / 0;
                 if (otpListener == null) {
                     unit = null;
                 } else {
                     otpListener.onOtpUpdated(service, otp);
                     unit = Unit.INSTANCE;
                 }
             } else {
                 otpListener = iterator.next();
                 if (otpListener == null) {
                     unit = null;
                 } else {
                     otpListener.onOtpUpdated(service, otp);
                     unit = Unit.INSTANCE;
                 }
             }

            // unit is null only when the list entry itself was null.
            if (unit == null) {
                 SdkLog.log(android.util.Log.WARN, "Null OtpListener in listeners");
                 continue;
            }
            int counterLatest = OtpListenerRegistry.counter + 97;
            OtpListenerRegistry.offset = counterLatest % 128;
            int mod2 = counterLatest % 2;
        }

        int offsetTail = OtpListenerRegistry.offset + 111;
        OtpListenerRegistry.counter = offsetTail % 128;
        int mod = offsetTail % 2;
    }

 private static int counter = 1;
    private static int offset;
}
