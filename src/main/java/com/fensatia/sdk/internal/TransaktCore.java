package com.fensatia.sdk.internal;

import android.util.Base64;

import com.fensatia.gateway.Gateway;
import com.fensatia.sdk.Button;
import com.fensatia.sdk.Config;
import com.fensatia.sdk.ConnectionContext;
import com.fensatia.sdk.EmCert;
import com.fensatia.sdk.Error;
import com.fensatia.sdk.MultifactorConfig;
import com.fensatia.sdk.SecureData;
import com.fensatia.sdk.SecureDataFailed;
import com.fensatia.sdk.SecurityConfig;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.attestation.AttestationService;
import com.fensatia.sdk.callback.AuthAnswerCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.callstoaction.CallToAction;
import com.fensatia.sdk.callstoaction.InitiateCallToActionCallback;
import com.fensatia.sdk.callstoaction.CallToActionService;
import com.fensatia.sdk.push.PushMessageServiceCallback;
import com.fensatia.sdk.push.PushMessageServiceResult;
import com.fensatia.sdk.push.PushMessageType;
import com.fensatia.sdk.push.config.PushConfigService;
import com.fensatia.sdk.smartmessage.SmartMessageStatus;
import com.fensatia.sdk.usernotifications.UserNotification;
import com.fensatia.sdk.usernotifications.UserNotificationService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateCrtKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK runtime: the gateway session, the device key and em-cert, services, auths, OTPs and
 * user notifications. Gateway work runs on the worker thread; listeners and callbacks are called
 * on the main thread.
 */
public final class TransaktCore {

    private static final SdkConfig CONFIG = new SdkConfig();
    private static final String DEVICE_KEY = "device";
    private static final String EM_CERT = "em_cert";

    interface Reply {
        void on(JSONObject reply);
    }

    interface Failure {
        void on(Error error);
    }

    private final WorkerExecutor worker;
    private final MainThreadExecutor main;
    private final CertificateProvider certificates;
    private final SecurityMonitor securityMonitor;
    private final AppIdentity identity;
    private final SecurityConfig securityConfig;
    private final KeyStoreAccess keyStoreAccess;
    private final MultifactorConfig fingerprintPolicy;
    private final DataCipher cipher;
    private final MultifactorManager multifactorManager;
    private final LocationProvider locationProvider;
    private final ForegroundState foregroundState;
    private final ChecklistDispatcher checklists;
    private final DataStore dataStore;
    private final ListenerRegistry listeners;
    private final PushConfigService pushConfigService;
    private final LegacyStore legacyStore;

    private final Map<String, String> attributes = new ConcurrentHashMap<>();
    private final Map<String, SyncStateHolder> syncStates = new ConcurrentHashMap<>();
    private volatile Gateway gateway;
    private volatile ConnectionContext context =
            new SdkConnectionContext(ConnectionContext.Event.SDK_READY, ConnectionContext.Action.NO_ACTION);

