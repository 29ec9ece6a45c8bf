/*
 * Connects the app to the Transakt SDK. The constructor initialises the SDK, installs a log bridge
 * and a connection listener, registers with the MessageRegistry, and starts fetching the FCM
 * token. Most SDK calls go through getService, which looks up the service by the configured id on
 * each use. Callbacks are turned into DeferredPromise results, and each SDK error is mapped to a
 * TransaktError. getToken first runs connect and then requests a trust token. connect stores an
 * em-cert message in the registry after each fresh connection. A disconnect triggers a reconnect
 * while an activity is present, and FCM events from the registry or the token fetch update the
 * push config.
 */
package ch.app;

import android.app.Application;
import android.util.Base64;

import androidx.annotation.NonNull;

import ch.clx.map.transakt.TransaktError;

import com.fensatia.sdk.callback.ConnectCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.push.PushMessage;
import com.fensatia.sdk.push.PushMessageServiceCallback;
import com.fensatia.sdk.push.PushMessageServiceResult;
import com.fensatia.sdk.push.PushMessageType;
import com.fensatia.sdk.push.config.PushConfigType;
import com.fensatia.sdk.usernotifications.UserNotification;
import com.fensatia.sdk.usernotifications.UserNotificationService;
import com.fensatia.sdk.usernotifications.UserNotificationServiceCallback;
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.guard.StringLookup;

/**
 * Wraps the Transakt SDK: connection handling, push messages, auth answers, OTPs, trust tokens and user notifications.
 */
public class TransaktManager implements AuthService, EventListener {

    @NonNull
    public final ActivityHolder activityProvider;
    @NonNull
    public final NotificationHandler notificationHandler;
    @NonNull
    public final Logger2 logger;
    @NonNull
    public final MessageRegistry registry;
    public final com.fensatia.sdk.TransaktSDK transaktSdk;
    public final TransaktConfiguration serviceConfig;

    @Inject
    public TransaktManager(@NonNull Application application, @NonNull ActivityHolder activityProvider,
                    @NonNull ConfigurationStore configurationStore, @NonNull NotificationHandler notificationHandler,
                    @NonNull Logger2 logger, @NonNull MessageRegistry registry) {

        this.activityProvider = activityProvider;
        this.notificationHandler = notificationHandler;
        this.logger = logger;
        this.registry = registry;
        // getRequired takes the configuration under a StringLookup key. That configuration
        // provides the service id that getService relies on.
        this.serviceConfig = configurationStore.getRequired(StringLookup.get(138), TransaktConfiguration.class);
        // The SDK must be initialised before setLogger, addListener and any later calls on
        // transaktSdk.
        this.transaktSdk = com.fensatia.sdk.TransaktSDK.init(application);
        // setLogger is called on the SDK class, not on this instance.
        com.fensatia.sdk.TransaktSDK.setLogger(new TransaktLogger());
        transaktSdk.addListener(new TransaktConnectionListener());
        // Registering makes this object receive onEvent calls, through which FCM token events
        // arrive.
        registry.registerListener(this);
        // This runs last because its callback calls updatePushConfig, which needs transaktSdk and
        // notificationHandler to be assigned already.
        observeFirebaseToken();
    }

    /**
     * Forwards all SDK log output to Logger2 at verbose level, whatever level the SDK passes in.
     */
    public class TransaktLogger implements com.fensatia.sdk.Logger {
        @Override
        public void write(int level, String message) {
            logger.verbose(this.getClass().getSimpleName() + StringLookup.get(3483) + message);
        }

        @Override
        public boolean isDebug() {
            return true;
        }
    }

    @Override
    public PromiseChain<com.fensatia.sdk.Auth> registerAuth(com.fensatia.sdk.Auth auth) {
        DeferredPromise deferred = new DeferredPromise();
        this.transaktSdk.sendAuthAnswer(auth, new com.fensatia.sdk.callback.AuthAnswerCallback() {
            public void onError(com.fensatia.sdk.Service service, com.fensatia.sdk.Error error, com.fensatia.sdk.Auth auth) {
                logger.info(StringLookup.get(3596) + error.toString() + " , authId: " + auth.getId());
                // Only AUTH_NO_BUTTON_SELECTED is treated as a user cancel. Every other SDK error
                // rejects with AUTH_INVALID.
                if (error == com.fensatia.sdk.Error.AUTH_NO_BUTTON_SELECTED) {
                    deferred.reject(TransaktError.CANCELLED_BY_USER);
                } else {
                    deferred.reject(TransaktError.AUTH_INVALID);
                }
            }

            public void onSuccess(com.fensatia.sdk.Service service, com.fensatia.sdk.Auth auth) {
                logger.verbose(this.getClass().getSimpleName() + "\tsendAuthAnswer - onSuccess: " + auth.getId());
                deferred.resolve(auth);
            }
        });
        return deferred.promise();
    }

