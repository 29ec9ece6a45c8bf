package com.fensatia.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.fensatia.sdk.callback.AuthAnswerCallback;
import com.fensatia.sdk.callback.ConnectCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.callstoaction.CallToAction;
import com.fensatia.sdk.callstoaction.CallToActionSyncListener;
import com.fensatia.sdk.callstoaction.DeferrableAuthListener;
import com.fensatia.sdk.callstoaction.InitiateCallToActionCallback;
import com.fensatia.sdk.listener.AppMultifactorListener;
import com.fensatia.sdk.listener.AppPinListener;
import com.fensatia.sdk.listener.AuthListener;
import com.fensatia.sdk.listener.ConnectionListener;
import com.fensatia.sdk.listener.FingerprintListener;
import com.fensatia.sdk.listener.LocationPermissionListener;
import com.fensatia.sdk.listener.NotifyListener;
import com.fensatia.sdk.listener.OfflineAppPinListener;
import com.fensatia.sdk.listener.OtpListener;
import com.fensatia.sdk.listener.RegisterListener;
import com.fensatia.sdk.listener.TDataListener;
import com.fensatia.sdk.push.PushMessageService;
import com.fensatia.sdk.push.config.PushConfigService;
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener;

import java.util.Set;

/**
 * Every addListener and removeListener returns a Transakt, so calls can be chained, e.g.
 * t.addListener(a).addListener(b). The overload is chosen by the argument's static type. An object
 * implementing two listener interfaces must therefore be cast to the one meant, or the call is
 * ambiguous and will not compile. Removal takes the same listener type as registration, so remove
 * with the same static type that was used to add. The connection methods are separate from
 * listener registration: registering a listener does not connect, and isConnected reports only the
 * current state.
 */
public interface Transakt {
    /**
     * Adds a listener that will be called whenever a Notify is received.
     *
     * @param notifyListener the listener that will be called whenever a Notify is received
     */
    Transakt addListener(@NonNull NotifyListener notifyListener);

    /**
     * Removes the listener.
     *
     * @param notifyListener the listener to be removed
     */
    Transakt removeListener(@NonNull NotifyListener notifyListener);

    /**
     * Adds a listener that will be called whenever a Auth is received.
     *
     * @param authListener the listener that will be called whenever a Auth is received
     */
    Transakt addListener(@NonNull AuthListener authListener);

    /**
     * Removes the listener.
     *
     * @param authListener the listener to be removed
     */
    Transakt removeListener(@NonNull AuthListener authListener);

    /**
     * Adds a listener that will be called whenever an App PIN dialog should be prompted.
     *
     * @param appPinListener the listener that will be called whenever a App PIN dialog should be prompted
     */
    Transakt addListener(@NonNull AppPinListener appPinListener);

    /**
     * Removes the listener.
     *
     * @param appPinListener the listener to be removed
     */
    Transakt removeListener(@NonNull AppPinListener appPinListener);

    /**
     * Adds a listener that will be called whenever an offline App PIN dialog should be prompted.
     *
     * @param offlineAppPinListener the listener that will be called whenever a App PIN dialog should be prompted
     */
    Transakt addListener(@NonNull OfflineAppPinListener offlineAppPinListener);

    /**
     * Removes the listener.
     *
     * @param offlineAppPinListener the listener to be removed
     */
    Transakt removeListener(@NonNull OfflineAppPinListener offlineAppPinListener);

    /**
     * Adds a listener that will be called whenever a registration event occurs.
     *
     * @param registerListener the listener that will be called when a registration event occurs
     */
    Transakt addListener(@NonNull RegisterListener registerListener);

    /**
     * Removes the listener.
     *
     * @param registerListener the listener to be removed
     */
    Transakt removeListener(@NonNull RegisterListener registerListener);

    /**
     * Adds a listener that will be called whenever a connection event occurs.
     *
     * @param connectionListener the listener that will be called when a connection event occurs
     */
    Transakt addListener(@NonNull ConnectionListener connectionListener);

    /**
     * Removes the listener.
     *
     * @param connectionListener the listener to be removed
     */
    Transakt removeListener(@NonNull ConnectionListener connectionListener);

    /**
     * Adds a listener that will be called whenever an OTP event occurs.
     *
     * @param otpListener the listener that will be called when a OTP event occurs
     */
    Transakt addListener(@NonNull OtpListener otpListener);

    /**
     * Removes the listener.
     *
     * @param otpListener the listener to be removed
     */
    Transakt removeListener(@NonNull OtpListener otpListener);

    /**
     * Adds a listener that will be called whenever a TData event occurs.
     *
     * @param tDataListener the listener that will be called when a TData event occurs
     */
    Transakt addListener(@NonNull TDataListener tDataListener);

