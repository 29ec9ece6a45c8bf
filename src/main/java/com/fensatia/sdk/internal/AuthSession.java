/*
 * Holds the session state for one service: its configuration, an availability flag, a connection
 * step counter and the stores it reads keys, tokens and methods from. Most operations build a
 * connect chain, append their own step and run it. The static dispatch picks a handler from the
 * sum of its first two keys. The inner DeferrableSession reacts when the channel opens, closes or
 * fails: it drains the queued login and deferred steps and resets the step counter that the
 * chain's gates read.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import com.fensatia.sdk.EmCert;
import com.fensatia.sdk.Error;
import com.fensatia.sdk.SecureData;
import com.fensatia.sdk.SecurityConfig;
import com.fensatia.sdk.Signup;
import com.fensatia.sdk.TData;
import com.fensatia.sdk.callback.CertificatePinnerCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.callback.SecureDataCallback;
import com.fensatia.sdk.callback.SignupCallback;
import com.fensatia.sdk.callback.TDataCallback;
import com.fensatia.sdk.callback.TrustTokenCallback;
import com.fensatia.sdk.callstoaction.CallToActionServiceCallback;
import com.fensatia.sdk.usernotifications.UserNotificationServiceCallback;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.guard.StringLookup;

public final class AuthSession {

    // Counters whose parity selects the branch taken at several points.
    private static int flowSeed = 1;
    private static int flowState = 0;
    /**
     * Connection progress, starting at 0. It is read only by hasStep, isStepThree and setStep. The
     * setStep calls shown pass only 0 to 4, so it stays in that range. setStep moves it upward, or
     * back to 0 from any nonzero value.
     */
    private final AtomicInteger stepCount = new AtomicInteger(0);
    /**
     * Each login step adds itself here when it executes. DeferrableSession.onOpened calls finish()
     * on every entry and empties the list, so a login step stays pending until the channel opens.
     */
    final List<ChainStep> loginOperations = new ArrayList<>();
    /**
     * Each build of the connect chain appends one disconnect operation here. onOpened runs each
     * entry and removes it, so the queue grows by one per chain build until the next open.
     */
    final List<ChainStep> deferredOperations = new ArrayList<>();
    /**
     * Replaced by setServiceConfig and by a login step that carries a result. Every service-key
     * lookup reads this field afresh, so a replacement changes the key used by later calls.
     */
    ServiceConfig serviceConfig;
    /**
     * When true, the session counts as available even without a registration id, and the first
     * gate of the connect chain lets the login step through.
     */
    final boolean forceRegistered;
    /**
     * Written only by the constructor and by setAvailableHandler. Every operation that needs a
     * registered service checks it through isAvailable.
     */
    private boolean available;
    final SdkContext context;
    private final SecureData secureData;
    private final ServiceIdentity serviceId;
    private final KeyStoreAccess keyStore;
    private final TokenStore tokenStore;
    private final MethodStore authCategory;
    private final SelectionStore selection;
    private final NotificationCache notificationCache;
    private final StoreRegistry storeRegistry;
    /**
     * Wraps the offline auth handler built in the constructor. It is also returned as the
     * completion listener, unregistered by the chain's callback step, and asked for the connection
     * that supplies the challenge and token.
     */
    final FingerprintListenerReason reasonHolder;
    /**
     * The channel. A login step writes the registration line to its outbox, sets its options, then
     * connects. pendingFor on it supplies the queued push configs.
     */
    DeferrableAuthListener deferrableListener;
    final AttestationStore attestation;
    private final Activation activation;
    private final CredentialStore credentialStore;
    private final UpgradeTracker upgradeTracker;
    final MigrationHandler migrationHandler;

    /**
     * Assignment order matters. createBottom reads selection, notificationCache and serviceId, so
     * those are assigned first. The offline handler inside reasonHolder needs storeRegistry.
     * DeferrableSession needs reasonHolder. Activation reads the service key, which comes from the
     * serviceConfig set on the first line.
     */
    public AuthSession(SdkContext sdkContext, TrustedCertificateCallback certificateCallback, Stores stores, ServiceConfig config, CredentialStore credentials, FactorSettings factorSettings, OfflineAuthProcessor offlineAuthProcessor, ConnectionPolicy connectionPolicy, SecurityConfig securityConfig, AuthListener authListener, MultifactorHandler multifactorHandler, SecureData secureData, RetryPolicy retryPolicy, ServiceIdentity serviceId, DeferrableAuthHandler deferrableAuthHandler, ConnectionSettings connectionSettings, boolean registered, NotificationCache notificationCache) {
        serviceConfig = config;
        forceRegistered = registered;
        // For example, an empty registration id with registered false gives false. A nonempty id,
        // or registered true, gives true.
        available = !TextUtil.isEmpty(config.registrationId) || registered;
        context = sdkContext;
        this.secureData = secureData;
        this.serviceId = serviceId;
        keyStore = stores.keyStore();
        tokenStore = stores.tokenStore();
        authCategory = stores.methodStore();
        selection = stores.selectionStore();
        this.notificationCache = notificationCache;
        storeRegistry = createBottom(connectionSettings);
        ContextReader contextReader = new ContextReader(sdkContext);
        // The offline handler gets the handler, localStore, configSource and attestationStore
        // straight from the SdkContext and Stores. The other fields it needs were assigned above.
        reasonHolder = new FingerprintListenerReason(new OfflineAuthHandler(this, authListener, serviceId, keyStore, tokenStore, authCategory, stores.localStore(), connectionSettings, storeRegistry, sdkContext.getHandler(), contextReader, stores.configSource(), stores.attestationStore()), connectionPolicy, multifactorHandler, retryPolicy, securityConfig, deferrableAuthHandler);
        deferrableListener = new DeferrableSession(certificateCallback, reasonHolder, factorSettings, credentials, offlineAuthProcessor);
        attestation = stores.attestationStore();
        ActivationCallback activationCallback = new ActivationCallback(this);
        // Keys 361700682 and -361700675 sum to 7, which routes to readServiceKey. Activation
        // therefore receives the current service key string.
        activation = new Activation((String) dispatch(new Object[]{this}, 361700682, -361700675, System.identityHashCode(this)), attestation, tokenStore, authCategory, activationCallback, context);
        credentialStore = credentials;
        // Keys 537806972 and -537806964 sum to 8, which routes to buildUpgradeTracker. The
        // time-based third argument has no effect on which case runs.
        upgradeTracker = (UpgradeTracker) dispatch(new Object[]{stores.configSource(), stores.keyStore()}, 537806972, -537806964, (int) System.currentTimeMillis());
        migrationHandler = createHolder(stores.configSource());
    }

    // Routes a call to the handler selected by the three keys.
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        int i3 = ~i1;
        int i4 = ~i2;
        Object o;
        // For every bit pattern of the three inputs, the bitwise terms cancel, so the switch value
        // always equals i + i1 under int wraparound. Case 1 sets the availability flag. Case 2
        // builds the connect chain. Case 3 delivers secure data and case 4 sends an OTP. Case 5 is
        // the extended version check, case 6 replaces the config, case 7 returns the service key
        // and case 8 builds the upgrade tracker. Any other sum, such as 341539729 + -341539729 =
        // 0, runs signup.
        switch (i * -405 + i1 * 407 + (~(i3 | i2) | ~(i4 | i | i1)) * -406 + ~(i3 | i4 | i) * -406
                + (~(~i | i2) | ~(i1 | i4)) * 406) {
            case 1:
                o = setAvailableHandler(os);
                break;
            case 2: {
                // Builds the connect sequence; each step runs only when its guard allows it.
                final AuthSession received = (AuthSession) os[0];
                // Captured once, when the chain is built and before any step runs. The PushConfig
                // gate later reads this value, not the counter at that moment.
                final boolean challenge = received.hasStep(2);
                // Queued before the chain starts. Calling the builder repeatedly without an open
                // in between leaves several disconnect operations waiting in deferredOperations.
                received.deferredOperations.add(received.createDisconnectOperation());
                // The chain is tied to the service key that serviceConfig holds at build time.
                o = received.context.startChain(received.serviceConfig.serviceKey).when(new StepGate() {
                    private static int flowState;
                    private static int flowSeed = 1;

                    @Override
                    public final boolean check() {
                        int i = flowSeed + 31;
                        flowState = i % 128;
                        if (i % 2 != 0) {
                            TextUtil.isEmpty(received.serviceConfig.registrationId);
                            throw null;
                        }
                        // This gate returns false only when a registration id is set and
                        // forceRegistered is off. An empty id, or a forced registration, lets the
                        // login step run.
                        if (!TextUtil.isEmpty(received.serviceConfig.registrationId)) {
                            int i1 = flowSeed + 23;
                            flowState = i1 % 128;
                            int i2 = i1 % 2;
                            boolean z = received.forceRegistered;
                            if (i2 != 0) {
                                throw null;
                            }
                            if (!z) {
                                return false;
                            }
                        }
                        return true;
                    }
                }).then(received.createLoginNotification()).then(new RegisterListener(received)).when(new StepGate() {
                    private static int flowState;
                    private static int flowSeed = 1;

                    @Override
                    public final boolean check() {
                        int i = flowState + 47;
                        flowSeed = i % 128;
                        int i1 = i % 2;
                        AuthSession session = received;
                        boolean z = i1 == 0 ? session.hasStep(4) : session.hasStep(2);
                        int i2 = flowSeed + 89;
                        flowState = i2 % 128;
                        int i3 = i2 % 2;
                        return z;
                    }
                }).then(new ChainStep() {
                    private static int flowState;
                    private static int flowSeed = 1;

                    @Override
                    public final void execute() {
                        String s;
                        // Uses the text of the fingerprint reason when one is present, otherwise a
                        // fixed lookup string. The value is then stored in the attestation store
                        // under the service key.
                        if (received.reasonHolder.hasReason()) {
                            int i = flowState + 77;
                            flowSeed = i % 128;
                            if (i % 2 == 0) {
                                s = received.reasonHolder.getReason().toString();
                                int i1 = 11 / 0;
                            } else {
                                s = received.reasonHolder.getReason().toString();
                            }
                            int i1 = flowSeed + 103;
                            flowState = i1 % 128;
                            int i2 = i1 % 2;
                        } else {
                            s = StringLookup.get(1023);
                        }
                        Object[] os = new Object[1];
                        AuthSession session = received;
                        AttestationStore store = session.attestation;
                        os[0] = session;
                        // The key comes from dispatch sum 7, which is the current service key.
                        store.store((String) AuthSession.dispatch(os, 361700682, -361700675,
                                System.identityHashCode(session)), s);
                        // This raises the counter to 2 only if it is below 2. For example, 1
                        // becomes 2, while 3 stays 3.
                        received.setStep(2);
                        int i = flowSeed + 31;
                        flowState = i % 128;
                        if (i % 2 != 0) {
                            throw null;
                        }
                    }
                }).then(new RegisterOperation(received)).when(new StepGate() {
                    private static int flowState;
                    private static int flowSeed = 1;

                    @Override
                    public final boolean check() {
                        Object[] os = new Object[1];
                        String authId = (String) AuthSession.dispatch(os, 361700682, -361700675,
                                System.identityHashCode(os[0] = received));
                        // Below the standard protocol version, this gate passes only when the
                        // session is available and the counter is below the step it tests. At or
                        // above that version, it passes only when isUpgraded agrees.
                        if (!received.meetsMinimumVersion(authId)) {
                            if (received.isAvailable()) {
                                int i = flowState + 93;
                                flowSeed = i % 128;
                                int i1 = i % 2;
                                AuthSession session = received;
                                if (i1 == 0 ? session.hasStep(4) : session.hasStep(3)) {
                                    return true;
                                }
                            }
                            int i = flowSeed + 89;
                            flowState = i % 128;
                            int i1 = i % 2;
                            return false;
                        }
                        return received.isUpgraded();
                    }
                }).then(new ChainStep() {
                    private static int flowState;
                    private static int flowSeed = 1;

                    @Override
                    public final void execute() {
                        int i = flowState + 91;
                        flowSeed = i % 128;
                        AuthSession session;
                        int i1;
                        if (i % 2 == 0) {
                            session = received;
                            i1 = 4;
                        } else {
                            session = received;
                            i1 = 3;
                        }
                        // Moves the counter to 3 or 4. setStep ignores the request if the counter
                        // is already at or above that value.
                        session.setStep(i1);
                    }
                }).when(new StepGate() {
                    private static int flowState;
                    private static int flowSeed = 1;

                    @Override
                    public final boolean check() {
                        int i = flowState + 83;
                        flowSeed = i % 128;
                        int i1 = i % 2;
                        // The callback step that follows unregisters the listener, so this keeps
                        // it from running on an unavailable session.
                        boolean z = received.isAvailable();
                        int i2 = flowState + 21;
                        flowSeed = i2 % 128;
                        if (i2 % 2 == 0) {
                            throw null;
                        }
                        return z;
                    }
                }).then(received.createCallback()).when(new StepGate() {
                    private static int flowState;
                    private static int flowSeed = 1;

                    @Override
                    public final boolean check() {
                        int i = flowState + 3;
                        flowSeed = i % 128;
                        int i1 = i % 2;
                        Object[] os = new Object[1];
                        String authId = (String) AuthSession.dispatch(os, 361700682, -361700675,
                                System.identityHashCode(os[0] = received));
                        // This gate passes only when the service meets the standard version, the
                        // counter was below 2 when the chain was built, and requiresUpgrade holds.
                        if (received.meetsMinimumVersion(authId)) {
                            int i2 = flowSeed + 115;
                            flowState = i2 % 128;
                            if (i2 % 2 != 0) {
                                throw null;
                            }
                            if (challenge && received.requiresUpgrade()) {
                                int i3 = flowState + 73;
                                flowSeed = i3 % 128;
                                int i4 = i3 % 2;
                                return true;
                            }
                            return false;
                        }
                        return false;
                    }
                }).then(new PushConfig() {
                    private static int flowState;
                    private static int flowSeed = 1;

                    @Override
                    public final ChainStep create() {
                        int i = flowState + 119;
                        flowSeed = i % 128;
                        int i1 = i % 2;
                        // The returned step is chosen by protocol version. From 1.4 onward it is a
                        // method selection listener, otherwise an offline app-pin listener.
                        LocationPermissionListener title = received.createLocationListener();
                        int i2 = flowState + 35;
                        flowSeed = i2 % 128;
                        int i3 = i2 % 2;
                        return title;
                    }
                }).when(new StepGate() {
                    private static int flowState;
                    private static int flowSeed = 1;

                    @Override
                    public final boolean check() {
                        int i = flowState + 99;
                        flowSeed = i % 128;
                        String authId;
                        // The labelled block ends early when the extended version check (dispatch
                        // sum 5) passes, which leads to the migration test below. Otherwise the
                        // gate needs an available session with the counter below the tested step.
                        checked: {
                            if (i % 2 == 0) {
                                Object[] os = new Object[2];
                                Object[] os1 = new Object[1];
                                authId = (String) AuthSession.dispatch(os1, 361700682, -361700675,
                                        System.identityHashCode(os1[0] = received));
                                AuthSession session = (AuthSession) (os[0] = received);
                                os[1] = authId;
                                boolean booleanValue = (Boolean) AuthSession.dispatch(os, -1063178541, 1063178546,
                                        System.identityHashCode(session));
                                int i1 = 98 / 0;
                                if (booleanValue) {
                                    break checked;
                                }
                            } else {
                                Object[] os = new Object[2];
                                Object[] os1 = new Object[1];
                                authId = (String) AuthSession.dispatch(os1, 361700682, -361700675,
                                        System.identityHashCode(os1[0] = received));
                                AuthSession session = (AuthSession) (os[0] = received);
                                os[1] = authId;
                                if ((Boolean) AuthSession.dispatch(os, -1063178541, 1063178546,
                                        System.identityHashCode(session))) {
                                    break checked;
                                }
                            }
                            if (received.isAvailable()) {
                                int i1 = flowSeed + 93;
                                flowState = i1 % 128;
                                int i2 = i1 % 2;
                                AuthSession session = received;
                                if (i2 != 0 ? session.hasStep(5) : session.hasStep(4)) {
                                    int i3 = flowSeed + 37;
                                    flowState = i3 % 128;
                                    int i4 = i3 % 2;
                                    return true;
                                }
                            }
                            return false;
                        }
                        // On the extended-version path, the gate needs availability, a counter
                        // below 4, and the migration handler to report the key and the current
                        // connection challenge as migrated.
                        String connectionChallenge = received.getConnectionChallenge();
                        if (received.isAvailable() && received.hasStep(4)
                                && received.migrationHandler.isMigrated(authId, connectionChallenge)) {
                            int i1 = flowState + 19;
                            flowSeed = i1 % 128;
                            int i2 = i1 % 2;
                            return true;
                        }
                        return false;
                    }
                }).then(new ChainStep() {
                    private static int flowState;
                    private static int flowSeed = 1;

                    @Override
                    public final void execute() {
                        int i = flowSeed + 45;
                        flowState = i % 128;
                        int i1 = i % 2;
                        // This takes effect only when the counter is below 4.
                        received.setStep(4);
                        int i2 = flowSeed + 17;
                        flowState = i2 % 128;
                        int i3 = i2 % 2;
                    }
                }).when(new StepGate() {
                    private static int flowState;
                    private static int flowSeed = 1;

                    @Override
                    public final boolean check() {
                        int i = flowState + 65;
                        flowSeed = i % 128;
                        int i1 = i % 2;
                        AuthSession session = received;
                        if (i1 == 0) {
                            session.isAvailable();
                            throw null;
                        }
                        // The chain ends on this gate. The step each caller appends with then(),
                        // such as a signup or data operation, is therefore what this availability
                        // check governs.
                        boolean z = session.isAvailable();
                        int i2 = flowState + 67;
                        flowSeed = i2 % 128;
                        int i3 = i2 % 2;
                        return z;
                    }
                });
                int i5 = flowSeed + 53;
                flowState = i5 % 128;
                int i6 = i5 % 2;
                break;
            }
            case 3:
                o = secureDataHandler(os);
                break;
            case 4:
                o = otpHandler(os);
                break;
            case 5:
                o = checkField(os);
                break;
            case 6: {
                AuthSession received = (AuthSession) os[0];
                ServiceConfig config = (ServiceConfig) os[1];
                int i5 = flowSeed + 11;
                int i6 = flowState = i5 % 128;
                int i7 = i5 % 2;
                // Replaces the whole config. Later service-key reads see the new value.
                received.serviceConfig = config;
                int i8 = i6 + 93;
                flowSeed = i8 % 128;
                int i9 = i8 % 2;
                o = null;
                break;
            }
            case 7:
                o = readServiceKey(os);
                break;
            case 8:
                o = buildUpgradeTracker(os);
                break;
            default:
                o = signupHandler(os);
                break;
        }
        return o;
    }

    /**
     * Builds the tracker from a reader over the config source, a time source and the key store. It
     * is wrapped with the source itself.
     */
    private static Object buildUpgradeTracker(Object[] os) {
        ConfigSource source = (ConfigSource) os[0];
        KeyStoreAccess keys = (KeyStoreAccess) os[1];
        SourceReader reader = new SourceReader(source);
        TimeSource clock = new TimeSource();
        UpgradeState state = new UpgradeState(reader, clock, keys);
        UpgradeStateTracker tracker = new UpgradeStateTracker(state, source);
        int i = flowState + 79;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return tracker;
    }

    /**
     * Combines the registration's multi-factor type with the parsed certificate list. Both fall
     * back to empty values when the credential store holds nothing.
     */
    public final EmCert getEmCert() {
        EmCertImpl authenticate = new EmCertImpl(readMultiFactorType(), parseCertificates());
        int i = flowSeed + 29;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i1 = 92 / 0;
        }
        return authenticate;
    }

    /**
     * Returns "" when there is no connection or the connection has no challenge. Callers can
     * therefore pass the result on without a null check.
     */
    public final String getConnectionChallenge() {
        Connection connection = reasonHolder.getSession().getConnection();
        if (connection != null) {
            int i = flowState + 15;
            flowSeed = i % 128;
            int i1 = i % 2;
            String challenge = connection.challenge;
            if (challenge != null) {
                return challenge;
            }
        }
        int i = flowState + 17;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return "";
    }

    /**
     * True only when the session is available, the counter is exactly 3, and the tracker does not
     * yet record an upgrade for the service key and current token.
     */
    public final boolean requiresUpgrade() {
        int i = flowState + 1;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            String authId = (String) dispatch(new Object[]{this}, 361700682, -361700675, System.identityHashCode(this));
            readToken();
            isAvailable();
            throw null;
        }
        String authId = (String) dispatch(new Object[]{this}, 361700682, -361700675, System.identityHashCode(this));
        String s = readToken();
        // For example, an available session with the counter at 3 and no recorded upgrade returns
        // true. At counter 4, the isStepThree check fails and the result is false.
        if (isAvailable() && isStepThree() && !upgradeTracker.isUpgraded(authId, s)) {
            int i1 = flowSeed + 55;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            return true;
        }
        int i1 = flowSeed + 69;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Parses the protocol version that ProtocolVersions reports for service s and compares it with
     * VersionRequirements.standard.
     */
    public final boolean meetsMinimumVersion(String s) {
        int i = flowSeed + 97;
        flowState = i % 128;
        if (i % 2 != 0) {
            toRequest(s).isAtLeast(VersionRequirements.standard);
            throw null;
        }
        boolean z = toRequest(s).isAtLeast(VersionRequirements.standard);
        int i1 = flowState + 11;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return z;
    }

    /**
     * Handler for dispatch sum 7. It returns serviceConfig.serviceKey as it stands at call time.
     */
    private static Object readServiceKey(Object[] os) {
        AuthSession received = (AuthSession) os[0];
        int i = flowSeed + 67;
        flowState = i % 128;
        int i1 = i % 2;
        String key = received.serviceConfig.serviceKey;
        if (i1 != 0) {
            throw null;
        }
        return key;
    }

    /**
     * Returns "" when TextUtil reports the name empty, otherwise the configured name.
     */
    public final String serviceName() {
        int i = flowSeed + 81;
        flowState = i % 128;
        int i1;
        if (i % 2 != 0) {
            boolean empty = TextUtil.isEmpty(serviceConfig.name);
            int i2 = 8 / 0;
            if (empty) {
                i1 = flowState + 63;
                flowSeed = i1 % 128;
                int i3 = i1 % 2;
                return "";
            }
        } else if (TextUtil.isEmpty(serviceConfig.name)) {
            i1 = flowState + 63;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            return "";
        }
        return serviceConfig.name;
    }

    /**
     * Wraps the version string that ProtocolVersions gives for the service in a VersionNumber, so
     * it can be compared with isAtLeast.
     */
    private VersionNumber toRequest(String s) {
        VersionNumber request = new VersionNumber(ProtocolVersions.forService(s));
        int i = flowSeed + 7;
        flowState = i % 128;
        int i1 = i % 2;
        return request;
    }

    /**
     * Records an upgrade for service s in the tracker only if s meets the standard protocol
     * version. Otherwise nothing changes.
     */
    public final void applyScope(String s) {
        int i = flowState + 11;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            meetsMinimumVersion(s);
            throw null;
        }
        if (meetsMinimumVersion(s)) {
            upgradeTracker.markUpgrade(s);
        }
        int i1 = flowSeed + 97;
        flowState = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Checks run in a fixed order, and the first failure ends the call. First comes the context
     * connection check (SDK_DISCONNECTED), then a missing signup code (FIELD_NOT_SET), then a
     * credential whose TextUtil size exceeds 4096 (FIELD_EXCEEDS_MAX_SIZE). Availability is not
     * checked here. On success, the connect chain is built, the signup operation is appended to it
     * and the whole chain is run.
     */
    private static Object signupHandler(Object[] os) {
        Object[] os1 = new Object[1];
        AuthSession received = (AuthSession) os[0];
        Signup signup = (Signup) os[1];
        SignupCallback callback = (SignupCallback) os[2];
        SignupRequest request = new SignupRequest();
        request.signupCode = signup.getSignupCode();
        request.credential = signup.getCredential();
        SignupOperation operation = new SignupOperation(received, callback, request, received.serviceId);
        // A false answer from the context check means the SDK is not connected.
        if (!(Boolean) SdkContext.dispatch(os1, -24436059, 24436063,
                System.identityHashCode(os1[0] = received.context))) {
            int i = flowState + 39;
            flowSeed = i % 128;
            int i1 = i % 2;
            operation.fail(Error.SDK_DISCONNECTED);
            return null;
        }
        if (request.signupCode == null) {
            int i = flowState + 93;
            flowSeed = i % 128;
            int i1 = i % 2;
            Error e = Error.FIELD_NOT_SET;
            e.setMessage(String.format("Field '%s' has not been set", StringLookup.get(4467)));
            operation.fail(e);
            return null;
        }
        // The limit applies to the value TextUtil.sizeOf returns. A size of exactly 4096 passes.
        if (TextUtil.sizeOf(request.credential) > 4096) {
            Error e = Error.FIELD_EXCEEDS_MAX_SIZE;
            e.setMessage(String.format("Field '%s' exceeds maximum size limit of %s", "credential", "4096KB"));
            operation.fail(e);
            int i = flowState + 77;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return null;
        }
        ((ChainStep) dispatch(new Object[]{received}, 5003617, -5003615, System.identityHashCode(received)))
                .then(operation).run();
        return null;
    }

    /**
     * Returns the registry created once in the constructor.
     */
    public final StoreRegistry getBottomRef() {
        int i = flowSeed + 21;
        flowState = i % 128;
        int i1 = i % 2;
        StoreRegistry registry = this.storeRegistry;
        if (i1 != 0) {
            int i2 = 34 / 0;
        }
        return registry;
    }

    /**
     * Returns the current service key through dispatch sum 7.
     */
    public final String getSessionValue() {
        return (String) dispatch(new Object[]{this}, 361700682, -361700675, System.identityHashCode(this));
    }

    /**
     * Builds the store registry from this session, the connection settings and the selection,
     * notification cache and service id assigned just before in the constructor.
     */
    private StoreRegistry createBottom(ConnectionSettings settings) {
        int i = flowState + 67;
        flowSeed = i % 128;
        int i1 = i % 2;
        StoreRegistry registry = StoreRegistries.create(this, settings, selection, notificationCache, serviceId);
        int i2 = flowState + 35;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return registry;
    }

    /**
     * Keys -2121066761 and 2121066762 sum to 1, which routes to setAvailableHandler.
     */
    public final void setAvailable(boolean flag) {
        dispatch(new Object[]{this, Boolean.valueOf(flag)}, -2121066761, 2121066762, System.identityHashCode(this));
    }

    public final DeferrableAuthListener getDeferrableListener() {
        int i = flowSeed + 39;
        int i1 = flowState = i % 128;
        int i2 = i % 2;
        DeferrableAuthListener listener = this.deferrableListener;
        int i3 = i1 + 103;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Hands out the same fingerprint reason holder used by the connect chain, typed as a
     * completion handler.
     */
    public final CompletionHandler getCompleteListener() {
        int i = flowSeed + 33;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return reasonHolder;
    }

    /**
     * Returns the flag that the constructor and setAvailable manage.
     */
    public final boolean isAvailable() {
        int i = flowState + 79;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return available;
    }

    /**
     * Calls begin() on every pending push config for obj and returns the same list. peekOperations
     * returns the list without beginning any of them.
     */
    public final List<PushConfigType> allOperations(Object obj) {
        int i = flowSeed + 55;
        flowState = i % 128;
        int i1 = i % 2;
        List<PushConfigType> list = deferrableListener.pendingFor(obj);
        Iterator<PushConfigType> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().begin();
            int i2 = flowSeed + 45;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }
        return list;
    }

    /**
     * Keys 1841308053 and -1841308047 sum to 6, which replaces serviceConfig.
     */
    public final void setServiceConfig(ServiceConfig config) {
        dispatch(new Object[]{this, config}, 1841308053, -1841308047, System.identityHashCode(this));
    }

    /**
     * Asks FingerprintListenerReason.dispatch to act on the reason holder. The connect chain's
     * callback step runs this.
     */
    public final void unregisterListener() {
        int i = flowSeed + 69;
        flowState = i % 128;
        if (i % 2 != 0) {
            Object[] os = new Object[1];
            FingerprintListenerReason.dispatch(os, -1196457850, 1196457852, System.identityHashCode(os[0] = reasonHolder));
            throw null;
        }
        Object[] os = new Object[1];
        FingerprintListenerReason.dispatch(os, -1196457850, 1196457852, System.identityHashCode(os[0] = reasonHolder));
        int i1 = flowState + 55;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * hasStep(0) is true only when the counter is nonzero. A session still at step 0 is left
     * alone. Otherwise the channel is closed and then reopened, in that order.
     */
    public final void resetState() {
        int i = flowState + 15;
        flowSeed = i % 128;
        if (i % 2 == 0 ? hasStep(0) : hasStep(0)) {
            int i1 = flowSeed + 105;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            SessionChannel channel = this.deferrableListener;
            if (channel != null) {
                channel.close();
                this.deferrableListener.reopen();
            }
        }
    }

    /**
     * Fails in order on a lost connection, an unavailable session, a missing payload, or a payload
     * whose TextUtil size exceeds 4096. Each failure is reported through
     * PushMessageService.dispatch. Otherwise the connect chain is built, the push message service
     * is appended to it and the chain is run.
     */
    public final void sendData(TData tData, TDataCallback tDataCallback) {
        TDataRequest request = new TDataRequest();
        request.payload = tData.getPayload();
        PushMessageService service = new PushMessageService(this, tDataCallback, request, serviceId);
        Object[] os = new Object[1];
        if (!(Boolean) SdkContext.dispatch(os, -24436059, 24436063, System.identityHashCode(os[0] = context))) {
            int i = flowState + 101;
            flowSeed = i % 128;
            int i1 = i % 2;
            PushMessageService.dispatch(new Object[]{service, Error.SDK_DISCONNECTED}, -1627458994,
                    1627458994, System.identityHashCode(service));
            return;
        }
        if (!isAvailable()) {
            int i = flowSeed + 19;
            flowState = i % 128;
            int i1 = i % 2;
            PushMessageService.dispatch(new Object[]{service, Error.SERVICE_UNREGISTERED}, -1627458994,
                    1627458994, System.identityHashCode(service));
            return;
        }
        String payload = request.payload;
        if (payload == null) {
            Object[] os1 = new Object[2];
            os1[0] = service;
            Error e = Error.FIELD_NOT_SET;
            os1[1] = e;
            e.setMessage(String.format("Field '%s' has not been set", "payload"));
            PushMessageService.dispatch(os1, -1627458994, 1627458994, System.identityHashCode(service));
            return;
        }
        // A payload of exactly 4096 passes. Only a larger one is rejected.
        if (TextUtil.sizeOf(payload) > 4096) {
            Object[] os1 = new Object[2];
            os1[0] = service;
            Error e = Error.FIELD_EXCEEDS_MAX_SIZE;
            os1[1] = e;
            e.setMessage(String.format("Field '%s' exceeds maximum size limit of %s", "payload", "4096 Bytes"));
            PushMessageService.dispatch(os1, -1627458994, 1627458994, System.identityHashCode(service));
            return;
        }
        ((ChainStep) dispatch(new Object[]{this}, 5003617, -5003615, System.identityHashCode(this)))
                .then(service).run();
        int i = flowSeed + 23;
        flowState = i % 128;
        int i1 = i % 2;
    }

    /**
     * Returns a newly built connect chain, using keys that sum to 2. Each call also queues another
     * disconnect operation.
     */
    public final ChainStep createNotification() {
        return (ChainStep) dispatch(new Object[]{this}, 5003617, -5003615, System.identityHashCode(this));
    }

    /**
     * Keys 586225328 and -586225325 sum to 3, which routes to secureDataHandler.
     */
    public final void getSecureData(SecureDataCallback callback) {
        dispatch(new Object[]{this, callback}, 586225328, -586225325, System.identityHashCode(this));
    }

    /**
     * Keys 1010648627 and -1010648623 sum to 4, which routes to otpHandler.
     */
    public final void sendOtp(OtpCallback otpCallback) {
        dispatch(new Object[]{this, otpCallback}, 1010648627, -1010648623, System.identityHashCode(this));
    }

    /**
     * An unavailable session gets onError with SERVICE_UNREGISTERED. Otherwise onSuccess receives
     * a service bound to the user-notification category store, the selection and the shared
     * notification cache. No connect chain is built.
     */
    public final void fetchUserNotifications(UserNotificationServiceCallback userNotificationServiceCallback) {
        SessionHandle handle = new SessionHandle(this);
        if (!isAvailable()) {
            int i = flowState + 17;
            flowSeed = i % 128;
            int i1 = i % 2;
            userNotificationServiceCallback.onError(handle, Error.SERVICE_UNREGISTERED);
            int i2 = flowSeed + 7;
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return;
        }
        CategoryStore store = storeRegistry.storeFor(StoreCategory.Kind.USER_NOTIFICATION);
        NotificationSyncState syncState = new NotificationSyncState(notificationCache);
        userNotificationServiceCallback.onSuccess(handle, new UserNotificationServiceImpl(store, selection, handle, notificationCache, syncState));
        int i = flowState + 59;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i1 = 77 / 0;
        }
    }

    /**
     * Works like fetchUserNotifications, but binds the call-to-action category store and its own
     * sync state.
     */
    public final void fetchCallToAction(CallToActionServiceCallback callToActionServiceCallback) {
        SessionHandle handle = new SessionHandle(this);
        if (!isAvailable()) {
            int i = flowState + 43;
            flowSeed = i % 128;
            int i1 = i % 2;
            callToActionServiceCallback.onError(handle, Error.SERVICE_UNREGISTERED);
            int i2 = flowSeed + 77;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        CategoryStore store = storeRegistry.storeFor(StoreCategory.Kind.CALL_TO_ACTION);
        CallToActionSyncState syncState = new CallToActionSyncState(notificationCache);
        callToActionServiceCallback.onSuccess(handle, new CallToActionServiceImpl(store, selection, handle, notificationCache, syncState));
    }

    /**
     * Keys 341539729 and -341539729 sum to 0. That matches no case, so the default signup handler
     * runs.
     */
    public final void signup(Signup signup, SignupCallback signupCallback) {
        dispatch(new Object[]{this, signup, signupCallback}, 341539729, -341539729, System.identityHashCode(this));
    }

    /**
     * Fails on a lost connection, an unavailable session, or a string whose TextUtil size exceeds
     * 255. The size error names the field scope. Otherwise the push message runs after the connect
     * chain.
     */
    public final void sendTrustToken(String str, TrustTokenCallback trustTokenCallback) {
        PushMessage PushMessageObject = new PushMessage(this, trustTokenCallback, serviceId, str);
        Object[] os = new Object[1];
        if (!(Boolean) SdkContext.dispatch(os, -24436059, 24436063, System.identityHashCode(os[0] = context))) {
            PushMessageObject.fail(Error.SDK_DISCONNECTED);
            return;
        }
        if (!isAvailable()) {
            PushMessageObject.fail(Error.SERVICE_UNREGISTERED);
            int i = flowState + 113;
            flowSeed = i % 128;
            int i1 = i % 2;
            return;
        }
        if (TextUtil.sizeOf(str) > 255) {
            int i = flowSeed + 47;
            flowState = i % 128;
            if (i % 2 != 0) {
                Error e = Error.FIELD_EXCEEDS_MAX_SIZE;
                Object[] os1 = new Object[2];
                os1[0] = "scope";
                os1[1] = "255 Bytes";
                e.setMessage(String.format("Field '%s' exceeds maximum size limit of %s", os1));
                PushMessageObject.fail(e);
                return;
            }
            Error e = Error.FIELD_EXCEEDS_MAX_SIZE;
            e.setMessage(String.format("Field '%s' exceeds maximum size limit of %s", "scope", "255 Bytes"));
            PushMessageObject.fail(e);
            return;
        }
        ((ChainStep) dispatch(new Object[]{this}, 5003617, -5003615, System.identityHashCode(this)))
                .then(PushMessageObject).run();
    }

    /**
     * Returns the pending push configs for obj without calling begin() on any of them.
     */
    public final List<PushConfigType> peekOperations(Object obj) {
        int i = flowState + 65;
        flowSeed = i % 128;
        int i1 = i % 2;
        List<PushConfigType> list = deferrableListener.pendingFor(obj);
        if (i1 == 0) {
            int i2 = 39 / 0;
        }
        return list;
    }

    /**
     * Returns null when nothing is pending. Otherwise it begins only the first entry and returns
     * it. A grouped first entry is rejected with IllegalArgumentException before begin() is
     * called.
     */
    @Nullable
    public final PushConfigType firstOperation(Object obj) {
        List<PushConfigType> list = deferrableListener.pendingFor(obj);
        if (list.size() == 0) {
            int i = flowSeed + 85;
            flowState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return null;
        }
        PushConfigType t = list.get(0);
        if (t.isGrouped()) {
            throw new IllegalArgumentException("This type of Operation should always call completeGroupedOperation()");
        }
        t.begin();
        int i = flowState + 55;
        flowSeed = i % 128;
        int i1 = i % 2;
        return t;
    }

    /**
     * An unavailable session fails with SERVICE_UNREGISTERED. Services at protocol version 1.2 or
     * later record the certificate_pinning feature and succeed with certificates drawn from
     * activation. Older ones fail with OPERATION_NOT_SUPPORTED.
     */
    public final void pinCertificates(CertificatePinnerCallback certificatePinnerCallback) {
        int i = flowState + 121;
        flowSeed = i % 128;
        int i1 = i % 2;
        if (!isAvailable()) {
            new DeferrableAuth(this, certificatePinnerCallback, serviceId).fail(Error.SERVICE_UNREGISTERED);
            int i2 = flowSeed + 69;
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return;
        }
        // For example, a service reporting 1.1 falls through to OPERATION_NOT_SUPPORTED, while 1.2
        // or 1.3 passes.
        if (new VersionNumber(ProtocolVersions.forService((String) dispatch(new Object[]{this}, 361700682,
                -361700675, System.identityHashCode(this)))).isAtLeast(new VersionNumber("1.2"))) {
            context.recordFeature("certificate_pinning");
            new DeferrableAuth(this, certificatePinnerCallback, serviceId).succeed(new PinnedCertificates(activation));
            return;
        }
        new DeferrableAuth(this, certificatePinnerCallback, serviceId).fail(Error.OPERATION_NOT_SUPPORTED);
        int i2 = flowState + 79;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The bytes are processed with the key-store entry for the service key and handed to an
     * offline OTP operation. Unlike the other send methods, it checks neither the connection nor
     * availability.
     */
    public final void sendOtpBytes(byte[] bArr, OtpCallback otpCallback) {
        SessionHandle handle = new SessionHandle(this);
        byte[] b = PayloadCipher.process(bArr, keyStore.entryFor((String) dispatch(new Object[]{this}, 361700682, -361700675, System.identityHashCode(this))).key);
        new OfflineOtpOperation(handle, otpCallback, serviceId, keyStore, b).start();
        int i = flowSeed + 37;
        flowState = i % 128;
        int i1 = i % 2;
    }

    /**
     * A lost connection fails with SDK_DISCONNECTED. An available session runs the operation after
     * the connect chain. Otherwise the operation fails with SERVICE_UNREGISTERED.
     */
    public final void sendDataAsync(DataListener listener) {
        DataOperation operation = new DataOperation(this, listener);
        Object[] os = new Object[1];
        if (!(Boolean) SdkContext.dispatch(os, -24436059, 24436063, System.identityHashCode(os[0] = context))) {
            int i = flowSeed + 59;
            flowState = i % 128;
            int i1 = i % 2;
            operation.fail(Error.SDK_DISCONNECTED);
            return;
        }
        if (isAvailable()) {
            ((ChainStep) dispatch(new Object[]{this}, 5003617, -5003615, System.identityHashCode(this)))
                    .then(operation).run();
            return;
        }
        int i = flowSeed + 101;
        flowState = i % 128;
        if (i % 2 != 0) {
            operation.fail(Error.SERVICE_UNREGISTERED);
            throw null;
        }
        operation.fail(Error.SERVICE_UNREGISTERED);
    }

    /**
     * Services at protocol version 1.4 or later get a method selection listener. Older ones get an
     * offline app-pin listener, whose token comes from the token store under the service key.
     */
    public final LocationPermissionListener createLocationListener() {
        if (new VersionNumber(ProtocolVersions.forService((String) dispatch(new Object[]{this}, 361700682,
                -361700675, System.identityHashCode(this)))).isAtLeast(new VersionNumber("1.4"))) {
            MethodSelection methodSelection = new MethodSelection();
            // Copying into a HashSet collapses duplicate methods returned by the method store.
            methodSelection.methods = new HashSet<>(authCategory.methodsFor((String) dispatch(new Object[]{this}, 361700682,
                    -361700675, System.identityHashCode(this))));
            MethodSelectionListener listener = new MethodSelectionListener(this, methodSelection);
            int i = flowState + 105;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return listener;
        }
        TokenSelection tokenSelection = new TokenSelection();
        tokenSelection.token = tokenStore.tokenFor((String) dispatch(new Object[]{this}, 361700682, -361700675,
                System.identityHashCode(this)));
        return new OfflineAppPinListener(this, tokenSelection);
    }

    /**
     * Builds the attestation service from a fresh session handle, the context and its environment,
     * the credential store and the service id.
     */
    public final com.fensatia.sdk.attestation.AttestationService createAttestationService() {
        com.fensatia.sdk.attestation.AttestationService service = new AttestationServiceFactory(new SessionHandle(this),
                context, context.getEnvironment(), credentialStore, serviceId).create();
        int i = flowSeed + 85;
        flowState = i % 128;
        int i1 = i % 2;
        return service;
    }

    /**
     * The marker comes from SdkContext.dispatch called on this session's context.
     */
    public final NotificationMarker getNotificationMarker() {
        int i = flowState + 5;
        flowSeed = i % 128;
        int i1 = i % 2;
        SdkContext sdkContext = this.context;
        NotificationMarker marker;
        if (i1 == 0) {
            marker = (NotificationMarker) SdkContext.dispatch(new Object[]{sdkContext}, 668584825, -668584824,
                    System.identityHashCode(sdkContext));
            int i2 = 25 / 0;
        } else {
            marker = (NotificationMarker) SdkContext.dispatch(new Object[]{sdkContext}, 668584825, -668584824,
                    System.identityHashCode(sdkContext));
        }
        int i2 = flowState + 61;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return marker;
    }

    /**
     * Returns true when i is above the counter, and also when i is 0 and the counter is nonzero.
     * For example, with the counter at 2, hasStep(4) and hasStep(0) are true, but hasStep(2) and
     * hasStep(1) are false. With the counter at 0, hasStep(0) is false.
     */
    public final boolean hasStep(int i) {
        int i1 = flowSeed + 93;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        int current = stepCount.get();
        if (i == 0) {
            int i3 = flowState + 29;
            flowSeed = i3 % 128;
            int i4 = i3 % 2;
            if (current != 0) {
                return true;
            }
        }
        return i > current;
    }

    /**
     * True only when the session is available, the counter is below 3, and the tracker records an
     * upgrade for the service key and current token. A counter of 3 or 4 always gives false here.
     */
    public final boolean isUpgraded() {
        int i = flowState + 95;
        flowSeed = i % 128;
        int i1 = i % 2;
        String authId = (String) dispatch(new Object[]{this}, 361700682, -361700675, System.identityHashCode(this));
        String s = readToken();
        if (isAvailable() && hasStep(3) && upgradeTracker.isUpgraded(authId, s)) {
            int i2 = flowState + 17;
            int i3 = flowSeed = i2 % 128;
            int i4 = i2 % 2;
            int i5 = i3 + 65;
            flowState = i5 % 128;
            int i6 = i5 % 2;
            return true;
        }
        return false;
    }

    /**
     * Unlike hasStep, this tests for equality: only a counter of exactly 3 passes.
     */
    private boolean isStepThree() {
        int i = flowState + 113;
        flowSeed = i % 128;
        int i1 = i % 2;
        if (3 == stepCount.get()) {
            int i2 = flowState;
            int i3 = i2 + 37;
            flowSeed = i3 % 128;
            int i4 = i3 % 2;
            int i5 = i2 + 91;
            flowSeed = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            return true;
        }
        int i2 = flowSeed + 59;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Writes the counter only when hasStep(i) allows it, so it never lowers the counter except to
     * 0. For example, at 3, setStep(4) gives 4, setStep(2) leaves 3, and setStep(0) gives 0.
     */
    public final void setStep(int i) {
        int i1 = flowState + 99;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            hasStep(i);
            throw null;
        }
        if (hasStep(i)) {
            int i2 = flowState + 75;
            flowSeed = i2 % 128;
            if (i2 % 2 == 0) {
                stepCount.set(i);
                int i3 = 25 / 0;
            } else {
                stepCount.set(i);
            }
        }
    }

    /**
     * Runs the migration for str only when str's service meets the extended protocol version,
     * checked through dispatch sum 5.
     */
    public final void applyChallengeScope(String str) {
        int i = flowSeed + 1;
        flowState = i % 128;
        int i1 = i % 2;
        if ((Boolean) dispatch(new Object[]{this, str}, -1063178541, 1063178546, System.identityHashCode(this))) {
            int i2 = flowSeed + 97;
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                migrationHandler.migrate(str);
                int i3 = 83 / 0;
            } else {
                migrationHandler.migrate(str);
            }
        }
        int i2 = flowState + 27;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Returns the extended version check for str, using keys that sum to 5.
     */
    public final boolean isValid(String str) {
        return (Boolean) dispatch(new Object[]{this, str}, -1063178541, 1063178546, System.identityHashCode(this));
    }

    /**
     * Like meetsMinimumVersion, but compares against VersionRequirements.extended.
     */
    private static Object checkField(Object[] os) {
        AuthSession received = (AuthSession) os[0];
        String s = (String) os[1];
        int i = flowState + 69;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            received.toRequest(s).isAtLeast(VersionRequirements.extended);
            throw null;
        }
        boolean z = received.toRequest(s).isAtLeast(VersionRequirements.extended);
        int i1 = flowSeed + 49;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        return z;
    }

    /**
     * An unavailable session fails with SERVICE_UNREGISTERED. A listener with no OTP available
     * fails with SERVICE_OTP_UNAVAILABLE. Otherwise the listener is started through its own
     * dispatch. No connect chain is built.
     */
    private static Object otpHandler(Object[] os) {
        AuthSession received = (AuthSession) os[0];
        OtpCallback callback = (OtpCallback) os[1];
        UserNotificationSyncListener listener = new UserNotificationSyncListener(received, callback,
                received.serviceId, received.keyStore);
        if (!received.isAvailable()) {
            listener.fail(Error.SERVICE_UNREGISTERED);
            int i = flowSeed + 31;
            flowState = i % 128;
            if (i % 2 != 0) {
                int i1 = 74 / 0;
            }
            return null;
        }
        if (!listener.isOtpAvailable()) {
            int i = flowSeed + 35;
            flowState = i % 128;
            if (i % 2 != 0) {
                listener.fail(Error.SERVICE_OTP_UNAVAILABLE);
                int i1 = 70 / 0;
            } else {
                listener.fail(Error.SERVICE_OTP_UNAVAILABLE);
            }
            return null;
        }
        UserNotificationSyncListener.dispatch(new Object[]{listener}, 785822913, -785822913,
                System.identityHashCode(listener));
        return null;
    }

    /**
     * Delivers the SecureData given at construction to the callback. An unavailable session fails
     * with SERVICE_UNREGISTERED instead.
     */
    private static Object secureDataHandler(Object[] os) {
        AuthSession received = (AuthSession) os[0];
        SecureDataCallback callback = (SecureDataCallback) os[1];
        SecureDataOperation operation = new SecureDataOperation(received, callback, received.serviceId);
        if (!received.isAvailable()) {
            int i = flowState + 13;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                operation.fail(Error.SERVICE_UNREGISTERED);
                throw null;
            }
            operation.fail(Error.SERVICE_UNREGISTERED);
            return null;
        }
        operation.deliver(received.secureData);
        return null;
    }

    /**
     * Handler for dispatch sum 1. It stores the boxed flag in available.
     */
    private static Object setAvailableHandler(Object[] os) {
        AuthSession received = (AuthSession) os[0];
        boolean booleanValue = (Boolean) os[1];
        int i = flowSeed;
        int i1 = i + 45;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        received.available = booleanValue;
        int i3 = i + 87;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Builds the tracker through the same key pair as the constructor, whose sum of 8 routes to
     * buildUpgradeTracker.
     */
    private static UpgradeTracker createUpgradeTracker(ConfigSource source, KeyStoreAccess keys) {
        return (UpgradeTracker) dispatch(new Object[]{source, keys}, 537806972, -537806964,
                (int) System.currentTimeMillis());
    }

    /**
     * Returns "" when there is no connection or it has no token. This matches
     * getConnectionChallenge.
     */
    private String readToken() {
        int i = flowState + 5;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            this.reasonHolder.getSession().getConnection();
            throw null;
        }
        Connection connection = this.reasonHolder.getSession().getConnection();
        if (connection != null) {
            String token = connection.token;
            if (token != null) {
                int i1 = flowSeed + 79;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                return token;
            }
        }
        int i1 = flowState + 67;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        return "";
    }

    /**
     * Returns "" when the credential store has no registration.
     */
    private String readMultiFactorType() {
        int i = flowState + 55;
        flowSeed = i % 128;
        int i1 = i % 2;
        Registration multiFactorObj = credentialStore.registration();
        if (multiFactorObj == null) {
            int i2 = flowState + 91;
            int i3 = i2 % 128;
            flowSeed = i3;
            if (i2 % 2 == 0) {
                throw null;
            }
            i3 += 35;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return "";
        }
        return multiFactorObj.multiFactorType;
    }

    /**
     * Null certificate bytes give an empty list without calling the parser.
     */
    private List<Certificate> parseCertificates() {
        byte[] byteArray = credentialStore.certificates();
        if (byteArray != null) {
            int i = flowSeed + 89;
            flowState = i % 128;
            List list;
            if (i % 2 != 0) {
                list = (List) CertificateParser.dispatch(new Object[]{byteArray}, -539305870, 539305870,
                        (int) System.currentTimeMillis());
                int i1 = 83 / 0;
            } else {
                list = (List) CertificateParser.dispatch(new Object[]{byteArray}, -539305870, 539305870,
                        (int) System.currentTimeMillis());
            }
            int i1 = flowState + 61;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            return list;
        }
        return Collections.emptyList();
    }

    /**
     * Builds a disconnect operation over the store registry, for the service key current when the
     * chain is built.
     */
    private DisconnectOperation createDisconnectOperation() {
        DisconnectRequest request = new DisconnectRequest(selection, new DisconnectClock(), new DisconnectIds(), serviceConfig.serviceKey);
        DisconnectOperation operation = new DisconnectOperation(storeRegistry, request);
        int i = flowState + 95;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i1 = 25 / 0;
        }
        return operation;
    }

    /**
     * The returned step is gated on hasStep(1). Because the counter is never negative, this passes
     * only at step 0.
     */
    private ChainStep createLoginNotification() {
        ChainStep notification = new ChainStep() {
            private static int flowSeed = 1;
            private static int flowState;

            @Override
            public final void execute() {
                int i = flowSeed + 45;
                flowState = i % 128;
                if (i % 2 != 0) {
                    AuthSession.this.loginOperations.add(this);
                    throw null;
                }
                // The step registers itself before any check. Even one that fails below stays in
                // loginOperations until onOpened drains it.
                AuthSession.this.loginOperations.add(this);
                // A result carried into this step replaces the whole service config before the
                // registration id is checked.
                Object pending = result;
                if (pending != null) {
                    AuthSession.this.serviceConfig = (ServiceConfig) pending;
                }
                // Without a registration id there is nothing to log in with, so the step fails
                // with SERVICE_UNAVAILABLE and never connects.
                if (TextUtil.isEmpty(AuthSession.this.serviceConfig.registrationId)) {
                    fail(Error.SERVICE_UNAVAILABLE);
                    int i1 = flowState + 101;
                    flowSeed = i1 % 128;
                    int i2 = i1 % 2;
                    return;
                }
                SessionChannel channel = AuthSession.this.deferrableListener;
                // The outbox line is a lookup prefix followed by the registration id, a colon and
                // the registration code. For example, id A and code B give the prefix followed by
                // A:B.
                String s = new StringBuilder(StringLookup.get(4499)).append(AuthSession.this.serviceConfig.registrationId)
                        .append(":").append(AuthSession.this.serviceConfig.registrationCode).toString();
                channel.outbox.addElement(s);
                AuthSession session = AuthSession.this;
                DeferrableAuthListener listener = session.deferrableListener;
                // The options must be set before connect. connect receives this step, which
                // onOpened later finishes.
                listener.authOptions = session.serviceConfig.options;
                listener.connect(this);
            }
        }.when(new StepGate() {
            private static int flowSeed = 1;
            private static int flowState;

            @Override
            public final boolean check() {
                int i = flowSeed + 79;
                flowState = i % 128;
                int i1 = i % 2;
                boolean challenge = AuthSession.this.hasStep(1);
                int i2 = flowState + 25;
                flowSeed = i2 % 128;
                int i3 = i2 % 2;
                return challenge;
            }
        }).first();
        int i = flowSeed + 25;
        flowState = i % 128;
        int i1 = i % 2;
        return notification;
    }

    /**
     * Builds a step that only calls unregisterListener on this session.
     */
    private ChainStep createCallback() {
        ChainStep notification = new ChainStep() {
            private static int flowState;
            private static int flowSeed = 1;

            @Override
            public final void execute() {
                int i = flowSeed + 21;
                flowState = i % 128;
                if (i % 2 != 0) {
                    AuthSession.this.unregisterListener();
                    throw null;
                }
                AuthSession.this.unregisterListener();
            }
        };
        int i = flowState + 23;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return notification;
    }

    /**
     * Builds a migration handler whose reads of the config source go through a cache.
     */
    private static MigrationHandler createHolder(ConfigSource source) {
        SourceReader reader = new SourceReader(source);
        SourceCache cache = new SourceCache(reader);
        DefaultMigrationHandler handler = new DefaultMigrationHandler(cache, source);
        int i = flowSeed + 9;
        flowState = i % 128;
        int i1 = i % 2;
        return handler;
    }

    /**
     * Bound to the enclosing session. It clears the outbox and moves the session's step counter as
     * the channel opens, closes or fails.
     */
    public final class DeferrableSession extends DeferrableAuthListener {
        private static int flowSeed = 1;
        private static int flowState;

        /**
         * Ignores all three keys and always calls publishState.
         */
        public static Object dispatch(Object[] os, int i, int i1, int i2) throws Exception {
            return publishState(os);
        }

        /**
         * Fetches state from the superclass, publishes it through the enclosing session's context,
         * and returns that same object.
         */
        private static Object publishState(Object[] os) throws Exception {
            DeferrableSession session = (DeferrableSession) os[0];
            int i = flowState + 119;
            flowSeed = i % 128;
            int i1 = i % 2;
            Object state = session.superFetchState();
            session.outer().context.publish(state);
            int i2 = flowSeed + 107;
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return state;
        }

        /**
         * Clears the outbox so queued login lines are not kept for the next connection. It then
         * sets the counter to 1 or 0, depending on the shared counters' parity. setStep(1) has no
         * effect unless the counter is 0.
         */
        @Override
        public final void onClosed() {
            int i = flowSeed + 21;
            flowState = i % 128;
            AuthSession session;
            int i1;
            if (i % 2 != 0) {
                super.onClosed();
                AuthSession.this.deferrableListener.outbox.removeAllElements();
                session = AuthSession.this;
                i1 = 1;
            } else {
                super.onClosed();
                AuthSession.this.deferrableListener.outbox.removeAllElements();
                session = AuthSession.this;
                i1 = 0;
            }
            session.setStep(i1);
            int i2 = flowSeed + 69;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }

        /**
         * Returns whatever the superclass's onReceived returns for obj.
         */
        @Override
        public final int onReceived(Object obj) {
            int i = flowSeed + 113;
            flowState = i % 128;
            if (i % 2 != 0) {
                String key = AuthSession.this.serviceConfig.serviceKey;
                super.onReceived(obj);
                throw null;
            }
            String key = AuthSession.this.serviceConfig.serviceKey;
            int challenge = super.onReceived(obj);
            int i1 = flowState + 109;
            flowSeed = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 67 / 0;
            }
            return challenge;
        }

        /**
         * Passes null as the superclass's second argument. All other arguments pass straight
         * through.
         */
        public DeferrableSession(TrustedCertificateCallback trustedcertificatecallback, InfoOsPrivilege privilege, FactorSettings factorSettings, CredentialStore credentials, OfflineAuthProcessor offlineAuthProcessor) {
            super(trustedcertificatecallback, null, privilege, factorSettings, credentials, offlineAuthProcessor);
        }

        /**
         * Routes through dispatch, so every fetch is also published to the context.
         */
        @Override
        public final Object fetchState() throws Exception {
            return dispatch(new Object[]{this}, 1365900736, -1365900736, System.identityHashCode(this));
        }

        /**
         * Sets the counter to 0 or 1, depending on the shared counters' parity. It then finishes
         * and removes every waiting login step, and runs and removes every queued disconnect
         * operation, in that order.
         */
        @Override
        public final void onOpened() {
            int i = flowState + 19;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                super.onOpened();
                AuthSession.this.setStep(0);
            } else {
                super.onOpened();
                AuthSession.this.setStep(1);
            }
            Iterator<ChainStep> iterator = AuthSession.this.loginOperations.iterator();
            while (iterator.hasNext()) {
                iterator.next().finish();
                iterator.remove();
            }
            Iterator<ChainStep> iterator1 = AuthSession.this.deferredOperations.iterator();
            while (iterator1.hasNext()) {
                int i1 = flowSeed + 53;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                iterator1.next().run();
                iterator1.remove();
            }
        }

        /**
         * On failure, it clears the outbox and sets the counter back to 0. The next connect chain
         * then starts from the login gate again.
         */
        @Override
        public final void onFailed() {
            int i = flowState + 39;
            flowSeed = i % 128;
            int i1 = i % 2;
            super.onFailed();
            AuthSession.this.deferrableListener.outbox.removeAllElements();
            AuthSession.this.setStep(0);
            int i2 = flowState + 79;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
        }

        /**
         * Lets the static publishState reach the enclosing session's context.
         */
        private AuthSession outer() {
            return AuthSession.this;
        }

        // Lets the static handler reach the superclass implementation.
        private Object superFetchState() throws Exception {
            return super.fetchState();
        }
    }
}
