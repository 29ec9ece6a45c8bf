/*
 * Turns service messages for one ServiceContext into store updates, completions of pending
 * requests and calls to the app's listeners. handleMessage passes a Vector to handleSignal, which
 * reads the integer code in element 0 and either decodes a named JSON message (code 16512) or
 * reads positional fields, then calls the matching on* method. Several on* methods route back
 * through the static dispatch, which selects a private handler from the sum of its second and
 * third arguments. The stores are keyed by the service id string that ServiceContext.dispatch
 * returns, and app callbacks are posted to the executor or the context's callback queue.
 */
package com.fensatia.sdk.internal;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.guard.StringLookup;

final class OfflineAuthHandler implements ServiceHandler {

    /**
     * Package-private so that handleSignal, the Runnable in runOtpUpdate and TDataNotifier can
     * read it; it is also the argument from which ServiceContext.dispatch yields the service id.
     */
    final ServiceContext context;
    private final AuthListener listener;
    private final CallbackExecutor executor;
    /**
     * Registration store written by onRegistration and also read as handler.target when
     * runOtpUpdate builds its UserNotificationSyncListener.
     */
    final RegistrationStore target;
    /**
     * Per-service state store: onSyncState resets it for the current service and onStateUpdate
     * writes single key/value pairs into it.
     */
    private final ServiceStateStore dispatcher;
    /**
     * Per-service entry store, filled from SyncState.entries and pruned by SyncState.removed in
     * onSyncState.
     */
    private final EntryStore notifier;
    /**
     * Receives service seeds in handleAuthRequest, the handler reached through dispatch case 1.
     */
    private final SeedStore store;
    /**
     * Source of the app's listeners: the OTP and TData listeners are read directly, the notify
     * listener through AppListenerRegistry.dispatch.
     */
    private final AppListenerRegistry source;
    private final SyncReceiver receiver;
    private final ContextManager enrolment;
    private final ConnectionListener connectionListener;
    /**
     * Latest ConnectionState; created in the constructor rather than injected, updated by
     * onConnectionState and read when cert-pin or OTP segments are uploaded.
     */
    private final ConnectionStateHolder reader;
    /**
     * Uploads segments; sendSegment calls prepare and then send on it.
     */
    private final RequestSender writer;
    /**
     * Maps a service id to the value that createPresence wraps in a PresenceState for the presence
     * checks.
     */
    private final StateResolver resolver;

    /**
     * Push flag: starts at 1 and is set to 0 only in handleSignal for code 65535 when push
     * listeners exist; nothing in this class sets it back to 1.
     */
    private int pushEnabled = 1;
    /**
     * Presence for which push listeners were last registered; onConnectionState registers again
     * only when an incoming presence differs from this value.
     */
    private PresenceState lastPayload = new PresenceState(StringLookup.get(2721));


    /**
     * Applies a full sync for the current service: reset the state store, write every entry, drop
     * removed keys, upload cert-pin data if allowed, and only then finish the pending sync
     * request.
     */
    @Override
    public final void onSyncState(final SyncState payload) {
        // This reset targets the ServiceStateStore; the entries below go to the separate
        // EntryStore, which is not reset here.
        dispatcher.reset((String) ServiceContext.dispatch(new Object[]{context}, 361700682, -361700675,
                System.identityHashCode(context)));

        for (final SyncState.Entry launch : payload.entries) {
            notifier.put((String) ServiceContext.dispatch(new Object[]{context}, 361700682, -361700675,
                    System.identityHashCode(context)), launch.key, launch.value);
        }

        // Removals run after the puts, so a key that appears both in entries and in removed is
        // removed last.
        for (final String transactionId : payload.removed) {
            notifier.remove((String) ServiceContext.dispatch(new Object[]{context}, 361700682, -361700675,
                    System.identityHashCode(context)), transactionId);
        }

        // Uploads only when the service's presence matches CERT_PINS_STATE and the reader holds a
        // connection state.
        sendAuthPayload();

        context.finish(SyncRequest.KEY);
    }

    /**
     * Finishes the pending registration request first, then saves the registration under the
     * service id, uploads OTP data if presence allows, and finally posts the update to the app's
     * OTP listener.
     */
    @Override
    public final void onRegistration(final Registration notification) {
        context.finish(RegistrationRequest.KEY);

        target.save((String) ServiceContext.dispatch(new Object[]{context}, 361700682, -361700675,
                System.identityHashCode(context)), notification);

        sendOtpPayload();
        runOtpUpdate();
    }

    /**
     * The AuthListener receives a fresh response and ResultListener; the same two objects are then
     * given to StoreCertificateTask, which runs wrapped by the ChainStep that
     * ServiceContext.dispatch returns.
     */
    @Override
    public final void onStoreCertificate(final StoreCertificateRequest event) {
        final StoreCertificateRequest response = new StoreCertificateRequest();
        final ResultListener listenerContext = new ResultListener();
        listener.storeCertificate(event, response, listenerContext);

        ((ChainStep) ServiceContext.dispatch(new Object[]{context}, 5003617, -5003615,
                System.identityHashCode(context)))
            .wrap(new StoreCertificateTask(context, response, listenerContext))
            .run();
    }


