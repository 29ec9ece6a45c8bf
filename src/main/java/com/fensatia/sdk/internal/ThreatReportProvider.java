/*
 * Builds the outgoing requests of a device-integrity session and handles the replies to them. The
 * outer provider assembles each request from its collaborators: buildReport fills a SessionPayload
 * from the ScanContext, the dispatcher's integrity and threat checks, the app inventory and the
 * clock snapshot, while the other methods wrap push settings, stored config items, challenges or
 * lookups. Each request is turned into a Vector by its own builder class. The nested InfoKey
 * accepts messages with code 13696, routes them by type to response handlers, and applies the
 * results to its SyncClock and ConfigStore, queueing challenges that fail.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.SecurityConfig;
import com.fensatia.sdk.push.config.PushConfig;
import com.fensatia.sdk.push.config.PushConfigService;
import app.guard.StringLookup;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * All collaborators are final fields set once in the constructor, and the InfoKey passed in is
 * handed to the base class.
 */
final class ThreatReportProvider extends BaseInfo implements ReportSource {
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    private final Dispatcher dispatcher;
    private final ScanContext scanContext;
    private final SecurityConfig securityConfig;
    private final ConfigStore configStore;
    private final PushConfigService pushConfigService;
    private final AppInventory appInventory;
    
    public ThreatReportProvider(InfoKey id, Dispatcher dispatcher, SecurityConfig securityConfig,
                                 ScanContext scanContext, ConfigStore configStore,
                                 PushConfigService pushConfigService, AppInventory appInventory) {
        super(id);
        this.dispatcher = dispatcher;
        this.scanContext = scanContext;
        this.securityConfig = securityConfig;
        this.configStore = configStore;
        this.pushConfigService = pushConfigService;
        this.appInventory = appInventory;
    }
    
    /**
     * The three int arguments are not read, so every call ends in handleReportRequest with the
     * same array.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return handleReportRequest(objArr);
    }

    /**
     * Expects the array layout {provider, ReportRequest}, and a slot of another type fails the
     * cast with ClassCastException; the returned Vector comes from ReportRequestHandler.build.
     */
    private static Object handleReportRequest(Object[] objArr) {
        ThreatReportProvider provider = (ThreatReportProvider) objArr[0];
        ReportRequest reportRequest = (ReportRequest) objArr[1];
        int i4 = sequenceA + 25;
        sequenceB = i4 % 128;
        int i5 = i4 % 2;
        Vector<Object> ret = ReportRequestHandler.build(reportRequest);
        if (i5 != 0) {
            int sd = 73 / 0;
        }
        return ret;
    }
    
    // Maps the integrity check result to the status reported in the handshake.
    private static String resolveChallenge(int i) {
        int i2 = sequenceB + 103;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;

        // Only codes 1 and 5 get fixed strings; every other code, zero and negatives included,
        // falls back to the string-table entry.
        if (i != 1) {
            if (i != 5) {
                return StringLookup.get(2223);
            }
          // Code 5 maps to the error status literal.
          return  "dexguard_error";
        }
     // Code 1 maps to "root".
     String   ret= "root";
        int i4 = sequenceA + 61;
        sequenceB = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return ret;
    }
    
    // Comma-separated list of the threats the dispatcher detected.
    private String buildThreatList() {
        // The checks run in a fixed order, so detections appear as compromise, vulnerable,
        // harmful_apps, leaving out any check that did not fire.
        ArrayList arrayList = new ArrayList();
        Object[] objArr = new Object[2];
        objArr[0] = dispatcher;
        objArr[1] = "root";
        // Each check passes {dispatcher, check name} and counts as detected only when the result
        // is exactly 1; any other integer leaves the threat out. The "root" check is reported as
        // "compromise".
        if (((Integer) Dispatcher.dispatch(objArr, 1885428570, -1885428568, System.identityHashCode(dispatcher))).intValue() == 1) {
            int i = sequenceA + 103;
            sequenceB = i % 128;
            int i1 = i % 2;
            arrayList.add("compromise");
        }
        
        Object[] evaluationArgs = new Object[2];
        evaluationArgs[0] = dispatcher;
        // The "busybox" check is reported as "vulnerable".
        evaluationArgs[1] = "busybox";
        if (((Integer) Dispatcher.dispatch(evaluationArgs, 1885428570, -1885428568, System.identityHashCode(dispatcher))).intValue() == 1) {
        arrayList.add("vulnerable");
            
        }
        
        Object[] objArr3 = new Object[2];
        objArr3[0] = dispatcher;
        // The "blacklist_apps" check is reported as "harmful_apps".
        objArr3[1] = "blacklist_apps";
        if (((Integer) Dispatcher.dispatch(objArr3, 1885428570, -1885428568, System.identityHashCode(dispatcher))).intValue() == 1) {
            int i2 = sequenceA + 39;
            sequenceB = i2 % 128;
            if (i2 % 2 != 0) {
                arrayList.add("harmful_apps");
                throw null;
            }
            arrayList.add("harmful_apps");
        }
        
        // With no detections the result is an empty string, not null.
        if (arrayList.isEmpty()) {
            int i3 = sequenceA + 33;
            sequenceB = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return "";
        }

        // Index of the last entry, so commas go only between entries: two hits give
        // "compromise,harmful_apps" with no trailing comma.
        int intValue = arrayList.size() - 1;
        StringBuilder sb = new StringBuilder();
        for (int i4 = 0; i4 < arrayList.size(); i4++) {
            sb.append((String) arrayList.get(i4));
            if (i4 != intValue) {
                int i5 = sequenceB + 67;
                sequenceA = i5 % 128;
                if (i5 % 2 == 0) {
                    sb.append(",");
                    throw null;
                }
                sb.append(",");
            }
        }
        return sb.toString();
    }
    
