/*
 * Gathers device integrity signals by queuing check tasks on a shared TaskDispatcher and reporting
 * them once through a callback. collect() walks the extras map, where three reserved keys supply
 * attestation settings and every other key becomes its own task. It then queues either a Play
 * Integrity task or a signature-based fallback task, and finally registers an IntegrityCallback
 * together with the request id. When the dispatcher calls that listener, it builds checks from the
 * result tasks by key, and collectParams() flattens them into a name-to-value map.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.guard.StringLookup;

public final class IntegrityChecker implements ParameterProvider {

    private TaskDispatcher dispatcher;
    private final Context context;
    private final Map<String, String> extras;

    public IntegrityChecker(TaskDispatcher dispatcher, final Map<String, String> extras, final Context context) {
        this.dispatcher = dispatcher;
        this.extras = extras;
        this.context = context;
    }

    /**
     * Checks without a result are dropped. For each remaining check, its own name and value go in
     * first, then every detail with a non-empty value. All keys share one HashMap, so a later
     * duplicate name overwrites an earlier one; for example, a detail named like an earlier check
     * replaces that check's value.
     */
    public static Map<String, String> collectParams(final List<IntegrityCheck> challens) {
        final Map<String, String> parameters = new HashMap(0);
        for (final IntegrityCheck chal : challens) {
            if (chal.hasResult()) {
                parameters.put(chal.getName(), chal.getValue());
                final List<CheckDetail> subRequests = chal.getDetails();
                if (subRequests != null) {
                    for (final CheckDetail subRequest : subRequests) {
                        if (!TextUtils.isEmpty(subRequest.getValue())) {
                            parameters.put(subRequest.getName(), subRequest.getValue());
                        }
                    }
                }
            }
        }
        return parameters;
    }

    @Override
    public final void collect(final long id, final ParameterProvider.Callback authIdCallback) {
        // These three stay null unless their reserved key is present in extras, and a null
        // integrityParam forces the fallback path below.
        String integrityParam = null;
        String safetynetSignature = null;
        String cloudProjectNo = null;
        for (final Map.Entry<String, String> entry : this.extras.entrySet()) {
            String key = entry.getKey();
            String integrityKey = StringLookup.get(3038);
            if (key.equals(integrityKey) || key.equals("safetynet_signature") ||
                    key.equals("cloud_project_no")) {
                if (key.equals(integrityKey)) {
                    integrityParam = entry.getValue();
                } else if (key.equals("safetynet_signature")) {
                    safetynetSignature = entry.getValue();
                } else {
                    cloudProjectNo = entry.getValue();
                }
            } else {
                // Every other extra becomes a task of its own on the dispatcher
                TaskDispatcher.invoke(new Object[]{this.dispatcher, CheckTasks.forKey(key, this.context)},
                        -1439760105, 1439760108, System.identityHashCode(this.dispatcher));
            }
        }
        // Play Integrity is chosen only when the integrity key was supplied and IntegritySupport
        // reports it available; the same flag is handed to the callback below.
        boolean usePlayIntegrity = integrityParam != null && IntegritySupport.isPlayIntegrityAvailable();
        if (usePlayIntegrity) {
            try {
                TaskDispatcher taskDispatcher = this.dispatcher;
                final Context context = this.context;
                Long cloudProjectNumber = null;
                // An absent or empty value leaves cloudProjectNumber null, "123" becomes 123L, and
                // "12a" throws and lands in the catch.
                if (!TextUtils.isEmpty(cloudProjectNo)) {
                    cloudProjectNumber = Long.parseLong(cloudProjectNo);
                }
                TaskDispatcher.invoke(new Object[]{taskDispatcher,
                                CheckTasks.playIntegrity(context, integrityParam, cloudProjectNumber)},
                        -1439760105, 1439760108, System.identityHashCode(taskDispatcher));
            } catch (NumberFormatException e) {
                // With a bad number no attestation task is queued, but execution continues and the
                // callback below is still registered.
                SdkLog.log(6, "Invalid cloud project number format");
            }
        } else {
            SdkLog.log(4, "Neither Play Integrity nor SafetyNet are available on this device");
            TaskDispatcher taskDispatcher = this.dispatcher;
            // The signature passed here is null when its key was absent from extras.
            CheckTask safetyNetTask = (CheckTask) CheckTasks.invoke(new Object[]{this.context, safetynetSignature},
                    -842786336, 842786336, (int) System.currentTimeMillis());
            TaskDispatcher.invoke(new Object[]{taskDispatcher, safetyNetTask}, -1439760105, 1439760108,
                    System.identityHashCode(taskDispatcher));
        }
        // Hands the completion listener and the id to the dispatcher
        TaskDispatcher taskDispatcher = this.dispatcher;
        IntegrityCallback integrityCallback = new IntegrityCallback(authIdCallback);
        integrityCallback.playIntegrityUsed = usePlayIntegrity;
        // Registration happens after every task above has been queued and carries the id given to
        // collect().
        TaskDispatcher.invoke(new Object[]{taskDispatcher, integrityCallback, id},
                696772348, -696772340, System.identityHashCode(taskDispatcher));
    }

    /**
     * Only the first call, whether success or failure, reaches the wrapped callback under
     * "device_integrity"; any later call does nothing.
     */
    public final class IntegrityCallback implements TaskDispatcher.Listener {
        private ParameterProvider.Callback callback;
        private AtomicBoolean started = new AtomicBoolean(false);
        private Map<String, CheckTask> resultsByKey;
        private boolean playIntegrityUsed;

        public IntegrityCallback(ParameterProvider.Callback c) {
            this.callback = c;
        }

        @Override
        public final void onFailure() {
            // getAndSet returns the previous flag, so XOR with true is true only for the first
            // caller; the flag is shared with onResults.
            if (started.getAndSet(true) ^ true) {
                callback.onParameters("device_integrity", Collections.emptyMap(),
                        ResultStatus.create(ResultStatus.FAILURE));
            }
        }

        @Override
        public final void onResults(Map<String, CheckTask> results) {
            if (started.getAndSet(true) ^ true) {
                // Stored before the checks are built because lookup() reads this field.
                this.resultsByKey = results;
                List<IntegrityCheck> checks = new ArrayList();
                EnvironmentCheck environmentCheck = new EnvironmentCheck(lookup(StringLookup.get(3687)));
                checks.add(environmentCheck);
                RootCheck rootCheck = new RootCheck(lookup("root"));
                checks.add(rootCheck);
                BusyboxCheck busyboxCheck = new BusyboxCheck(lookup("busybox"));
                checks.add(busyboxCheck);
                // The attestation path is the one remembered from collect().
                AttestationCheck attestationCheck = playIntegrityUsed ?
                        new AttestationCheck(lookup("app_attestation_nonce")) :
                        new AttestationCheck(lookup("safetynet_signature"));
                checks.add(attestationCheck);
                // collectParams drops checks without a result, so the map can be empty while the
                // status is still SUCCESS.
                callback.onParameters("device_integrity", collectParams(checks),
                        ResultStatus.create(ResultStatus.SUCCESS));
            }
        }

        /**
         * Returns null when no result exists under that key, as Map.get does for an absent key.
         */
        private CheckTask lookup(String name) {
            CheckTask taskResult = resultsByKey.get(name);
            return taskResult;
        }
    }
}