    /**
     * Finishes the pending OfflineAppPinListener request before writing one key/value pair into
     * the service's state store.
     */
    @Override
    public final void onStateUpdate(final StateUpdate event) {
        context.finish(OfflineAppPinListener.KEY);

        dispatcher.update((String) ServiceContext.dispatch(new Object[]{context}, 361700682, -361700675,
                System.identityHashCode(context)), event.key, event.value);
    }

    /**
     * Same pattern as onStoreCertificate: the listener gets a fresh CsrResponse and
     * ResultListener, which then go into a CsrTask run through the ChainStep.
     */
    @Override
    public final void onCreateCsr(final CsrRequest request) {
        final CsrResponse response = new CsrResponse();
        final ResultListener listenerContext = new ResultListener();
        listener.createCsr(request, response, listenerContext);

        ((ChainStep) ServiceContext.dispatch(new Object[]{context}, 5003617, -5003615,
                System.identityHashCode(context)))
            .wrap(new CsrTask(context, response, listenerContext))
            .run();
    }

    /**
     * Same pattern as onStoreCertificate, with a new CheckCertificateRequest as the response
     * object and a CheckCertificateTask run through the ChainStep.
     */
    @Override
    public final void onCheckCertificate(final CheckCertificateRequest request) {
        final CheckCertificateRequest response = new CheckCertificateRequest();
        final ResultListener listenerContext = new ResultListener();
        listener.checkCertificate(request, response, listenerContext);

        ((ChainStep) ServiceContext.dispatch(new Object[]{context}, 5003617, -5003615,
                System.identityHashCode(context)))
            .wrap(new CheckCertificateTask(context, response, listenerContext))
            .run();
    }

    /**
     * The dispatch arguments -318103060 and 318103063 sum to 3, so this runs handleNotifyListener
     * with the ForwardSync.
     */
    @Override
    public final void onForwardSync(final ForwardSync pointerListener) {
        dispatch(new Object[]{this, pointerListener}, -318103060, 318103063, System.identityHashCode(this));
    }

    /**
     * The arguments sum to 1, so dispatch runs handleAuthRequest, which saves the seed and
     * completes any pending SeedRequest.
     */
    @Override
    public final void onServiceSeed(final ServiceSeed serviceSeed) {
        dispatch(new Object[]{this, serviceSeed}, 221454206, -221454205, System.identityHashCode(this));
    }

    /**
     * Completes a pending TDataListener if the context holds one; returns null either way.
     */
    @Override
    public final Object onTDataComplete() {
        final TDataListener listener = (TDataListener) context.take(TDataListener.KEY);

        if (listener != null) {
            listener.complete();
        }

        return null;
    }

    /**
     * The arguments sum to 5, so dispatch runs handleStep, which returns null.
     */
    @Override
    public final Object onIdle() {
        return dispatch(new Object[]{this}, 743812825, -743812820, System.identityHashCode(this));
    }

    @Override
    public final Object onStop() {
        return null;
    }

    /**
     * The arguments sum to 6, so dispatch runs handleListenerRemoval, failing a pending OTP
     * listener with AUTH_INVALID.
     */
    @Override
    public final void onAuthInvalid() {
        dispatch(new Object[]{this}, -2088921988, 2088921994, System.identityHashCode(this));
    }

    /**
     * The arguments sum to 2, so dispatch runs handleSignal; it returns Boolean.TRUE for a
     * recognised message and Boolean.FALSE otherwise, or throws on malformed JSON.
     */
    @Override
    public final boolean handleMessage(final Vector vector) {
        return (Boolean) dispatch(new Object[]{this, vector}, -378666074, 378666076, System.identityHashCode(this));
    }

    /**
     * The arguments sum to 4, so dispatch runs case 4, which converts the message into TData for
     * the app's TDataListener.
     */
    @Override
    public final void onTData(final TDataMessage message) {
        dispatch(new Object[]{this, message}, 575425520, -575425516, System.identityHashCode(this));
    }

    /**
     * Takes any pending AuthSession without using it, then posts a BeginAuthTask carrying the
     * service id and the raw payload on the callback queue.
     */
    @Override
    public final void onBeginAuth(final BeginAuth payload) {
        context.take(AuthSession.KEY);

        final OfflineContext offlineContext = new OfflineContext();
        offlineContext.serviceId = (String) ServiceContext.dispatch(new Object[]{context}, 361700682, -361700675,
                System.identityHashCode(context));
        offlineContext.payload = payload.payload;

        context.getCallbackQueue().post(new CallbackTasks.BeginAuthTask(offlineContext));
    }

    /**
     * Does nothing unless an OtpListener is pending; otherwise posts an OtpTask with the OTP value
     * and service id on the callback queue.
     */
    @Override
    public final void onOtp(final OtpMessage payload) {
        final OtpListener listener = (OtpListener) context.take(OtpListener.KEY);

        if (listener != null) {
            final OfflineContext offlineContext = new OfflineContext();
            offlineContext.payload = payload.value;
            offlineContext.serviceId = (String) ServiceContext.dispatch(new Object[]{context}, 361700682,
                    -361700675, System.identityHashCode(context));

            context.getCallbackQueue().post(new CallbackTasks.OtpTask(listener, offlineContext));
        }
    }