    @Override
    public final Object buildReport() {
        SessionPayload sessionPayload = new SessionPayload();
        sessionPayload.appId = scanContext.getAppId();
        sessionPayload.deviceId = scanContext.getDeviceId();
        Object[] objArr = new Object[2];
        objArr[0] = dispatcher;
        objArr[1] = securityConfig;
        // Asks the dispatcher for the integrity result with {dispatcher, securityConfig} and maps
        // the returned code through resolveChallenge, so a 1 becomes "root".
        sessionPayload.integrityStatus = resolveChallenge(((Integer) Dispatcher.dispatch(objArr, 1392935723, -1392935723, System.identityHashCode(dispatcher))).intValue());
        sessionPayload.deviceModel = scanContext.getDeviceModel();
        sessionPayload.manufacturer = scanContext.getManufacturer();
        sessionPayload.osVersion = scanContext.getOsVersion();
        sessionPayload.sdkVersion = scanContext.getSdkVersion();
        sessionPayload.appVersion = scanContext.getAppVersion();
        // Comma-joined detections, or an empty string when none fired.
        sessionPayload.threats = buildThreatList();
        // Installed apps are sent as the text of the collection's toString, not as separate
        // fields.
        sessionPayload.installedApps = appInventory.getApps().toString();
        sessionPayload.securityKey = KeyResolver.resolve(securityConfig);
        sessionPayload.locale = scanContext.getLocale();
        sessionPayload.platform = scanContext.getPlatform();
        sessionPayload.installationId = scanContext.getInstallationId();
        sessionPayload.buildVersion = scanContext.getBuildVersion();
        // The clock value is read from a snapshot taken at the moment the report is built.
        sessionPayload.clockValue = SyncClock.getSnapshot().getValue();
        // SessionBuilder turns the filled payload into the Vector returned here; its handshakeRs
        // reply is handled by SessionBuilder.handleResponse in InfoKey.
        Vector vector = SessionBuilder.build(sessionPayload);
        int i = sequenceA + 121;
        sequenceB = i % 128;
        int i2 = i % 2;
        return vector;
    }
    
    @Override
    public final Object registerPush() {
        // Sender id and token are copied from the current push config, and its type is mapped to a
        // code through OverlayResolver.
        PushConfig pushConfig = pushConfigService.getPushConfig();
        ConnectionRequest connectionRequest = new ConnectionRequest();
        connectionRequest.senderId = pushConfig.getSenderId();
        connectionRequest.token = pushConfig.getToken();
        connectionRequest.pushType = OverlayResolver.forType(pushConfig.getPushConfigType()).getCode();
        // ExpiryCalculator.build turns the connection request into the returned Vector.
        Vector vector = ExpiryCalculator.build(connectionRequest);
        Vector vector2 = (vector);
        int i = sequenceB + 99;
        sequenceA = i % 128;
        int i2 = i % 2;
        return vector2;
    }
    
