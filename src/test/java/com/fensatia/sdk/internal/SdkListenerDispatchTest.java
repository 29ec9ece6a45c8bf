package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.fensatia.sdk.PinProperties;
import com.fensatia.sdk.callback.AppPinCallback;
import com.fensatia.sdk.listener.OfflineAppPinListener;
import com.fensatia.sdk.listener.OtpListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK's listener registry hands OTP updates and offline app-PIN requests to every listener the app added.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkListenerDispatchTest {

    @Test
    public void otpUpdateReachesEveryRegisteredListenerOnce() {
        ListenerRegistry registry = new ListenerRegistry();
        List<String> heard = new ArrayList<>();
        OtpListener first = (service, otp) -> heard.add("first " + otp.getValue());
        registry.registerOtpListener(first);
        registry.registerOtpListener(first);
        registry.registerOtpListener((service, otp) -> heard.add("second " + otp.getValue()));

        registry.getOtpHolder().onOtpUpdated(null, new TimeOtp(new byte[20], 30, false));

        assertEquals(2, heard.size());
        assertEquals(heard.get(0).substring(6), heard.get(1).substring(7));
    }

    @Test
    public void offlineAppPinRequestGoesToAddedListenersUntilRemoved() {
        ListenerRegistry registry = new ListenerRegistry();
        List<AppPinCallback> asked = new ArrayList<>();
        OfflineAppPinListener listener = (properties, callback) -> asked.add(callback);
        AppPinCallback callback = new AppPinCallback() {
            @Override
            public void onSuccess(String appPin) {
            }

            @Override
            public void onError() {
            }
        };
        PinProperties sixDigits = () -> 6;
        registry.addOfflineAppPinListener(listener);
        registry.getOfflineAppPinHolder().onAuthenticate(sixDigits, callback);
        registry.removeOfflineAppPinListener(listener);
        registry.getOfflineAppPinHolder().onAuthenticate(sixDigits, callback);

        assertEquals(1, asked.size());
        assertSame(callback, asked.get(0));
    }
}