    @Override
    public PromiseChain<String> getToken() {
        // The promise is created before connecting so that the chained step can settle it once the
        // trust token callback fires.
        final DeferredPromise tokenPromise = new DeferredPromise();

        return connect().thenChain(message -> this.requestTrustToken(tokenPromise, message));
    }

    public final PromiseChain requestTrustToken(final DeferredPromise tokenPromise, EmptyResultMessage message) {
       // TrustTokenRequest settles tokenPromise: it resolves with the token string or rejects with
       // TOKEN_NOT_AVAILABLE.
       getService().getTrustToken(new TrustTokenRequest(this, tokenPromise));

        return tokenPromise.promise();
}

    @Override
    public PromiseChain<EmptyResultMessage> connectWithParams(Map<String, String> params) {
        final DeferredPromise deferred = new DeferredPromise();

        // The params map is wrapped as a PushMessage and handed to the SDK's push message service.
        transaktSdk.getPushMessageService().handle(new PushMessage(params), new PushMessageServiceCallback() {
            @Override
            public void onSuccess(PushMessageServiceResult pushMessageServiceResult) {
                // Only an AUTH-type result resolves the promise. An SDK error rejects it with
                // UNRECOGNIZED_PUSH_MESSAGE.
                if (pushMessageServiceResult.getType() == PushMessageType.AUTH) {
                    deferred.resolve(new EmptyResultMessage());
                }
            }

            @Override
            public void onError(com.fensatia.sdk.Error error) {
                deferred.reject(TransaktError.UNRECOGNIZED_PUSH_MESSAGE);
            }
        });
        return deferred.promise();
    }

    @Override
    public PromiseChain<EmptyResultMessage> connect() {
        final DeferredPromise deferred = new DeferredPromise();
        // If already connected, this resolves at once, and no em-cert message is put into the
        // registry on that path.
        if (transaktSdk.isConnected()) {
            deferred.resolve(new EmptyResultMessage());
            return deferred.promise();
        }

        transaktSdk.connect(new ConnectCallback() {
            public void onSuccess() {
                deferred.resolve(new EmptyResultMessage());
                // The caller's promise is resolved before this step. The registry entry stored is
                // keyed by the em-cert id, not by the certificate passed in.
                getEmCertificate().then(this::registerEmCert);
            }

            private void registerEmCert(String certificate) {
                registry.putMessage(new FensaTiaMessage(getEmCertId()));
            }

            // Any connect failure is logged at debug level and reported as SDK_DISCONNECTED.
            public void onError(com.fensatia.sdk.Error error) {
                logger.debug(StringLookup.get(3583) + error.toString());
                deferred.reject(TransaktError.SDK_DISCONNECTED);
            }
        });

        return deferred.promise();
    }

    @Override
    public PromiseChain<com.fensatia.sdk.Otp> generateOtp() {
        DeferredPromise deferred = new DeferredPromise();
        // OTP generation needs the configured service. Every error from it maps to
        // OTP_SERVICE_NOT_AVAILABLE.
        getService().getOtp(new OtpCallback() {
                                @Override
                                public void onSuccess(com.fensatia.sdk.Service service, com.fensatia.sdk.Otp otp) {
                                    deferred.resolve(otp);
                                }

                                @Override
                                public void onError(com.fensatia.sdk.Service service, com.fensatia.sdk.Error error) {
                                    deferred.reject(TransaktError.OTP_SERVICE_NOT_AVAILABLE);
                                }
                            }
        );
        return deferred.promise();
    }

    /**
     * The service is looked up again on each call rather than stored, so it always follows the
     * current SDK state for the configured id.
     */
    public final com.fensatia.sdk.Service getService() {
        return transaktSdk.getService(serviceConfig.getServiceId());
    }

    @Override
    public void disconnect() {
        transaktSdk.disconnect();
    }

    @Override
    public void addListener(com.fensatia.sdk.listener.AuthListener authListener) {
        transaktSdk.addListener(authListener);
    }

    @Override
    public void addListener(UserNotificationSyncListener userNotificationListener) {
        transaktSdk.addListener(userNotificationListener);
    }

    @Override
    public void onEvent(@NonNull DialogContent event) {
        // Only events titled exactly FCM are used, and their message is taken as the new push
        // token.
        if (event.getTitle().equals("FCM")) {
            updatePushConfig(event.getMessage());
        }
    }

