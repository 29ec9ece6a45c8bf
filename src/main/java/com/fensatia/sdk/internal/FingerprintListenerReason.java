/*
 * Answers the handler interface's request calls. When the auth context reports service id 1, each
 * call goes to a matching callback with the current presence request. Otherwise the call builds a
 * local Vector, whose first element is a fixed integer code followed by request data, or it
 * returns null. requestSize, requestString, requestCallToAction and refresh pack their arguments
 * into an Object array and go through dispatch, which picks a private static implementation from
 * its integer keys. requestConnectedState gathers device, app, key and clock data into one
 * ConnectedState before it picks the active or the local path. Two static counters are rewritten
 * on most calls and are shared by all instances.
 */
package com.fensatia.sdk.internal;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

import org.json.JSONObject;

import app.guard.StringLookup;

final class FingerprintListenerReason extends AbstractRequestHandler implements RequestHandler {
    /**
     * Each update sets one counter to the other plus a positive constant, mod 128; both start at 0
     * or 1, so both stay in 0..127.
     */
    private static int sequence = 1, lastSequence = 0;
    /**
     * Supplies the service id and presence request read here; it is also passed to the superclass.
     */
    private final AuthContext authContext;
    private final KeyStoreSupplier keyStoreSupplier;
    private final AppInfo appInfo;
    private final KeyPairSource keyPairSource;
    private final com.fensatia.sdk.SecurityConfig securityConfig;
    private final DeviceInfo deviceInfo;