    @Override
    public final Object readyRequest(ChallengeRequest challengeRequest) {
        int i = sequenceA + 55;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            ReadyDispatcher.build(challengeRequest);
            throw null;
        }
        // The challenge is passed unchanged to ReadyDispatcher.build, which produces the returned
        // Vector.
        Vector built = ReadyDispatcher.build(challengeRequest);
        Vector vector = built;
        int i2 = sequenceA + 111;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return vector;
    }
    
    @Override
    public final Object collectConfigs() {
        RegisterRequest registerRequest = new RegisterRequest();
        Collection<AppItem> collection;
        // A CollectionLoadException does not reach the caller; the request is built with an empty
        // item array instead.
        try {
            collection = configStore.getAll();
        } catch (CollectionLoadException unused) {
            collection = new ArrayList<>();
        }
        // Passing a zero-length array lets toArray allocate an array of the right size and type.
        registerRequest.items = (AppItem[]) collection.toArray(new AppItem[0]);
        // The registered_services_update reply to this request is handled by
        // CallsToAction.handleResponse in InfoKey.
        Vector built = CallsToAction.build(registerRequest);
        Vector vector = built;
        int i = sequenceA + 57;
        sequenceB = i % 128;
        if (i % 2 == 0) {
            return vector;
        }
        throw null;
    }
    
    @Override
    public final Object lookup(AppItem appItem) {
        int i = sequenceB + 97;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            Vector authId = SyncStateHandler.build(appItem);
            int length = 37 / 0;
            return authId;
        }
        // The service_infoRs reply to this lookup comes back through InfoKey.handleMessage to
        // SyncStateHandler.handleResponse.
        Vector authId2 = SyncStateHandler.build(appItem);
        return authId2;
    }

    @Override
    public final Object requestReport(ReportRequest reportRequest) {
        // Goes through the static dispatch with {this, reportRequest}; the int arguments are not
        // read, so handleReportRequest does the work.
        return dispatch(new Object[]{this, reportRequest}, -634410130, 634410130, System.identityHashCode(this));
    }

    /**
     * Receives server messages and keeps local items in step with them, using the SyncClock to
     * add, update, remove and commit items and the ConfigStore to read what is already stored.
     */
    public static final class InfoKey implements MessageHandler {
        private static int stateB;
        private static int stateA = 1;
        SyncClock clock;
        private final ConfigStore configStore;

        @Override
        public final void storeItem(AppItem item) {
            Object[] objArr = new Object[3];
            // The key is the storage prefix, then a fixed string-table entry, then the item name,
            // so two items with the same name share one key.
            String key = new StringBuilder().append(StorageKeys.prefix).append(StringLookup.get(413))
                    .append(item.name).toString();
            // The clock is both the first dispatch argument and the source of the identity hash,
            // with the array laid out as {clock, key, item}.
            SyncClock target = (SyncClock) (objArr[0] = clock);
            objArr[1] = key;
            objArr[2] = item;
            List list = (List) SyncClock.dispatch(objArr, 973980116, -973980109, System.identityHashCode(target));
            int i = stateB + 115;
            stateA = i % 128;
            int i1 = i % 2;
        }

        @Override
        public final void reset() {
            int i = stateA + 77;
            stateB = i % 128;
            int i1 = i % 2;
            // Resolves the fixed reset key on the clock and discards the return value.
            clock.resolve(ResetKey.value);
            int i2 = stateB + 15;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 89 / 0;
            }
        }

        // Processes the push payload through the secure data service, or fails the request if there is none.
        @Override
        public final void onChallenge(ChallengeRequest request) {
            int i = stateB + 121;
            stateA = i % 128;
            int i1 = i % 2;
            // An empty payload skips the service lookup and fails the request at once; a null
            // payload throws NullPointerException here.
            if (!request.pushPayload.isEmpty()) {
                Object[] objArr = new Object[2];
                // Resolves the service for the request's key; the dispatch array is laid out as
                // {service handle, callback}.
                ServiceHandle handle = (ServiceHandle) (objArr[0] = clock.resolve(request.serviceKey));
                // The callback captures request, so both outcomes can reach failRequest: a
                // SecureDataFailed thrown while processing and an error reported by the service.
                objArr[1] = new com.fensatia.sdk.callback.SecureDataCallback() {
                    private static int callbackA = 1;
                    private static int callbackB;

                    @Override
                    public final void onSuccess(com.fensatia.sdk.Service service, com.fensatia.sdk.SecureData data) {
                        int i4 = callbackB + 87;
                        callbackA = i4 % 128;
                        int i5 = i4 % 2;
                        try {
                            // A successful call queues nothing; only a thrown SecureDataFailed
                            // turns into a failed request.
                            data.processPushAuth(request.pushPayload);
                        } catch (com.fensatia.sdk.SecureDataFailed failed) {
                            InfoKey.this.failRequest(request);
                            return;
                        }
                        int i6 = callbackA + 9;
                        callbackB = i6 % 128;
                        int i7 = i6 % 2;
                    }

                    @Override
                    public final void onError(com.fensatia.sdk.Service service, com.fensatia.sdk.Error e) {
                        int i4 = callbackA + 91;
                        callbackB = i4 % 128;
                        int i5 = i4 % 2;
                        InfoKey.this.failRequest(request);
                        int i6 = callbackA + 113;
                        callbackB = i6 % 128;
                        int i7 = i6 % 2;
                    }
                };
                // Returns right after handing over the callback without calling failRequest
                // itself, so on this path a failure is recorded only from the callback.
                ServiceHandle.dispatch(objArr, 586225328, -586225325, System.identityHashCode(handle));
                return;
            }
            failRequest(request);
            int i2 = stateA + 51;
            stateB = i2 % 128;
            int i3 = i2 % 2;
        }

        // Adds new items, updates known ones and removes those no longer registered.
        @Override
        public final void syncItems(RegisterRequest request) {
            // Works on a copy, so removing matched items leaves the store untouched; whatever is
            // left after the first loop is the set of stored items missing from the request.
            Collection collection = new ArrayList<>(configStore.getAll());
            int i = 0;
            while (true) {
                AppItem[] items = request.items;
                if (i >= items.length) {
                    break;
                }
                // Matching uses AppItem's equals. If the request holds the same item twice, the
                // first copy removes the stored match and the second is then added as new.
                if (!collection.contains(items[i])) {
                    clock.addItem(request.items[i]);
                } else {
                    AppItem item = request.items[i];
                    // A known item is updated only when it carries details; without details it
                    // stays as stored.
                    if (item.details != null) {
                        clock.updateItem(item);
                    }
                    collection.remove(request.items[i]);
                }
                i++;
                int i1 = stateB + 7;
                stateA = i1 % 128;
                int i2 = i1 % 2;
            }
            // The stored items still left are no longer registered and are removed.
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                int i1 = stateA + 7;
                stateB = i1 % 128;
                if (i1 % 2 != 0) {
                    AppItem item = (AppItem) iterator.next();
                    clock.removeItem(item);
                    int i2 = 76 / 0;
                    continue;
                }
                AppItem item = (AppItem) iterator.next();
                clock.removeItem(item);
            }
            // The update key is resolved and commit is called once, after every add, update and
            // remove call.
            clock.resolve(UpdateKey.value);
            clock.commit();
            int i1 = stateA + 59;
            stateB = i1 % 128;
            int i2 = i1 % 2;
        }

        @Override
        public final Object getPendingRequest() {
            int i = stateB + 111;
            stateA = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return null;
        }

        public final void failRequest(ChallengeRequest request) {
            // Gets the FailureQueue through the clock's dispatch with {clock} and appends an entry
            // that wraps the request.
            Object[] objArr = new Object[1];
            ((FailureQueue) SyncClock.dispatch(objArr, 668584825, -668584824,
                    System.identityHashCode(objArr[0] = clock))).add(new FailureQueue.Entry(request));
            int i = stateA + 99;
            stateB = i % 128;
            if (i % 2 != 0) {
                int i1 = 68 / 0;
            }
        }

        private static Object queuedRequest(Object[] args) {
            // args[0] must be an InfoKey, or the cast throws ClassCastException.
            InfoKey key = (InfoKey) args[0];
            int i = stateA + 77;
            int i1 = i % 128;
            stateB = i1;
            if (i % 2 != 0) {
                int i2 = 46 / 0;
            }
            i1 += 13;
            stateA = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return null;
        }

        @Override
        public final Object getQueuedRequest() {
            // Routed through the static dispatch with {this}, which ends in queuedRequest.
            return dispatch(new Object[]{this}, -1911414400, 1911414400, System.identityHashCode(this));
        }

        @Override
        public final Object getFollowUpRequest() {
            int i = stateB + 11;
            int i1 = stateA = i % 128;
            int i2 = i % 2;
            int i3 = i1 + 7;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            return null;
        }

        // Routes an incoming message with code 13696 to the handler for its type.
        @Override
        public final boolean handleMessage(Vector vector) {
            // Element 0 must be an Integer and element 1 a String; a message with any other code
            // returns false, meaning it was not handled here.
            if (((Integer) vector.elementAt(0)).intValue() != 13696) {
                return false;
            }
            String s = (String) vector.elementAt(1);
            // Four types are handled: handshakeRs, auth_waiting, service_infoRs and
            // registered_services_update; any other type returns false.
            String type = MessageParser.getMessageType(s);
            if (type.equals("handshakeRs")) {
                int i = stateB + 87;
                stateA = i % 128;
                int i1 = i % 2;
                // Handshake replies go to SessionBuilder, the same class that built the handshake
                // request in buildReport.
                SessionBuilder.handleResponse(this, s);
            } else if (!type.equals("auth_waiting")) {
                if (type.equals("service_infoRs")) {
                    SyncStateHandler.handleResponse(this, s);
                } else {
                    if (!type.equals("registered_services_update")) {
                        return false;
                    }
                    CallsToAction.handleResponse(this, s);
                }
            } else {
                int i = stateA + 5;
                stateB = i % 128;
                int i1 = i % 2;
                AuthWaitingHandler.handleResponse(this, s);
            }
            return true;
        }

        public InfoKey(SyncClock clock, ConfigStore configStore) {
            this.clock = clock;
            this.configStore = configStore;
        }

        /**
         * The three int arguments are not read, so every call ends in queuedRequest with the same
         * array.
         */
        public static Object dispatch(Object[] args, int i, int i1, int i2) {
            return queuedRequest(args);
        }
    }
}