    /**
     * Takes any pending AuthSession without using it and posts an AuthTask whose PendingAuth
     * combines the request, the connection listener and the service id.
     */
    @Override
    public final void onAuthRequest(final AuthRequest request) {
        context.take(AuthSession.KEY);

        final PendingAuth pendingAuth = new PendingAuth(request, connectionListener,
                (String) ServiceContext.dispatch(new Object[]{context}, 361700682, -361700675,
                System.identityHashCode(context)));

        context.getCallbackQueue().post(new CallbackTasks.AuthTask(pendingAuth));
    }

    /**
     * Reports a remote error to a pending PushMessage listener; when none is pending the error is
     * dropped.
     */
    @Override
    public final void onRemoteError(final RemoteError answer) {
        final PushMessage listener = (PushMessage) context.take(PushMessage.KEY);

        if (listener != null) {
            // Code 150 maps to MAXIMUM_SCOPES_REACHED without the remote message; any other code,
            // for example 151, yields OPERATION_REMOTE_ERROR carrying answer.message.
            if (answer.code == 150) {
                listener.fail(com.fensatia.sdk.Error.MAXIMUM_SCOPES_REACHED);
                return;
            }
            final com.fensatia.sdk.Error error = com.fensatia.sdk.Error.OPERATION_REMOTE_ERROR;
            error.setMessage(answer.message);
            listener.fail(error);
        }
    }

    /**
     * Completes a pending PushMessageService if the context holds one.
     */
    @Override
    public final void onPushServiceComplete() {
        final PushMessageService listener = (PushMessageService) context.take(PushMessageService.KEY);

        if (listener != null) {
            listener.complete();
        }
    }

    /**
     * Only takes the pending StoreCertificateTask; no completion callback is invoked here.
     */
    @Override
    public final void onStoreCertificateComplete() {
        context.take(StoreCertificateTask.KEY);
    }

    @Override
    public final void onNotifyComplete() {
        context.take(NotifyListener.KEY);
    }

    /**
     * Only takes the pending CheckCertificateTask; no completion callback is invoked.
     */
    @Override
    public final void onCheckCertificateComplete() {
        context.take(CheckCertificateTask.KEY);
    }

    /**
     * Only takes the pending CsrTask; no completion callback is invoked.
     */
    @Override
    public final void onCreateCsrComplete() {
        context.take(CsrTask.KEY);
    }

    /**
     * Completes a pending TDataEventRequest if the context holds one.
     */
    @Override
    public final void onTDataEventComplete() {
        final TDataEventRequest listener = (TDataEventRequest) context.take(TDataEventRequest.KEY);

        if (listener != null) {
            listener.complete();
        }
    }

    /**
     * Hands the request, wrapped in a PushServiceEvent, to the pending PushMessage through
     * PushMessage.dispatch; with nothing pending the request is dropped.
     */
    @Override
    public final void onPushMessage(final PushServiceRequest request) {
        final PushMessage listener = (PushMessage) context.take(PushMessage.KEY);

        if (listener != null) {
            PushMessage.dispatch(new Object[]{listener, new PushServiceEvent(request)}, 993379121, -993379121,
                    System.identityHashCode(listener));
        }
    }

    /**
     * Records the new state first, then either registers or cancels every push listener found
     * under RegisterListener.KEY.
     */
    @Override
    public final void onConnectionState(final ConnectionState request) {
        reader.update(request);

        final List<PushConfigType> listeners = context.findAll(RegisterListener.KEY);

        // Registration happens only while push is enabled and the presence changed: two calls with
        // equal presence register on the first and cancel on the second.
        if (pushEnabled != 0 && !request.presence.equals(lastPayload)) {

            lastPayload = request.presence;

            for (final PushConfigType listener : listeners) {
                listener.register(new RegisterListener(context));
            }
            return;
        }

        // Reached when push is disabled or the presence is unchanged; every listener is cancelled,
        // and an empty list makes this a no-op.
        for (final PushConfigType listener : listeners) {
            listener.cancel();
        }
    }

    /**
     * A cancelled notify only takes the pending NotifyListener, exactly as onNotifyComplete does.
     */
    @Override
    public final void onNotifyCancelled() {
        context.take(NotifyListener.KEY);
    }


    /**
     * Wraps the notification and posts it to the app's notify listener on the executor, giving it
     * a ContextService over this context.
     */
    @Override
    public final void onNotification(final Notification notification) {

        final SmartMessageStatus clientNotification = new SmartMessageStatus(notification);

        final com.fensatia.sdk.listener.NotifyListener appEnrolmentNotifyListener =
                (com.fensatia.sdk.listener.NotifyListener) AppListenerRegistry.dispatch(new Object[]{source},
                1902980844, -1902980840, System.identityHashCode(source));

        // With no app notify listener registered, the notification is dropped.
        if (appEnrolmentNotifyListener != null) {
            executor.post(new Runnable() {
                @Override
                public final void run() {
                    appEnrolmentNotifyListener.onNotify(new ContextService(context), clientNotification);
                }
            });
        }
    }

    /**
     * Hands the context request and the current service id to the context manager.
     */
    @Override
    public final void onContext(final ContextRequest payload) {
        enrolment.handle(payload, (String) ServiceContext.dispatch(new Object[]{context}, 361700682, -361700675,
                System.identityHashCode(context)));
    }

    public final ConnectionStateHolder getReader() {
        return reader;
    }

