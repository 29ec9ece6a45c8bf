package com.fensatia.sdk.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import app.guard.StringLookup;

/**
 * Utility class used to factory up the various security checklists.
 */
public final class SecurityChecklists {

    /**
     * Retrieves the security checklist with the specified name.
     *
     * @param name    The name of the checklist.
     * @param context The context (needed by various checks within the checklists).
     * @return The checklist.
     */
    public static ChecklistRunner checklistFor(String name, Context context) {
        // A null name throws NullPointerException before any case is reached. An unknown name
        // reaches the default branch and throws RuntimeException.
        switch (name) {
            // Root.
            case "root":
                // "root" depends on the parity of seedA + 1. With seedA at its initial 1, the sum
                // is 2 and seedB becomes 2, so the root checklist is built. An odd sum returns the
                // blacklist checklist instead.
                int rootSeed = seedA + 1;
                seedB = rootSeed % 128;
                if (rootSeed % 2 != 0) {
                    return SecurityChecklists.blacklistChecklist(context);
                }
                ChecklistRunner checklist = SecurityChecklists.rootChecklist(context);
                int afterRootSeed = seedB + 53;
                seedA = afterRootSeed % 128;
                return checklist;
            // Busybox.
            case "busybox":
                return SecurityChecklists.busyboxChecklist();
            // Blacklist.
            case "blacklist_apps":
                int blacklistSeed = seedB + 15;
                seedA = blacklistSeed % 128;
                return SecurityChecklists.blacklistChecklist(context);
            default:
                // Throw...
                throw new RuntimeException("Specified security checklist is not supported");
        }
    }

    /**
     * Retrieves the SafetyNet attestation checklist.
     *
     * @param context The context.
     * @param nonce   The nonce used to attest the app.
     * @return The checklist.
     */
    public static ChecklistRunner checklist(Context context, String nonce) {
        // dispatch ignores the two constants and the truncated time and passes only the array on.
        // Keep the element order as context, then nonce, because buildAttestation reads them by
        // position.
        return (ChecklistRunner) dispatch(new Object[]{
            context,
            nonce
        }, -842786336, 842786336, (int) System.currentTimeMillis());
    }

    /**
     * seedA and seedB are static counters shared by every method here and updated without
     * synchronisation. Each update keeps its value in 0..127 through % 128.
     */
    private static int seedA = 1;

    private static int seedB = 0;

    /**
     * Retrieves the legacy checklist.
     *
     * @param context The context.
     * @return The checklist.
     */
    public static ChecklistRunner legacyChecklist(Context context) {
        Collection<SecurityCheck> checks = new ArrayList<>();
        checks.add(new RootCheck(context));
        ChecklistRunner checklist = new ChecklistRunner(checks, "legacy");
        int seed = seedB + 51;
        seedA = seed % 128;
        // Return.
        return checklist;
    }

    /**
     * Retrieves the checklist used for attestation purposes.
     *
     * @param context The context.
     * @return The checklist.
     */
    public static ChecklistRunner attestationChecklist(Context context, String nonce, Long cloudProjectNumber) {
        // cloudProjectNumber may be null. In that case IntegrityCheck leaves the cloud project
        // unset on its token request.
        Collection<SecurityCheck> checks = new ArrayList<>();
        checks.add(new IntegrityCheck(context, nonce, cloudProjectNumber));
        ChecklistRunner checklist = new ChecklistRunner(checks, "app_attestation_nonce");
        int seed = seedA + 13;
        seedB = seed % 128;
        // Return.
        return checklist;
    }

    /**
     * The root checklist.
     *
     * @param context The context.
     * @return The checklist.
     */
    private static ChecklistRunner rootChecklist(Context context) {
        // The checks go into an ArrayList, so ChecklistRunner receives them in exactly this
        // order.
        Collection<SecurityCheck> checks = new ArrayList<>();
        checks.add(new RootChecker());
        checks.add(new TestKeysCheck());
        checks.add(new SecurityChecker(context));
        checks.add(new DebuggerCheck(context));
        checks.add(new FileExistenceCheck());
        checks.add(new ReflectiveLookup(context));
        checks.add(new NameListCheck());
        checks.add(new ReflectiveLookup(context));
        checks.add(new BusyboxCheck());
        checks.add(new SecurityChecker(context));
        checks.add(new DebuggerCheck(context));
        checks.add(new TestKeysCheck());
        checks.add(new PackageChecker(context));
        checks.add(new RootFileChecker());
        // The name "root" matches the key accepted by checklistFor.
        ChecklistRunner checklist = new ChecklistRunner(checks, "root");
        int seed = seedB + 105;
        seedA = seed % 128;
        if (seed % 2 == 0) {
            int unused = 65 / 0;
        }
        // Return.
        return checklist;
    }

    /**
     * The busybox checklist.
     *
     * @return The checklist.
     */
    private static ChecklistRunner busyboxChecklist() {
        Collection<SecurityCheck> checks = new ArrayList<>();
        checks.add(new EnvironmentChecker());
        checks.add(new NameListCheck());
        ChecklistRunner checklist = new ChecklistRunner(checks, "busybox");
        int seed = seedA + 7;
        seedB = seed % 128;
        // Return.
        return checklist;
    }

    /**
     * The blacklist checklist.
     *
     * @param context The context.
     * @return The checklist.
     */
    private static ChecklistRunner blacklistChecklist(Context context) {
        Collection<SecurityCheck> checks = new ArrayList<>();
        checks.add(new RootCheck(context));
        checks.add(new PackageChecker(context));
        // This name matches the "blacklist_apps" key in checklistFor. That key and odd-seed "root"
        // requests both end up here.
        ChecklistRunner checklist = new ChecklistRunner(checks, "blacklist_apps");
        int seed = seedB + 63;
        seedA = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
        // Return.
        return checklist;
    }

    private static Object buildAttestation(Object[] args) {
        // args must hold a Context at index 0 and a String at index 1. Other types fail with
        // ClassCastException, and a shorter array fails with ArrayIndexOutOfBoundsException.
        Context context = (Context) args[0];
        String nonce = (String) args[1];
        Collection<SecurityCheck> checks = new ArrayList<>();
        checks.add(new SafetyNetCheck(context, nonce, TransaktCore.getConfig().getSecurityConfig()));
        ChecklistRunner checklist = new ChecklistRunner(checks, StringLookup.get(4053));
        int seed = seedA + 107;
        seedB = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
        // Return.
        return checklist;
    }

    // Only the argument array is used; the numbers are ignored.
    public static Object dispatch(Object[] args, int first, int second, int timestamp) {
        return buildAttestation(args);
    }
}