    /**
     * The em certificate is the first certificate in the em-cert chain, DER-encoded and Base64 without
     * line breaks. For example, a 1000-byte certificate gives a 1336-character string. An empty
     * chain or an encoding failure rejects with INVALID_CERTIFICATE.
     */
    @Override
    public PromiseChain<String> getEmCertificate() {
        com.fensatia.sdk.EmCert emCert = getService().getEmCert();
        logger.verbose(this.getClass().getSimpleName() + "\temCertID: " + emCert.getEmCertId());

        // Index 0 of the chain is used as the leaf certificate, so the chain is checked for
        // emptiness before it is read.
        List<Certificate> chain = emCert.getCertificateChain();
        if (chain.isEmpty()) {
            logger.info("Failed to extract em-certificate.");
            return DeferredPromise.rejected(TransaktError.INVALID_CERTIFICATE);
        }
        Certificate leaf = chain.get(0);
        try {
            return DeferredPromise.resolved(Base64.encodeToString(leaf.getEncoded(), Base64.NO_WRAP));
        } catch (CertificateEncodingException e) {
            logger.error("emCert certificate encoding exception: ", e);
            return DeferredPromise.rejected(TransaktError.INVALID_CERTIFICATE);
        }
    }

    @Override
    public String getEmCertId() {
        // Performs a new service and em-cert lookup on each call. connect uses this id as the
        // registry key.
        return getService().getEmCert().getEmCertId();
    }

    @Override
    public PromiseChain<List<UserNotification>> getUserNotifications() {
        DeferredPromise deferred = new DeferredPromise();

        // The user notification service arrives through a callback. Its notification list becomes
        // the resolved value, and any error becomes USER_NOTIFICATION_ERROR.
        getService().getUserNotificationService(new UserNotificationServiceCallback() {
            @Override
            public void onSuccess(com.fensatia.sdk.Service service, UserNotificationService userNotificationService) {
                deferred.resolve(userNotificationService.getUserNotifications());
            }

            @Override
            public void onError(com.fensatia.sdk.Service service, com.fensatia.sdk.Error error) {
                deferred.reject(TransaktError.USER_NOTIFICATION_ERROR);
            }
        });

        return deferred.promise();
    }

    @Override
    public boolean isConnected() {
        // Reflects the SDK's own connection state. connect uses the same check to skip a new
        // connection.
        return transaktSdk.isConnected();
    }

    @Override
    public boolean isRegistered() {
        return getService().isRegistered();
    }

    public final void onFirebaseToken(String firebaseToken) {

        logger.verbose(this.getClass().getSimpleName() + "\tRegister push token, sending token to " +
                "Transakt " + firebaseToken);
        updatePushToken(firebaseToken);
    }

    public final void onFirebaseError(MessengerFailure messengerFailure) {
        logger.info("Firebase not initialized");
    }

    public final void observeFirebaseToken() {
        // A token fetch that succeeds flows through onFirebaseToken into updatePushConfig. A
        // failure only logs.
        notificationHandler.fetchFcmToken().then(this::onFirebaseToken).fail(this::onFirebaseError);
    }

    public void updatePushToken(String firebaseToken) {
        updatePushConfig(firebaseToken);
    }

    public final void updatePushConfig(String firebaseToken) {
        com.fensatia.sdk.push.config.PushConfigService pushConfigService = transaktSdk.getPushConfigService();
        // The update starts from the config that getPushConfig returns. It sets the push type, the
        // given token and the handler's sender id, and sends the result back to the SDK.
        pushConfigService.updatePushConfig(pushConfigService.getPushConfig()
                .setPushConfigType(PushConfigType.FIREBASE_CLOUD_MESSAGING)
                .setToken(firebaseToken)
                .setSenderId(notificationHandler.getGcmSenderId()));
    }

    public class TransaktConnectionListener implements com.fensatia.sdk.listener.ConnectionListener {
        @Override
        public void onConnected(com.fensatia.sdk.ConnectionContext connectionContext) {
            logger.verbose(this.getClass().getSimpleName() + StringLookup.get(3480) + connectionContext.getEvent() + ", action = " + connectionContext.getAction());
        }

        @Override
        public void onDisconnected(com.fensatia.sdk.ConnectionContext connectionContext) {
            logger.verbose(this.getClass().getSimpleName() + "\tTransakt onDisconnected: " + connectionContext.getEvent() + ", action = " + connectionContext.getAction());

            //reconnect only while an activity is present
            if (activityProvider.getActivity() != null) {
                // The result of this reconnect is not awaited here. After a fresh connection, the
                // em-cert registration in connect runs again.
                connect();
            }
        }
    }
}