    /**
     * 1 until code 65535 arrives while push listeners exist, 0 afterwards.
     */
    public final int getPushEnabled() {
        return pushEnabled;
    }

    public final PresenceState getLastPayload() {
        return lastPayload;
    }

    /**
     * Posts to the app's OTP listener on the executor, handing it a ContextService and a
     * UserNotificationSyncListener built on this context and registration store; does nothing when
     * no OTP listener is set.
     */
    public final void runOtpUpdate() {
        final com.fensatia.sdk.listener.OtpListener appOtpListener = source.getOtpListener();

        if (appOtpListener != null) {
            executor.post(new Runnable() {
                @Override
                public final void run() {
                    final OfflineAuthHandler handler = OfflineAuthHandler.this;
                    final UserNotificationSyncListener syncListener =
                        new UserNotificationSyncListener(handler.context, null, null, handler.target);
                    appOtpListener.onOtpUpdated(new ContextService(context), syncListener);
                }
            });
        }
    }

    /**
     * Decodes one incoming Vector and calls the matching handler method, returning TRUE when the
     * code or message name is recognised and FALSE otherwise.
     */
    private static Object handleSignal(Object[] s) {
        OfflineAuthHandler offlineAuthHandler = (OfflineAuthHandler) s[0];
        Vector vector = (Vector) s[1];
        String serviceId = (String) ServiceContext.dispatch(new Object[]{offlineAuthHandler.context}, 361700682,
                -361700675, System.identityHashCode(offlineAuthHandler.context));
        // Element 0 must be an Integer; an empty Vector or a non-Integer there throws before any
        // code is checked.
        int intValue = ((Integer) vector.elementAt(0)).intValue();
        int i = 0;
        // Code 16512 carries a JSON message selected by its name.
        if (intValue == 16512) {
            String str = (String) vector.elementAt(1);
            // A null or unrecognised name falls through to the positional checks below, none of
            // which match 16512, so the result is FALSE.
            String name = MessageParser.getName(str);
            if (name != null) {
                // Shared fallback: the notification type when notification_type is absent, and the
                // t_data payload unless the body supplies one.
                String payload = "";
                // Some names go as the raw string to a helper's static handle method; the others
                // are parsed here and passed to the matching on* method.
                if (name.equals("handshake")) {
                    HandshakeCallback.handle(offlineAuthHandler, str);
                    return Boolean.TRUE;
                } else if (name.equals("auth")) {
                    AttestationService.handle(offlineAuthHandler, str);
                    return Boolean.TRUE;
                } else if (name.equals("auth_answer")) {
                    AuthAnswerHandler.handle(offlineAuthHandler, str);
                    return Boolean.TRUE;
                } else if (name.equals("trust_token")) {
                    OtpCallback.handle(offlineAuthHandler, str);
                    return Boolean.TRUE;
                } else if (name.equals("notify")) {
                    try {
                        JSONObject message = new JSONObject(str);
                        // The body sits under a key equal to the message's own name, e.g.
                        // {"name":"notify","notify":{...}}.
                        JSONObject body = message.getJSONObject(message.getString("name"));
                        if (body != null) {
                            Notification clientNotificationChallenge = new Notification();
                            // notification_type is optional, but text is required: a missing text
                            // throws JSONException, which surfaces as a RuntimeException.
                            clientNotificationChallenge.type = body.has("notification_type") ? body.getString("notification_type") : payload;
                            clientNotificationChallenge.text = body.getString("text");
                            offlineAuthHandler.onNotification(clientNotificationChallenge);
                        }
                        return Boolean.TRUE;
                    } catch (JSONException e) {
                        // The parse failure is rethrown unchecked, carrying only the exception's
                        // text and not its cause.
                        throw new RuntimeException(e.toString());
                    }
                } else if (name.equals("t_data")) {
                    try {
                        JSONObject message = new JSONObject(str);
                        JSONObject body = message.getJSONObject(message.getString("name"));
                        if (body != null) {
                            TDataMessage tDataMessage = new TDataMessage();
                            // payload is optional; without it the TDataMessage gets the empty
                            // fallback set above.
                            if (body.has("payload")) {
                                payload = body.getString("payload");
                            }
                            tDataMessage.payload = payload;
                            offlineAuthHandler.onTData(tDataMessage);
                        }
                        return Boolean.TRUE;
                    } catch (JSONException e) {
                        throw new RuntimeException(e.toString());
                    }
                } else if (name.equals("t_data_event")) {
                    TDataCallback.handle(offlineAuthHandler, str);
                    return Boolean.TRUE;
                } else if (name.equals("otp")) {
                    FingerprintCallback.handle(offlineAuthHandler, str);
                    return Boolean.TRUE;
                } else if (name.equals("signup")) {
                    PingCallback.handle(offlineAuthHandler, str);
                    return Boolean.TRUE;
                } else if (name.equals("create_csr")) {
                    try {
                        JSONObject message = new JSONObject(str);
                        JSONObject body = message.getJSONObject(message.getString("name"));
                        if (body != null) {
                            CsrRequest csrRequest = new CsrRequest();
                            // Every field here is required, including the nested attributes
                            // object; any missing one throws and nothing is dispatched.
                            csrRequest.id = body.getString("create_csr_id");
                            csrRequest.alias = body.getString("alias");
                            csrRequest.subject = body.getString("subject");
                            JSONObject attributes = body.getJSONObject("attributes");
                            csrRequest.attributes = new CsrRequest.Attributes();
                            csrRequest.attributes.signatureAlgorithm = attributes.getString("signature_algorithm");
                            csrRequest.attributes.algorithm = attributes.getString("algorithm");
                            csrRequest.attributes.keySize = attributes.getInt("key_size");
                            offlineAuthHandler.onCreateCsr(csrRequest);
                        }
                        return Boolean.TRUE;
                    } catch (JSONException e) {
                        throw new RuntimeException(e.toString());
                    }
                } else if (name.equals("generate_certificate")) {
                    CertificateGenerator.handle(offlineAuthHandler, str);
                    return Boolean.TRUE;
                } else if (name.equals("store_certificate")) {
                    try {
                        JSONObject message = new JSONObject(str);
                        JSONObject body = message.getJSONObject(message.getString("name"));
                        if (body != null) {
                            StoreCertificateRequest storeRequest = new StoreCertificateRequest();
                            storeRequest.id = body.getString("store_certificate_id");
                            storeRequest.alias = body.getString("alias");
                            storeRequest.certificate = body.getString("certificate");
                            offlineAuthHandler.onStoreCertificate(storeRequest);
                        }
                        return Boolean.TRUE;
                    } catch (JSONException e) {
                        throw new RuntimeException(e.toString());
                    }
                } else if (name.equals("store_certificate_status")) {
                    SecureDataCallback.handle(offlineAuthHandler, str);
                    return Boolean.TRUE;
                } else if (name.equals("check_certificate")) {
                    try {
                        JSONObject message = new JSONObject(str);
                        JSONObject body = message.getJSONObject(message.getString("name"));
                        if (body != null) {
                            CheckCertificateRequest checkRequest = new CheckCertificateRequest();
                            checkRequest.id = body.getString("check_certificate_id");
                            checkRequest.hash = body.getString("hash");
                            JSONArray aliases = body.getJSONArray("aliases");
                            // The array is sized to the alias list, so an empty aliases array
                            // yields a zero-length array; copying starts at i, which is 0.
                            checkRequest.aliases = new String[aliases.length()];
                            int i2 = i;
                            while (i2 < aliases.length()) {
                                checkRequest.aliases[i2] = aliases.getString(i2);
                                i2++;
                            }
                            offlineAuthHandler.onCheckCertificate(checkRequest);
                        }
                        return Boolean.TRUE;
                    } catch (JSONException e) {
                        throw new RuntimeException(e.toString());
                    }
                } else if (name.equals("check_certificate_status")) {
                    AuthAnswerCallback.handle(offlineAuthHandler, str);
                    return Boolean.TRUE;
                } else if (name.equals("cert_fingerprint")) {
                    FingerprintHandler.handle(offlineAuthHandler, str);
                    return Boolean.TRUE;
                } else if (name.equals("cert_pins")) {
                    SignupCallback.handle(offlineAuthHandler, str);
                    return Boolean.TRUE;
                } else if (name.equals("context")) {
                    try {
                        JSONObject message = new JSONObject(str);
                        JSONObject body = message.getJSONObject(message.getString("name"));
                        // The JWT header object is passed on as its JSON text rather than parsed.
                        String jwtHeader = body.getJSONObject("jwt_header").toString();
                        String contextId = body.getString("context_id");
                        long timestamp = body.getLong("tsg_timestamp");
                        long ttlSeconds = body.getLong("ttl_seconds");
                        Map<String, Map<String, String>> handsetQueries;
                        Map<String, Map<String, String>> sgQueries;
                        // A single queries object takes precedence and leaves sgQueries null;
                        // otherwise optJSONObject yields null for an absent queries_handset or
                        // queries_sg, and that null goes to toQueryMap.
                        if (body.has("queries")) {
                            handsetQueries = AppPinCallback.toQueryMap(body.getJSONObject("queries"));
                            sgQueries = null;
                        } else {
                            handsetQueries = AppPinCallback.toQueryMap(body.optJSONObject("queries_handset"));
                            sgQueries = AppPinCallback.toQueryMap(body.optJSONObject("queries_sg"));
                        }
                        offlineAuthHandler.onContext(new ContextRequest(jwtHeader, contextId, timestamp, ttlSeconds,
                                handsetQueries, sgQueries));
                        return Boolean.TRUE;
                    } catch (JSONException e) {
                        // Unlike the other branches, this keeps the JSONException as the cause.
                        throw new RuntimeException(e.getMessage(), e);
                    }
                } else if (name.equals("context_answer")) {
                    CertificatePinnerCallback.handle(offlineAuthHandler, str);
                    return Boolean.TRUE;
                } else if (name.equals("service_seed")) {
                    try {
                        JSONObject message = new JSONObject(str);
                        JSONObject body = message.getJSONObject(message.getString("name"));
                        if (body != null) {
                            ServiceSeed serviceSeed = new ServiceSeed();
                            // The seed text is decoded through PinConstraints.decode before
                            // reaching onServiceSeed.
                            serviceSeed.seed = PinConstraints.decode(body.getString("seed"));
                            offlineAuthHandler.onServiceSeed(serviceSeed);
                        }
                        return Boolean.TRUE;
                    } catch (JSONException e) {
                        throw new RuntimeException(e.toString());
                    }
                } else if (name.equals("forward_sync")) {
                    try {
                        JSONObject message = new JSONObject(str);
                        JSONObject body = message.getJSONObject(message.getString("name"));
                        if (body != null) {
                            offlineAuthHandler.onForwardSync(new ForwardSync(body.getString("protobuf")));
                        }
                        return Boolean.TRUE;
                    } catch (JSONException e) {
                        // Only forward_sync parse errors surface as MalformedMessageException.
                        throw new MalformedMessageException(e.toString());
                    }
                }
            }
        }
        // Reached by every code other than 16512 and by 16512 messages whose name is missing or
        // unrecognised.
        int intValue2 = ((Integer) vector.elementAt(0)).intValue();
        if (intValue2 == 12679) {
            BeginAuth beginAuth = new BeginAuth();
            beginAuth.payload = (String) vector.elementAt(1);
            offlineAuthHandler.onBeginAuth(beginAuth);
            // Begin-auth is followed at once by onAuthInvalid, which fails any pending OtpListener
            // with AUTH_INVALID.
            offlineAuthHandler.onAuthInvalid();
            return Boolean.TRUE;
        } else if (intValue2 == 12718) {
            // Builds a fixed state with status "registered" and online false; push registration
            // then depends on its presence and the push flag.
            ConnectionState clientnotification = new ConnectionState();
            clientnotification.status = "registered";
            clientnotification.online = false;
            offlineAuthHandler.onConnectionState(clientnotification);
            return Boolean.TRUE;
        } else if (intValue2 == 12722) {
            Registration registration = new Registration();
            // Fields sit at fixed positions 1 to 10 of the Vector; a shorter Vector or a wrong
            // element type throws.
            registration.key = PinConstraints.decode((String) vector.elementAt(1));
            registration.validity = ValueConverter.convert(((Integer) vector.elementAt(2)).longValue());
            registration.enabled = (Boolean) vector.elementAt(3);
            // Widened to long before multiplying by 1000 so large values don't overflow int:
            // 3,000,000 gives 3,000,000,000, beyond Integer.MAX_VALUE.
            registration.interval = ((long) ((Integer) vector.elementAt(4)).intValue()) * 1000;
            registration.name = (String) vector.elementAt(5);
            // byteValue keeps only the low 8 bits, so 300 becomes 44.
            registration.flags = ((Integer) vector.elementAt(6)).byteValue();
            registration.count = ((Integer) vector.elementAt(7)).intValue();
            registration.timeout = ((long) ((Integer) vector.elementAt(8)).intValue()) * 1000;
            registration.limit = ((Integer) vector.elementAt(9)).intValue();
            registration.mode = ((Integer) vector.elementAt(10)).intValue();
            offlineAuthHandler.onRegistration(registration);
            return Boolean.TRUE;
        } else if (intValue2 == 12692) {
            offlineAuthHandler.onTDataEventComplete();
            return Boolean.TRUE;
        } else if (intValue2 == 12693) {
            PushServiceRequest event = new PushServiceRequest();
            // Only element 2 is read; element 1 is not used for push messages.
            event.data = (String) vector.elementAt(2);
            offlineAuthHandler.onPushMessage(event);
            return Boolean.TRUE;
        } else if (intValue2 == 12708) {
            // Layout: 1 id, 2 time as a Long, 4 title, 5 text, 6 to 8 button Vectors, 12 the text
            // box entries.
            AuthRequest signupRequest = new AuthRequest();
            signupRequest.id = (String) vector.elementAt(1);
            signupRequest.type = "auth";
            signupRequest.time = ((Long) vector.elementAt(2)).longValue();
            signupRequest.content = new AuthContent();
            signupRequest.content.title = (String) vector.elementAt(4);
            signupRequest.content.text = (String) vector.elementAt(5);
            // Counts buttons from elements 7 and 8: with 7 non-empty and 8 empty the array gets
            // length 2, filled below with the positive and negative buttons.
            int length = ((Vector) vector.elementAt(7)).isEmpty() ? 1 : 2;
            if (!((Vector) vector.elementAt(8)).isEmpty()) {
                length++;
            }
            TextBox[] buttons = new TextBox[length];
            // Roles follow element order: element 6 positive, 7 negative, 8 neutral; empty button
            // Vectors are skipped, so filled slots stay contiguous.
            String[] roles = {"positive", "negative", "neutral"};
            int next = 0;
            for (int index = 0; index < roles.length; index++) {
                Vector buttonData = (Vector) vector.elementAt(index + 6);
                if (!buttonData.isEmpty()) {
                    buttons[next] = new TextBox();
                    buttons[next].label = (String) buttonData.elementAt(0);
                    buttons[next].role = roles[index];
                    // A flag value of 1 gives the flags array {"pin"}; any other value gives an
                    // empty array.
                    buttons[next].flags = ((Integer) buttonData.elementAt(1)).intValue() == 1 ? new String[]{"pin"} : new String[0];
                    next++;
                }
            }
            signupRequest.content.buttons = buttons;
            // Each entry holds id, label, minimum length, maximum length and input type at
            // positions 0 to 4.
            Vector textBoxData = (Vector) vector.elementAt(12);
            TransaktSDK[] textBoxes = new TransaktSDK[textBoxData.size()];
            for (int index = 0; index < textBoxData.size(); index++) {
                Vector entry = (Vector) textBoxData.elementAt(index);
                textBoxes[index] = new TransaktSDK();
                textBoxes[index].id = (String) entry.elementAt(0);
                textBoxes[index].label = (String) entry.elementAt(1);
                textBoxes[index].minLength = ((Integer) entry.elementAt(2)).intValue();
                textBoxes[index].maxLength = ((Integer) entry.elementAt(3)).intValue();
                textBoxes[index].inputType = ((Integer) entry.elementAt(4)).intValue();
            }
            signupRequest.content.textBoxes = textBoxes;
            // This format carries no biometric options, so the array is always empty.
            signupRequest.content.biometrics = new BiometricOption[0];
            offlineAuthHandler.onAuthRequest(signupRequest);
            return Boolean.TRUE;
        } else if (intValue2 == 12709) {
            // Code 12709 carries only the OTP value in element 1.
            OtpMessage otpMessage = new OtpMessage();
            otpMessage.value = (String) vector.elementAt(1);
            offlineAuthHandler.onOtp(otpMessage);
            return Boolean.TRUE;
        } else if (intValue == 65535) {
            List<PushConfigType> pushListeners = offlineAuthHandler.context.findAll(RegisterListener.KEY);
            // With no push listeners the flag stays unchanged and TRUE is still returned.
            if (!pushListeners.isEmpty()) {
                offlineAuthHandler.pushEnabled = 0;
                for (PushConfigType webListener : pushListeners) {
                    webListener.register(new RegisterListener(offlineAuthHandler.context));
                }
            }
            return Boolean.TRUE;
        }
        // Any code not handled above, including 16512 with an unrecognised name, yields FALSE.
        return Boolean.FALSE;
    }

