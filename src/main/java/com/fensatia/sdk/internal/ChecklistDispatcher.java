package com.fensatia.sdk.internal;

import android.content.Context;

import com.fensatia.sdk.SecurityConfig;

/**
 * Runs the security checklists for the handshake's report. Its answers: 1 when a check found
 * something, 5 when a check did not answer (it failed or ran out of time), otherwise 0.
 */
public final class ChecklistDispatcher {
    private final Context context;

    public ChecklistDispatcher(Context context) {
        this.context = context;
    }

    /**
     * args[0] is the dispatcher. Keys summing to 0: the device's root status for the security
     * config in args[1]; summing to 2: the result of the checklist named in args[1].
     */
    public static Object dispatch(Object[] args, int key, int offset, int hash) {
        ChecklistDispatcher dispatcher = (ChecklistDispatcher) args[0];
        ChecklistRunner checklist;
        try {
            if (key + offset == 0) {
                SecurityConfig config = (SecurityConfig) args[1];
                // Legacy root checking runs the legacy checklist in place of the root one.
                checklist = config != null && config.isLegacyRootCheckingEnabled()
                        ? SecurityChecklists.legacyChecklist(dispatcher.context)
                        : SecurityChecklists.checklistFor("root", dispatcher.context);
            } else {
                checklist = SecurityChecklists.checklistFor((String) args[1], dispatcher.context);
            }
        } catch (LinkageError e) {
            // A check whose class can't be set up (its hidden strings) can't answer either.
            SdkLog.log(android.util.Log.WARN, "Security checklist not built: " + e);
            return 5;
        }
        return run(checklist);
    }

    private static int run(ChecklistRunner checklist) {
        checklist.run(null);
        int completed = checklist.finishIfNeeded();
        if (checklist.failure() != null) {
            return 1;
        }
        return completed < checklist.started() ? 5 : 0;
    }
}