    /**
     * Runs when dispatch keys sum to anything other than 1, 2 or 3, as requestSize's do. The array
     * holds {handler, MaxSize, ResponseListener}. When active, it returns AuthAnswerCallback's
     * Vector for the presence request, otherwise null.
     */
    private static Object sendRequest(Object[] objArray) {
        try {
            FingerprintListenerReason fingerprintListenerReason = (FingerprintListenerReason) objArray[0];
            MaxSize maxSize = (MaxSize) objArray[1];
            ResponseListener responseListener = (ResponseListener) objArray[2];
            if (fingerprintListenerReason.isServiceActive()) {
                int n = lastSequence + 75;
                sequence = n % 128;
                Vector vector;
                if (n % 2 == 0) {
                    vector = AuthAnswerCallback.requestAuthId(fingerprintListenerReason.getPresenceRequest(), maxSize, responseListener);
                    int n2 = 44 / 0;
                } else {
                    vector = AuthAnswerCallback.requestAuthId(fingerprintListenerReason.getPresenceRequest(), maxSize, responseListener);
                }
                return vector;
            }
            int n = lastSequence + 113;
            sequence = n % 128;
            if (n % 2 == 0) {
                throw null;
            }
            return null;
        } catch (Throwable throwable) {
            // Every Throwable, checked ones included, leaves unchanged through rethrowUnchecked,
            // so no throws clause or wrapping is needed.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final Object requestSize(MaxSize maxSize, ResponseListener responseListener) throws VersionNotSupportedException {
        // The keys 1295572361 and -1295572361 sum to 0, so dispatch falls to its default and runs
        // sendRequest with this array.
        return FingerprintListenerReason.dispatch(new Object[]{this, maxSize, responseListener}, 1295572361, -1295572361, System.identityHashCode(this));
    }

    // Selects the handler from an arithmetic combination of the three keys
    public static Object dispatch(Object[] objArray, int n, int n2, int n3) {
        int n4 = ~n;
        int n5 = ~n2;
        // The expression reduces algebraically to n + n2, because the n3 terms cancel. The
        // identityHashCode passed as n3 therefore never affects the choice. For example,
        // requestString's keys -1991631749 and 1991631752 give 3, which selects requestStringImpl.
        switch (n * 491 + n2 * -489 + (n4 | n5 | ~n3) * -490 + (~(n | n5) | ~(n5 | n3)) * 490 + n4 * 490) {
            case 1:{
                return FingerprintListenerReason.requestCallToActionImpl(objArray);
            }
            case 3:{
                return FingerprintListenerReason.requestStringImpl(objArray);
            }
            case 2:{
                return FingerprintListenerReason.dispatch(objArray);
            }
        }
        // Any other sum, including requestSize's 0, ends here.
        return FingerprintListenerReason.sendRequest(objArray);
    }

    /**
     * Implementation behind refresh, whose keys sum to 2: it asks the auth context to refresh.
     */
    private static Object dispatch(Object[] objArray) {
        FingerprintListenerReason fingerprintListenerReason = (FingerprintListenerReason)objArray[0];
        int n = lastSequence + 109;
        sequence = n % 128;
        int n2 = n % 2;
        fingerprintListenerReason.authContext.refresh();
        int n3 = lastSequence + 95;
        sequence = n3 % 128;
        if (n3 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Returns null when the service is inactive. Otherwise it passes the presence request and sink
     * to SignupCallback.request and returns that Vector.
     */
    @Override
    public final Object requestLog(LogSink logSink) throws VersionNotSupportedException {
        if (!this.isServiceActive()) {
            return null;
        }
        int n = sequence + 47;
        lastSequence = n % 128;
        int n2 = n % 2;
        PresenceRequest presenceRequest = this.getPresenceRequest();
        if (n2 != 0) {
            SignupCallback.request(presenceRequest, logSink);
            throw null;
        }
        Vector vector = SignupCallback.request(presenceRequest, logSink);
        int n3 = sequence + 125;
        lastSequence = n3 % 128;
        if (n3 % 2 != 0) {
            throw null;
        }
        return vector;
    }

    /**
     * Returns TDataCallback's result for the presence request when active, or null otherwise.
     */
    @Override
    public final Object requestPushConfig(PushConfigService pushConfigService) throws VersionNotSupportedException {
        int n = lastSequence + 99;
        sequence = n % 128;
        int n2 = n % 2;
        if (this.isServiceActive()) {
            return TDataCallback.requestAuthId(this.getPresenceRequest(), pushConfigService);
        }
        int n3 = lastSequence + 51;
        sequence = n3 % 128;
        int n4 = n3 % 2;
        return null;
    }

    /**
     * The keys sum to 3, so dispatch runs requestStringImpl with {this, string}.
     */
    @Override
    public final Object requestString(String string) throws VersionNotSupportedException {
        return FingerprintListenerReason.dispatch(new Object[]{this, string}, -1991631749, 1991631752, System.identityHashCode(this));
    }

    /**
     * Runs without the isServiceActive check. It builds a token labelled service_seed from the
     * presence request's string form and an empty JSONObject, then replies with code 16384
     * followed by the token's string.
     */
    @Override
    public final Object requestServiceSeed() {
        Object object = this.getPresenceRequest();
        JSONObject jSONObject = new JSONObject();
        // The same variable first holds the presence request and then the token. The presence
        // request's toString is called, so getPresenceRequest must not return null here.
        object = TokenFactory.createToken("service_seed", object.toString(), "service_seed", jSONObject);
        Vector vector = new Vector();
        vector.addElement(16384);
        vector.addElement(object.toString());
        int n = lastSequence + 5;
        sequence = n % 128;
        if (n % 2 == 0) {
            int n2 = 98 / 0;
        }
        return vector;
    }

    /**
     * When inactive, this replies locally with code 12564 and the listener's payload rather than
     * null, so removeListener must be non-null on that path.
     */
    @Override
    public final Object requestRemove(RemoveListener removeListener) throws VersionNotSupportedException {
        int n = sequence + 63;
        lastSequence = n % 128;
        int n2 = n % 2;
        if (this.isServiceActive()) {
            int n3 = lastSequence + 11;
            sequence = n3 % 128;
            if (n3 % 2 == 0) {
                PingCallback.request(this.getPresenceRequest(), removeListener);
                throw null;
            }
            return PingCallback.request(this.getPresenceRequest(), removeListener);
        }
        Vector vector = new Vector();
        vector.addElement(12564);
        vector.addElement(removeListener.payload);
        return vector;
    }

    /**
     * Forwards to CertificatePinnerCallback with the presence request, transakt and listener when
     * active, or returns null.
     */
    @Override
    public final Object requestTransakt(Transakt transakt, ResponseListener responseListener) throws VersionNotSupportedException {
        if (this.isServiceActive()) {
            Vector vector = CertificatePinnerCallback.request(this.getPresenceRequest(), transakt, responseListener);
            int n = sequence + 71;
            lastSequence = n % 128;
            int n2 = n % 2;
            return vector;
        }
        int n = sequence + 113;
        lastSequence = n % 128;
        int n2 = n % 2;
        return null;
    }

    /**
     * Every ConnectedState field is filled before the active check, so both reply paths work from
     * the same snapshot.
     */
    @Override
    public final Object requestConnectedState() {
        ConnectedState connectedState = new ConnectedState();
        connectedState.version = "1.0";
        connectedState.deviceId = this.deviceInfo.getDeviceId();
        connectedState.model = this.deviceInfo.getModel();
        connectedState.osVersion = this.deviceInfo.getOsVersion();
        connectedState.manufacturer = this.deviceInfo.getManufacturer();
        connectedState.brand = this.deviceInfo.getBrand();
        connectedState.product = this.deviceInfo.getProduct();
        connectedState.serial = this.deviceInfo.getSerial();
        Object[] objArray = new Object[2];
        KeyStoreSupplier supplier = (KeyStoreSupplier) (objArray[0] = this.keyStoreSupplier);
        objArray[1] = this.securityConfig;
        // Hands the supplier and security config to KeyStoreSupplier.dispatch, which must return
        // an Integer. Only the value 1 gives rootStatus "root"; any other value gives "default".
        int n = ((Integer) KeyStoreSupplier.dispatch(objArray, -209321581, 209321591,
                System.identityHashCode(supplier))).intValue();
        // n2 starts at 1 and later becomes the model flag in the local reply; it stays 1 only when
        // the model equals "sdk".
        int n2 = 1;
        String string;
        if (n == 1) {
            int n3 = lastSequence + 13;
            sequence = n3 % 128;
            int n4 = n3 % 2;
            string = "root";
        } else {
            string = "default";
        }
        connectedState.rootStatus = string;
        connectedState.packageName = this.appInfo.getPackageName();
        connectedState.trustAnchor = TrustAnchorResolver.resolve(this.securityConfig);
        connectedState.flags = this.appInfo.getFlags().toString();
        connectedState.viewHash = ViewRef.getView().getHash();
        // The fingerprint is computed over the public key's encoded bytes with the argument 10, so
        // keyPairSource must already hold a key pair.
        byte[] byArray = this.keyPairSource.getKeyPair().getPublic().getEncoded();
        connectedState.keyFingerprint = KeyFingerprint.compute(byArray, 10);
        connectedState.deviceTimestamp = this.deviceInfo.getTimestamp();
        // Calendar.getInstance sets the current instant. getTimeInMillis gives epoch milliseconds,
        // which do not depend on the zone chosen.
        connectedState.timestamp = zonedTimeMillis();
        // With the service active, the whole ConnectedState goes to FallbackHandler.handle.
        if (this.isServiceActive()) {
            PresenceRequest presenceRequest = this.getPresenceRequest();
            return FallbackHandler.handle(presenceRequest, connectedState);
        }
        // Local reply layout: code 12590, device id, 31000, 2, manufacturer, brand, product, an
        // empty string, serial, root flag, model flag. Model, OS version, package, trust anchor,
        // flags, hashes and timestamps are not sent.
        Vector vector = new Vector();
        vector.addElement(12590);
        vector.addElement(connectedState.deviceId);
        vector.addElement(31000);
        vector.addElement(2);
        vector.addElement(connectedState.manufacturer);
        vector.addElement(connectedState.brand);
        vector.addElement(connectedState.product);
        vector.addElement("");
        vector.addElement(connectedState.serial);
        int n5;
        // rootStatus is always one of the two literals set above, so equals is safe here. Root
        // maps to 1 and default to 0.
        if (connectedState.rootStatus.equals("root")) {
            n5 = 1;
        } else {
            int n6 = lastSequence + 101;
            sequence = n6 % 128;
            int n7 = n6 % 2;
            n5 = 0;
        }
        vector.addElement(n5);
        // getModel must not return null, or equals throws NullPointerException. A model of exactly
        // "sdk" keeps the flag at 1.
        if (connectedState.model.equals("sdk")) {
            int n6 = lastSequence + 9;
            sequence = n6 % 128;
            int n7 = n6 % 2;
        } else {
            n2 = 0;
        }
        vector.addElement(n2);
        int n6 = lastSequence + 77;
        sequence = n6 % 128;
        int n7 = n6 % 2;
        return vector;
    }

    /**
     * Returns null when inactive. Otherwise it returns DisconnectHandler.disconnect's result for
     * the presence request, disconnect and listener.
     */
    @Override
    public final Object requestDisconnect(Disconnect disconnect, ResponseListener responseListener) throws VersionNotSupportedException {
        int n = sequence + 71;
        lastSequence = n % 128;
        if (n % 2 != 0) {
            this.isServiceActive();
            throw null;
        }
        if (!this.isServiceActive()) {
            int n2 = lastSequence + 121;
            sequence = n2 % 128;
            int n3 = n2 % 2;
            return null;
        }
        return DisconnectHandler.disconnect(this.getPresenceRequest(), disconnect, responseListener);
    }

    /**
     * When inactive, this replies locally with code 12581, the request id, 30000, the type, the
     * payload, two empty byte arrays and 0. The ResponseListener is not used on that path.
     */
    @Override
    public final Object requestCredential(CredentialRequest credentialRequest, ResponseListener responseListener) {
        int n = lastSequence + 21;
        sequence = n % 128;
        int n2 = n % 2;
        if (!this.isServiceActive()) {
            Vector vector = new Vector();
            vector.addElement(12581);
            vector.addElement(credentialRequest.id);
            vector.addElement(30000);
            vector.addElement(credentialRequest.type);
            vector.addElement(credentialRequest.payload);
            vector.addElement(new byte[0]);
            vector.addElement(new byte[0]);
            vector.addElement(0);
            return vector;
        }
        // With the service active, CredentialSender receives the presence request, request and
        // listener, and its Vector is returned.
        Vector vector = CredentialSender.send(this.getPresenceRequest(), credentialRequest, responseListener);
        int n3 = sequence + 39;
        lastSequence = n3 % 128;
        if (n3 % 2 != 0) {
            int n4 = 85 / 0;
        }
        return vector;
    }

    /**
     * Returns DescriptorProvider.describe for the presence request and minSize when active, or
     * null otherwise.
     */
    @Override
    public final Object requestMinSize(MinSize minSize) throws VersionNotSupportedException {
        int n = sequence + 79;
        lastSequence = n % 128;
        if (n % 2 != 0) {
            this.isServiceActive();
            throw null;
        }
        if (!this.isServiceActive()) {
            int n2 = lastSequence + 61;
            sequence = n2 % 128;
            if (n2 % 2 == 0) {
                int n3 = 49 / 0;
            }
            return null;
        }
        return DescriptorProvider.describe(this.getPresenceRequest(), minSize);
    }

    @Override
    public final Object requestAuthId() {
        AuthAnswer authAnswer = new AuthAnswer();
        // Whole seconds since the epoch, truncated: for example, 12345 ms becomes 12.
        authAnswer.timestamp = System.currentTimeMillis() / 1000L;
        if (this.isServiceActive()) {
            int n = sequence + 97;
            lastSequence = n % 128;
            Vector vector;
            if (n % 2 != 0) {
                vector = FingerprintCallback.requestAuthId(this.getPresenceRequest(), authAnswer);
                int n2 = 27 / 0;
            } else {
                vector = FingerprintCallback.requestAuthId(this.getPresenceRequest(), authAnswer);
            }
            int n3 = sequence + 13;
            lastSequence = n3 % 128;
            int n4 = n3 % 2;
            return vector;
        }
        // The inactive reply is code 12594 followed by the timestamp, boxed as a Long.
        Vector vector = new Vector();
        vector.addElement(12594);
        vector.addElement(authAnswer.timestamp);
        return vector;
    }

    /**
     * Runs when dispatch keys sum to 1, as requestCallToAction's do; the array holds {handler,
     * CallToAction, ResponseListener}. When active, it returns SecureDataCallback's Vector,
     * otherwise null.
     */
    private static Object requestCallToActionImpl(Object[] objArray) {
        try {
            FingerprintListenerReason fingerprintListenerReason = (FingerprintListenerReason) objArray[0];
            CallToAction callToAction = (CallToAction) objArray[1];
            ResponseListener responseListener = (ResponseListener) objArray[2];
            int n = sequence + 107;
            lastSequence = n % 128;
            // The labelled block lets either activity test jump straight to the inactive tail with
            // break.
            serviceCheck: {
                if (n % 2 != 0) {
                    boolean active = fingerprintListenerReason.isServiceActive();
                    int n2 = 37 / 0;
                    if (!active) {
                        break serviceCheck;
                    }
                } else if (!fingerprintListenerReason.isServiceActive()) {
                    break serviceCheck;
                }
                Vector vector = SecureDataCallback.request(fingerprintListenerReason.getPresenceRequest(), callToAction, responseListener);
                int n2 = sequence + 59;
                lastSequence = n2 % 128;
                if (n2 % 2 != 0) {
                    int n3 = 28 / 0;
                }
                return vector;
            }
            int n2 = lastSequence + 17;
            sequence = n2 % 128;
            if (n2 % 2 == 0) {
                throw null;
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Runs when dispatch keys sum to 3; the array holds {handler, String}. When active, it returns
     * OtpCallback.request for the string. When inactive, it replies locally with code 12565 and an
     * empty string.
     */
    private static Object requestStringImpl(Object[] objArray) {
        try {
            FingerprintListenerReason fingerprintListenerReason = (FingerprintListenerReason) objArray[0];
            String string = (String) objArray[1];
            int n = sequence + 1;
            lastSequence = n % 128;
            if (n % 2 != 0) {
                fingerprintListenerReason.isServiceActive();
                throw null;
            }
            if (fingerprintListenerReason.isServiceActive()) {
                Vector vector = OtpCallback.request(fingerprintListenerReason.getPresenceRequest(), string);
                int n2 = sequence + 121;
                lastSequence = n2 % 128;
                int n3 = n2 % 2;
                return vector;
            }
            Vector vector = new Vector();
            vector.addElement(12565);
            vector.addElement("");
            return vector;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * When inactive, this replies locally with code 12580 and tData.id, so tData must be non-null.
     */
    @Override
    public final Object requestChallenge(TData tData) {
        if (this.isServiceActive()) {
            int n = lastSequence + 81;
            sequence = n % 128;
            int n2 = n % 2;
            Vector vector = AttestationService.requestChallenge(this.getPresenceRequest(), tData);
            int n3 = sequence + 73;
            lastSequence = n3 % 128;
            if (n3 % 2 != 0) {
                int n4 = 56 / 0;
            }
            return vector;
        }
        Vector vector = new Vector();
        vector.addElement(12580);
        vector.addElement(tData.id);
        return vector;
    }

    /**
     * Calls AppMultifactorCallback with the presence request without consulting isServiceActive.
     */
    @Override
    public final Object requestAppMultifactor(AppMultifactorRequest appMultifactorRequest) {
        int n = lastSequence + 83;
        sequence = n % 128;
        int n2 = n % 2;
        PresenceRequest presenceRequest = this.getPresenceRequest();
        if (n2 == 0) {
            AppMultifactorCallback.request(presenceRequest, appMultifactorRequest);
            throw null;
        }
        return AppMultifactorCallback.request(presenceRequest, appMultifactorRequest);
    }

    /**
     * True only when the auth context's service id is exactly 1. The request methods in this class
     * use it to choose between the callback path and the local reply.
     */
    public final boolean isServiceActive() {
        int n = lastSequence + 119;
        sequence = n % 128;
        int n2 = n % 2;
        if (this.authContext.getServiceId() == 1) {
            return true;
        }
        int n3 = sequence + 33;
        lastSequence = n3 % 128;
        int n4 = n3 % 2;
        return false;
    }

    /**
     * The keys 574749658 and -574749657 sum to 1, so dispatch runs requestCallToActionImpl.
     */
    @Override
    public final Object requestCallToAction(CallToAction callToAction, ResponseListener responseListener) throws VersionNotSupportedException {
        return FingerprintListenerReason.dispatch(new Object[]{this, callToAction, responseListener}, 574749658, -574749657, System.identityHashCode(this));
    }

    public final void refresh() {
        // The keys sum to 2, so this reaches the private dispatch, which refreshes the auth
        // context.
        FingerprintListenerReason.dispatch(new Object[]{this}, -1196457850, 1196457852, System.identityHashCode(this));
    }

    public final PresenceRequest getPresenceRequest() {
        int n = lastSequence + 93;
        sequence = n % 128;
        int n2 = n % 2;
        // The presence request is read from the auth context on each call and never cached here.
        PresenceRequest presenceRequest = this.authContext.getPresenceRequest();
        if (n2 == 0) {
            int n3 = 9 / 0;
        }
        int n4 = sequence + 103;
        lastSequence = n4 % 128;
        int n5 = n4 % 2;
        return presenceRequest;
    }

    public final ButtonSet getButtonSet() {
        int n = sequence + 63;
        lastSequence = n % 128;
        int n2 = n % 2;
        // Delegates to the auth context's button set.
        ButtonSet buttonSet = this.authContext.getButtonSet();
        int n3 = lastSequence + 79;
        sequence = n3 % 128;
        if (n3 % 2 == 0) {
            int n4 = 34 / 0;
        }
        return buttonSet;
    }

    public FingerprintListenerReason(AuthContext authContext, KeyStoreSupplier keyStoreSupplier, AppInfo appInfo, KeyPairSource keyPairSource, com.fensatia.sdk.SecurityConfig securityConfig, DeviceInfo deviceInfo) {
        // The same auth context goes to the superclass and into this class's own field.
        super(authContext);
        this.authContext = authContext;
        this.keyStoreSupplier = keyStoreSupplier;
        this.appInfo = appInfo;
        this.keyPairSource = keyPairSource;
        this.deviceInfo = deviceInfo;
        this.securityConfig = securityConfig;
    }

    private static long zonedTimeMillis() {
        int n = sequence + 75;
        lastSequence = n % 128;
        int n2 = n % 2;
        // The zone id comes from StringLookup entry 361. TimeZone.getTimeZone returns GMT for an
        // id it does not recognise, and the epoch milliseconds are the same either way.
        long timeInMillis = Calendar.getInstance(TimeZone.getTimeZone(StringLookup.get(361))).getTimeInMillis();
        int n3 = lastSequence + 27;
        sequence = n3 % 128;
        int n4 = n3 % 2;
        return timeInMillis;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never fails and the original
        // throwable propagates. The RuntimeException return type only lets callers write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }
}