    /**
     * Uploads the connection state's cert-pin data for the current service when presence allows
     * it.
     */
    private void sendAuthPayload() {
        String serviceId;
        // The service id is fetched once for the null test and again for the value; null becomes
        // an empty string.
        if ((String) ServiceContext.dispatch(new Object[]{context}, 361700682, -361700675,
                System.identityHashCode(context)) != null) {
            serviceId = (String) ServiceContext.dispatch(new Object[]{context}, 361700682, -361700675,
                    System.identityHashCode(context));
        } else {
            serviceId = "";
        }
        // The presence check runs before hasState, so the resolver is consulted even when no state
        // is held.
        if (checkPresence(serviceId) && reader.hasState()) {
            ConnectionState authPayload = reader.getState();
            if (authPayload != null) {
                sendSegment(serviceId, authPayload.certPinsData, SegmentType.CERT_PINS);
            }
        }
    }

    /**
     * Same flow as sendAuthPayload, but tests presence against OTP_STATE and uploads otpData.
     */
    private void sendOtpPayload() {
        String serviceId;
        if ((String) ServiceContext.dispatch(new Object[]{context}, 361700682, -361700675,
                System.identityHashCode(context)) != null) {
            serviceId = (String) ServiceContext.dispatch(new Object[]{context}, 361700682, -361700675,
                    System.identityHashCode(context));
        } else {
            serviceId = "";
        }
        if (isPresent(serviceId) && reader.hasState()) {
            ConnectionState authPayload = reader.getState();
            if (authPayload != null) {
                sendSegment(serviceId, authPayload.otpData, SegmentType.OTP);
            }
        }
    }