    /**
     * Removes the listener.
     *
     * @param tDataListener the listener to be removed
     */
    Transakt removeListener(@NonNull TDataListener tDataListener);

    /**
     * Adds a listener that will be called whenever an multifactor event occurs.
     *
     * @param appMultifactorListener the listener that will be called when a multifactor event occurs
     */
    Transakt addListener(@NonNull AppMultifactorListener appMultifactorListener);

    /**
     * Removes the listener.
     *
     * @param appMultifactorListener the listener to be removed
     */
    Transakt removeListener(@NonNull AppMultifactorListener appMultifactorListener);

    /**
     * Adds a listener that will be called when a request for location permission is received.
     *
     * @param locationPermissionListener the listener that will be called when a request for location permission is received.
     */
    Transakt addListener(@NonNull LocationPermissionListener locationPermissionListener);

    /**
     * Removes the listener.
     *
     * @param locationPermissionListener the listener to be removed
     */
    Transakt removeListener(@NonNull LocationPermissionListener locationPermissionListener);

    /**
     * Adds the listener that is called whenever a CallToActionSync is received.
     *
     * @param callToActionSyncListener the listener that will be called whenever a CallToActionSync
     *                                 is received
     */
    Transakt addListener(@NonNull CallToActionSyncListener callToActionSyncListener);

    /**
     * Removes the listener.
     *
     * @param callToActionSyncListener the listener to be removed
     */
    Transakt removeListener(@NonNull CallToActionSyncListener callToActionSyncListener);

    /**
     * Adds a listener that will be called whenever a UserNotificationSync is received.
     *
     * @param userNotificationSyncListener the listener that will be called whenever a UserNotificationSync is
     *                                     received
     */
    Transakt addListener(@NonNull UserNotificationSyncListener userNotificationSyncListener);

    /**
     * Removes the listener.
     *
     * @param userNotificationSyncListener the listener to be removed
     */
    Transakt removeListener(@NonNull UserNotificationSyncListener userNotificationSyncListener);

    /**
     * Try to connect to the Transakt service.
     */
    void connect();

    /**
     * Try to connect to the Transakt service.
     * <p>
     * The callback parameter can be null.
     */
    void connect(@Nullable ConnectCallback connectCallback);

    /**
     * Disconnect from the Transakt service.
     */
    void disconnect();

    /**
     * @return true if the connection to the Transakt service is currently established.
     */
    boolean isConnected();

    /**
     * Sends the answer to the given auth.
     */
    void sendAuthAnswer(@NonNull Auth auth, @NonNull AuthAnswerCallback authAnswerCallback);

    /**
     * Processes the answer to an offline auth.
     */
    void processOfflineAuthAnswer(@NonNull Auth auth, @NonNull OtpCallback otpCallback);

    /**
     * Throws the checked InvalidQrCodeException, so callers must catch or declare it. This is the
     * declared way the lookup reports offline auth data it cannot use.
     */
    Service getServiceForOfflineAuth(@NonNull String offlineAuthData) throws InvalidQrCodeException;

    /**
     * Get the service associated with the service id.
     *
     * @param serviceId the id of the service.
     * @return the service specified by serviceId.
     */
    Service getService(@Size(36) String serviceId);

    /**
     * Get all the services.
     *
     * @return a set of all the registered services
     */
    Set<Service> getRegisteredServices();

    /**
     * Initiate a {@link CallToAction}.
     *
     * @param callToAction         The {@link CallToAction} to initiate.
     * @param callToActionCallback Results will be passed via this callback.
     */
    void initiateCallToAction(@NonNull CallToAction callToAction, @NonNull InitiateCallToActionCallback callToActionCallback);

    /**
     * Push configuration and push message handling are separate services. Both are returned
     * directly rather than through a callback.
     */
    PushConfigService getPushConfigService();

    PushMessageService getPushMessageService();

    /**
     * Returns a ConnectionContext that holds one Action and one Event, as defined in that
     * interface.
     */
    ConnectionContext getConnectionContext();

    /**
     * Fingerprint listeners follow the same chained add and remove pattern as the listeners above.
     */
    Transakt addListener(@NonNull FingerprintListener fingerprintListener);

    Transakt removeListener(@NonNull FingerprintListener fingerprintListener);

    /**
     * Deferrable auth listeners come from the callstoaction package but register and unregister
     * the same chained way.
     */
    Transakt addListener(@NonNull DeferrableAuthListener deferrableAuthListener);

    Transakt removeListener(@NonNull DeferrableAuthListener deferrableAuthListener);
}