    public TransaktCore(WorkerExecutor worker, MainThreadExecutor main, CertificateProvider certificates,
                        SecurityMonitor securityMonitor, AppIdentity identity, SecurityConfig securityConfig,
                        KeyStoreAccess keyStoreAccess, MultifactorConfig fingerprintPolicy, DataCipher cipher,
                        MultifactorManager multifactorManager, LocationProvider locationProvider,
                        ForegroundState foregroundState, ChecklistDispatcher checklists, DataStore dataStore,
                        ListenerRegistry listeners, PushConfigService pushConfigService, LegacyStore legacyStore) {
        this.worker = worker;
        this.main = main;
        this.certificates = certificates;
        this.securityMonitor = securityMonitor;
        this.identity = identity;
        this.securityConfig = securityConfig;
        this.keyStoreAccess = keyStoreAccess;
        this.fingerprintPolicy = fingerprintPolicy;
        this.cipher = cipher;
        this.multifactorManager = multifactorManager;
        this.locationProvider = locationProvider;
        this.foregroundState = foregroundState;
        this.checklists = checklists;
        this.dataStore = dataStore;
        this.listeners = listeners;
        this.pushConfigService = pushConfigService;
        this.legacyStore = legacyStore;
        if (pushConfigService instanceof DefaultPushConfigService) {
            ((DefaultPushConfigService) pushConfigService).setListener(details -> {
                legacyStore.refresh();
                worker.dispatch(this::sendPushDetails);
            });
        }
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public void putAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public ConnectionContext getConnectionContext() {
        return context;
    }

    public EnrolmentStore getEnrolmentStore() {
        return serviceId -> getServiceData(serviceId).isRegistered();
    }

    public ServiceData getServiceData(String id) {
        byte[] stored = dataStore.services().get(id);
        try {
            return new ServiceData(this, id, stored == null ? new JSONObject() : new JSONObject(new String(stored, "UTF-8")));
        } catch (Exception e) {
            return new ServiceData(this, id, new JSONObject());
        }
    }

    void onMain(Runnable runnable) {
        main.dispatch(runnable);
    }

    void onWorker(Runnable runnable) {
        worker.dispatch(runnable);
    }

    // ---- connection (worker thread) ----

    /** Connects unless connected; null on success. */
    Error connect() {
        if (gateway != null) {
            return null;
        }
        try {
            KeyPair key = deviceKey();
            JSONObject request = request("handshake")
                    .put("access_point", identity.getAccessPoint())
                    .put("package", identity.getPackageName())
                    .put("app_version", identity.getAppVersion())
                    .put("os_privilege", securityMonitor.osPrivilege(securityConfig))
                    .put("threats", securityMonitor.threats())
                    .put("attributes", new JSONObject(attributes))
                    .put("csr", Base64.encodeToString(DeviceCertificateRequest.create(key, identity.getPackageName()), Base64.NO_WRAP));
            Gateway session = Gateway.get();
            JSONObject reply = session.exchange(request);
            if (receiptError(reply) != null) {
                return Error.CONNECTION_FAILED;
            }
            JSONArray services = reply.optJSONArray("services");
            for (int i = 0; services != null && i < services.length(); i++) {
                storeService(services.getJSONObject(i));
            }
            JSONArray chain = reply.optJSONArray(EM_CERT);
            if (chain != null) {
                dataStore.settings().put(EM_CERT, "", chain.toString().getBytes("UTF-8"));
            }
            gateway = session;
        } catch (Exception e) {
            SdkLog.log(android.util.Log.ERROR, "connect failed: " + e);
            return Error.CONNECTION_FAILED;
        }
        setContext(ConnectionContext.Event.CONNECT_CALLED, ConnectionContext.Action.CONNECTING, true);
        if ("1".equals(legacyStore.get(LegacyStore.PUSH_DETAILS_PENDING))) {
            sendPushDetails();
        }
        return null;
    }

    void disconnect() {
        if (gateway == null) {
            return;
        }
        gateway = null;
        setContext(ConnectionContext.Event.DISCONNECT_CALLED, ConnectionContext.Action.DISCONNECTING, false);
    }

    boolean isConnected() {
        return gateway != null;
    }

    private void setContext(ConnectionContext.Event event, ConnectionContext.Action action, boolean connected) {
        ConnectionContext current = new SdkConnectionContext(event, action);
        context = current;
        onMain(() -> {
            if (connected) {
                listeners.getConnectionHolder().onConnected(current);
            } else {
                listeners.getConnectionHolder().onDisconnected(current);
            }
        });
    }

    private void storeService(JSONObject service) throws Exception {
        String id = service.getString("service_id");
        JSONObject otp = service.optJSONObject("otp");
        if (otp != null) {
            dataStore.otps().put(id, id, cipher.encrypt(otp.toString().getBytes("UTF-8")));
            service.remove("otp");
        }
        dataStore.services().put(id, id, service.toString().getBytes("UTF-8"));
    }

    private KeyPair deviceKey() throws Exception {
        KeyPair pair = dataStore.keys().getKeyPair(DEVICE_KEY, cipher);
        if (pair == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            pair = generator.generateKeyPair();
            dataStore.keys().putKeyPair(DEVICE_KEY, pair, cipher);
        }
        return pair;
    }

    private static JSONObject request(String name) throws JSONException {
        return new JSONObject().put("name", name).put("protocol_version", "1");
    }

    /** The receipt's error, or null when the gateway accepted the request. */
    private static Error receiptError(JSONObject reply) {
        JSONObject receipt = reply.optJSONObject("receipt");
        int result = receipt == null ? -1 : receipt.optInt("result", -1);
        if (result == 0) {
            return null;
        }
        return result == 3 ? Error.OPERATION_NOT_SUPPORTED : Error.OPERATION_REMOTE_ERROR;
    }

    /** Sends a request for a service on the worker thread; the answer comes on the main thread. */
    void request(Service service, String name, JSONObject payload, Reply onReply, Failure onFailure) {
        worker.dispatch(() -> {
            Error error = connect();
            if (error != null) {
                onMain(() -> onFailure.on(Error.SDK_DISCONNECTED));
                return;
            }
            try {
                JSONObject request = new JSONObject(payload.toString()).put("name", name)
                        .put("protocol_version", "1").put("service_id", service.getServiceId());
                JSONObject reply = gateway.exchange(request);
                Error refused = receiptError(reply);
                onMain(() -> {
                    if (refused == null) {
                        onReply.on(reply);
                    } else {
                        onFailure.on(refused);
                    }
                });
            } catch (Exception e) {
                onMain(() -> onFailure.on(Error.OPERATION_REMOTE_ERROR));
            }
        });
    }

    private void sendPushDetails() {
        if (gateway == null) {
            return;
        }
        try {
            JSONObject details = new PushConfigParser().toJson(pushConfigService.getPushConfig());
            if (receiptError(gateway.exchange(request("push_details").put("push_details", details))) == null) {
                legacyStore.put(LegacyStore.PUSH_DETAILS_PENDING, "0");
            }
        } catch (Exception e) {
            SdkLog.log(android.util.Log.ERROR, "push details not sent: " + e);
        }
    }

    // ---- push (worker thread) ----

    void fetchAuth(String uuid, PushMessageServiceCallback callback) {
        Error error = connect();
        if (error != null) {
            onMain(() -> callback.onError(error));
            return;
        }
        try {
            JSONObject reply = gateway.exchange(request("auth").put("uuid", uuid));
            if (receiptError(reply) != null) {
                onMain(() -> callback.onError(Error.AUTH_INVALID));
                return;
            }
            OnlineAuth auth = new OnlineAuth(reply.getJSONObject("auth"));
            Service service = new DefaultService(getServiceData(auth.getServiceId()));
            onMain(() -> {
                listeners.getAuthHolder().onAuthReceived(service, auth);
                callback.onSuccess(result(PushMessageType.AUTH, service));
            });
        } catch (Exception e) {
            onMain(() -> callback.onError(Error.MALFORMED_PAYLOAD));
        }
    }

    /** A forward sync of every registered service's user notifications, kept in the notification table. */
    void syncNotifications(PushMessageType type, PushMessageServiceCallback callback) {
        Error error = connect();
        if (error != null) {
            onMain(() -> callback.onError(error));
            return;
        }
        for (String id : dataStore.services().getIds()) {
            Service service = new DefaultService(getServiceData(id));
            SyncStateHolder state = syncState(id);
            state.updateState(SyncState.SYNCING);
            onMain(() -> listeners.getUserNotificationHolder().onStart(service));
            try {
                JSONObject reply = gateway.exchange(request("forward_sync").put("service_id", id));
                List<Messages.Notification> received = new ArrayList<>();
                JSONArray list = reply.optJSONArray("notifications");
                for (int i = 0; list != null && i < list.length(); i++) {
                    received.add(Messages.Notification.parseFrom(Base64.decode(list.getString(i), Base64.NO_WRAP)));
                }
                MessageStore store = new ServiceMessageStore(dataStore.notifications(), MessageCategory.USER_NOTIFICATION, service);
                store.addItems(received);
                List<UserNotification> updated = new UserNotificationMapper(this::statusOf).convert(received, id);
                List<String> deleted = new ArrayList<>();
                JSONArray gone = reply.optJSONArray("deleted");
                for (int i = 0; gone != null && i < gone.length(); i++) {
                    deleted.add(gone.getString(i));
                }
                List<Messages.Notification> removed = new ArrayList<>();
                for (Messages.Notification kept : store.getItems()) {
                    if (deleted.contains(IdEncoder.encode(kept.getId()))) {
                        removed.add(kept);
                    }
                }
                store.removeItems(removed);
                state.updateState(SyncState.SYNCED);
                List<UserNotification> all = getUserNotificationService(service).getUserNotifications();
                onMain(() -> {
                    listeners.getUserNotificationHolder().onUpdate(service, updated, deleted);
                    listeners.getUserNotificationHolder().onComplete(service, all);
                });
            } catch (Exception e) {
                state.updateState(SyncState.ERROR);
                onMain(() -> listeners.getUserNotificationHolder().onError(service, Error.MALFORMED_PAYLOAD));
            }
        }
        onMain(() -> callback.onSuccess(result(type, null)));
    }

    /** The service's user notifications as the notification table keeps them, with their kept read status. */
    UserNotificationService getUserNotificationService(Service service) {
        return new UserNotificationServiceImpl(syncState(service.getServiceId()), dataStore.notifications(), service,
                statuses()::store, new UserNotificationMapper(this::statusOf));
    }

    /** The service's calls to action as the call-to-action table keeps them, with their kept read status. */
    CallToActionService getCallToActionService(Service service) {
        return new CallToActionServiceImpl(syncState(service.getServiceId()), dataStore.notifications(), service,
                statuses()::store, new CallToActionConverter(this::statusOf));
    }

    /** A notification without a kept status is unread (and kept so). */
    private SmartMessageStatus statusOf(MessageCategory category, String id, String serviceId) {
        return statuses().lookup(category, id, serviceId);
    }

    /** The read statuses kept in the SDK database. */
    private StatusSource statuses() {
        return new SmartMessageStatusResolver(dataStore.notifications().statuses());
    }

    private SyncStateHolder syncState(String serviceId) {
        return syncStates.computeIfAbsent(serviceId, id -> new SyncStateHolder());
    }

    private static PushMessageServiceResult result(PushMessageType type, Service service) {
        return new PushResult(type, service);
    }

    // ---- auth answers, OTPs, em-cert ----

    /** Signs the selected button with the device key and sends the answer (worker thread). */
    public void sendAuthAnswer(OnlineAuth auth, AuthAnswerCallback callback) {
        Service service = new DefaultService(getServiceData(auth.getServiceId()));
        Button button = auth.getSelectedButton();
        Error error = null;
        if (auth.isAnswered()) {
            error = Error.AUTH_ALREADY_ANSWERED;
        } else if ((error = new AuthValidator(getEnrolmentStore()).validate(auth)) != null) {
            // the service is not registered, no button is chosen, or its PIN is missing
        } else if (connect() != null) {
            error = Error.SDK_DISCONNECTED;
        } else {
            try {
                Signature signature = Signature.getInstance("SHA256withRSA");
                signature.initSign(deviceKey().getPrivate());
                signature.update((auth.getId() + "|" + button.getRole()).getBytes("UTF-8"));
                JSONObject answer = request("auth_answer").put("auth_id", auth.getId()).put("button", button.getRole())
                        .put("signature", Base64.encodeToString(signature.sign(), Base64.NO_WRAP));
                if (button.getPin() != null) {
                    answer.put("pin", button.getPin());
                }
                error = receiptError(gateway.exchange(answer));
            } catch (Exception e) {
                error = Error.OPERATION_REMOTE_ERROR;
            }
        }
        Error failure = error;
        if (failure == null) {
            auth.markAnswered();
        }
        onMain(() -> {
            if (failure == null) {
                callback.onSuccess(service, auth);
            } else {
                callback.onError(service, failure, auth);
            }
        });
    }

    void getOtp(Service service, OtpCallback callback) {
        worker.dispatch(() -> {
            TimeOtp otp = otpFor(service.getServiceId());
            onMain(() -> {
                if (otp == null) {
                    callback.onError(service, Error.SERVICE_OTP_UNAVAILABLE);
                } else {
                    callback.onSuccess(service, otp);
                }
            });
        });
    }

    private TimeOtp otpFor(String serviceId) {
        byte[] sealed = dataStore.otps().get(serviceId);
        if (sealed == null) {
            return null;
        }
        try {
            JSONObject otp = new JSONObject(new String(cipher.decrypt(sealed), "UTF-8"));
            return new TimeOtp(PinConstraints.fromHex(otp.getString("seed")), otp.optInt("time_step", 30),
                    otp.optBoolean("pin_enabled"));
        } catch (Exception e) {
            return null;
        }
    }

    /** The offline answer is the service's current code (worker thread). */
    public void processOfflineAuthAnswer(OfflineAuth auth, OtpCallback callback) {
        Service service = new DefaultService(getServiceData(auth.getServiceId()));
        TimeOtp otp = otpFor(auth.getServiceId());
        onMain(() -> {
            if (otp == null) {
                callback.onError(service, Error.SERVICE_OTP_UNAVAILABLE);
            } else {
                callback.onSuccess(service, otp);
            }
        });
    }

    public void initiateCallToAction(CallToAction callToAction, InitiateCallToActionCallback callback) {
        Service service = new DefaultService(getServiceData(callToAction.getServiceId()));
        try {
            request(service, "call_to_action", new JSONObject().put("id", callToAction.getId()),
                    reply -> callback.onSuccess(service, callToAction),
                    error -> callback.onError(service, error, callToAction));
        } catch (JSONException e) {
            onMain(() -> callback.onError(service, Error.CALL_TO_ACTION_INVALID, callToAction));
        }
    }

    /** The service's presence attestation: checked, signed with the device key (SHA-256 RSA), sent as its t_data_event. */
    AttestationService getAttestationService(Service service) {
        DigestSigner signer = new DigestSigner(new DigestFunction());
        try {
            RSAPrivateCrtKey key = (RSAPrivateCrtKey) deviceKey().getPrivate();
            signer.init(true, new KeyParameters(new PrimeCandidateInfo(key.getModulus(), key.getPublicExponent(),
                    key.getPrivateExponent(), key.getPrimeP(), key.getPrimeQ(), key.getPrimeExponentP(),
                    key.getPrimeExponentQ(), key.getCrtCoefficient()), RandomProvider.resolve(null)));
        } catch (Exception e) {
            SdkLog.log(android.util.Log.ERROR, "device key unreadable: " + e);
        }
        return new PresenceAttestationService(service, new PresenceAttestationSender(service,
                new DefaultConnectionManager(worker, this)), new AttestationRequestValidator(service, getEnrolmentStore()),
                this::onMain, signer, (algorithm, hash, signature) -> Base64.encodeToString(signature, Base64.NO_WRAP));
    }

    /** The device certificate the gateway issued; its id is the hex SHA-256 of the leaf. */
    EmCert getEmCert() {
        List<Certificate> chain = new ArrayList<>();
        String id = "";
        byte[] stored = dataStore.settings().get(EM_CERT);
        try {
            if (stored != null) {
                JSONArray list = new JSONArray(new String(stored, "UTF-8"));
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                for (int i = 0; i < list.length(); i++) {
                    chain.add((X509Certificate) factory.generateCertificate(
                            new ByteArrayInputStream(Base64.decode(list.getString(i), Base64.NO_WRAP))));
                }
                if (!chain.isEmpty()) {
                    id = PinConstraints.toHex(MessageDigest.getInstance("SHA-256").digest(chain.get(0).getEncoded()));
                }
            }
        } catch (Exception e) {
            SdkLog.log(android.util.Log.ERROR, "em-cert unreadable: " + e);
        }
        return new EmCertImpl(id, chain);
    }

    /** Data sealed with the SDK's data cipher; a sealed push auth is handled as if pushed. */
    public SecureData getSecureData() {
        return new SecureData() {
            @Override
            public String lock(String data) {
                try {
                    return Base64.encodeToString(cipher.encrypt(data.getBytes("UTF-8")), Base64.NO_WRAP);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public String unlock(String lockedData) throws SecureDataFailed {
                try {
                    return new String(cipher.decrypt(Base64.decode(lockedData, Base64.NO_WRAP)), "UTF-8");
                } catch (Exception e) {
                    throw new SecureDataFailed("unlock failed");
                }
            }

            @Override
            public void processPushAuth(String pushPayload) throws SecureDataFailed {
                String uuid = unlock(pushPayload);
                worker.dispatch(() -> fetchAuth(uuid, new PushMessageServiceCallback() {
                    @Override
                    public void onSuccess(PushMessageServiceResult result) {
                    }

                    @Override
                    public void onError(Error error) {
                        SdkLog.log(android.util.Log.ERROR, "push auth failed: " + error);
                    }
                }));
            }

            @Override
            public void processOfflineAuth(String offlineAuthPayload) throws SecureDataFailed {
                try {
                    OfflineAuth auth = new OfflineAuth(new JSONObject(unlock(offlineAuthPayload)));
                    Service service = new DefaultService(getServiceData(auth.getServiceId()));
                    onMain(() -> listeners.getAuthHolder().onOfflineAuthReceived(service, auth));
                } catch (JSONException e) {
                    throw new SecureDataFailed("malformed offline auth");
                }
            }
        };
    }
}