    /**
     * Wraps the data in a SegmentUploadRequest, prepares the writer with its key and data, and
     * sends only after preparing.
     */
    private void sendSegment(String serviceId, String data, SegmentType type) {
        SegmentRequest request = new SegmentUploadRequest(serviceId, type, data);
        this.writer.prepare(request.getKey(), request.getData());
        this.writer.send(request);
    }

    /**
     * The dispatch arguments sum to 0, which takes the default branch, createPresence, resolving
     * the service id through the resolver.
     */
    private boolean checkPresence(String serviceId) {
        return ((PresenceState) dispatch(new Object[]{this, serviceId}, -1060036844, 1060036844,
                System.identityHashCode(this))).matches(HandshakeCallback.CERT_PINS_STATE);
    }

    /**
     * Same presence lookup as checkPresence, tested against OTP_STATE.
     */
    private boolean isPresent(String serviceId) {
        return ((PresenceState) dispatch(new Object[]{this, serviceId}, -1060036844, 1060036844,
                System.identityHashCode(this))).matches(HandshakeCallback.OTP_STATE);
    }

    /**
     * Same lookup again, returning the PresenceState itself.
     */
    private PresenceState getPresence(String serviceId) {
        return (PresenceState) dispatch(new Object[]{this, serviceId}, -1060036844, 1060036844,
                System.identityHashCode(this));
    }

    /**
     * Dispatch case 5, used by onIdle; returns null.
     */
    private static Object handleStep(Object[] s) {
        return null;
    }

    /**
     * Dispatch case 3: passes the ForwardSync to the sync receiver, then completes the
     * NotifyRequest if one is pending.
     */
    private static Object handleNotifyListener(Object[] s) {
        OfflineAuthHandler offlineAuthHandler = (OfflineAuthHandler) s[0];
        ForwardSync forwardSync = (ForwardSync) s[1];
        offlineAuthHandler.receiver.receive(forwardSync);
        // NotifyRequest.complete is static; the taken instance is only tested for null.
        if ((NotifyRequest) offlineAuthHandler.context.take(NotifyRequest.KEY) != null) {
            NotifyRequest.complete();
        }
        return null;
    }

    /**
     * Dispatch case 6: fails a pending OtpListener with AUTH_INVALID through an ErrorTask on the
     * callback queue; nothing happens if none is pending.
     */
    private static Object handleListenerRemoval(Object[] s) {
        OfflineAuthHandler offlineAuthHandler = (OfflineAuthHandler) s[0];
        OtpListener appOtpListener = (OtpListener) offlineAuthHandler.context.take(OtpListener.KEY);
        if (appOtpListener != null) {
            offlineAuthHandler.context.getCallbackQueue().post(
                    new CallbackTasks.ErrorTask(appOtpListener, com.fensatia.sdk.Error.AUTH_INVALID));
        }
        return null;
    }

    /**
     * Default dispatch branch for any sum outside 1 to 6, including the 0 used by the presence
     * checks.
     */
    private static Object createPresence(Object[] s) {
        return new PresenceState(((OfflineAuthHandler) s[0]).resolver.resolve((String) s[1]));
    }

    /**
     * Stores the injected collaborators under the field names they are used by; the connection
     * state holder is always a new DefaultConnectionStateHolder, and pushEnabled starts at 1.
     */
    public OfflineAuthHandler(ServiceContext context, AuthListener listener, CallbackExecutor executor, RegistrationStore offlineContextFactory, ServiceStateStore offlineBeginAuthRequestFactory, EntryStore offlineAuthMessageFactory, SeedStore offlineAuthContextFactory, AppListenerRegistry offlinePushManager, SyncReceiver clientRequestDataNotificationManager, ContextManager offlineEnrolmentManager, ConnectionListener offlineRegistrationChallengeResponseFactory, RequestSender webServiceRequestFactory, StateResolver serviceSeedHandler) {
        this.context = context;
        this.listener = listener;
        this.executor = executor;
        this.target = offlineContextFactory;
        this.dispatcher = offlineBeginAuthRequestFactory;
        this.notifier = offlineAuthMessageFactory;
        this.store = offlineAuthContextFactory;
        this.source = offlinePushManager;
        this.receiver = clientRequestDataNotificationManager;
        this.enrolment = offlineEnrolmentManager;
        this.connectionListener = offlineRegistrationChallengeResponseFactory;
        this.reader = new DefaultConnectionStateHolder();
        this.writer = webServiceRequestFactory;
        this.resolver = serviceSeedHandler;
    }

    /**
     * Static router: 1 seed, 2 incoming Vector, 3 forward sync, 4 TData, 5 idle, 6 auth invalid,
     * any other sum a presence lookup. The identity hash in i3 never changes the selected case.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int notI = ~i;
        int notI2 = ~i2;
        int notI3 = ~i3;
        int noneOfIAndI3 = ~(i3 | i);
        // The selector expression reduces to i + i2.
        switch (i * -519 + i2 * 521 + (~(i2 | i3) | ~(notI | notI2 | notI3)) * 520
                + (~(notI2 | notI3) | noneOfIAndI3) * -1040
                + (~(i | notI2) | ~(notI | notI3) | noneOfIAndI3) * 520) {
            case 1:
                return handleAuthRequest(objArr);
            case 2:
                return handleSignal(objArr);
            case 3:
                return handleNotifyListener(objArr);
            // Builds TData from the message payload and posts it to the app's TData listener on
            // the executor.
            case 4: {
                OfflineAuthHandler offlineAuthHandler = (OfflineAuthHandler) objArr[0];
                TDataMessage message = (TDataMessage) objArr[1];
                com.fensatia.sdk.TData data = new com.fensatia.sdk.TData();
                data.setPayload(message.payload);
                // The listener is fetched at delivery time; if none is set the TData is dropped.
                com.fensatia.sdk.listener.TDataListener tDataListener = offlineAuthHandler.source.getTDataListener();
                if (tDataListener != null) {
                    offlineAuthHandler.executor.post(new TDataNotifier(offlineAuthHandler, tDataListener, data));
                }
                return null;
            }
            case 5:
                return handleStep(objArr);
            case 6:
                return handleListenerRemoval(objArr);
            default:
                return createPresence(objArr);
        }
    }

    /**
     * Dispatch case 1: saves the seed for the current service, then completes a pending
     * SeedRequest if the context holds one.
     */
    private static Object handleAuthRequest(Object[] s) {
        OfflineAuthHandler offlineAuthHandler = (OfflineAuthHandler) s[0];
        ServiceSeed serviceSeed = (ServiceSeed) s[1];
        offlineAuthHandler.store.save(serviceSeed.seed,
                (String) ServiceContext.dispatch(new Object[]{offlineAuthHandler.context}, 361700682, -361700675,
                System.identityHashCode(offlineAuthHandler.context)));
        SeedRequest seedRequest = (SeedRequest) offlineAuthHandler.context.take(SeedRequest.KEY);
        if (seedRequest != null) {
            seedRequest.complete();
        }
        return null;
    }
}
