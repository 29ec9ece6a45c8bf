/*
 * Reports a status code, label and entry list for a StatusProvider while advancing two static
 * counters, state and index, kept modulo 128 and shared by every instance. isAvailable and
 * getStatusCode move index forward, and getLabel and getEntries only overwrite state from index.
 * getStatusCode asks StatusProvider.invoke for a result and maps it to "103" or "100".
 */
package com.fensatia.sdk.internal;

import java.util.List;

import app.guard.StringLookup;

public final class UidResolver implements StatusReporter {

    private StatusProvider tintList;
    // Rolling counters; the parity of index selects the check in getStatusCode().
    private static int state = 1;
    private static int index;

    public UidResolver(StatusProvider tintList) {
        this.tintList = tintList;
    }

    @Override
    public final boolean isAvailable() {
        // Always sets state to (index + 113) % 128, but moves index only when a provider is
        // present; for example index 0 gives state 113 and then index 122.
        int i = index + 113;
        int i1 = i % 128;
        state = i1;
        int i2 = i % 2;
        // A null provider returns false and leaves index unchanged.
        if (tintList != null) {
            i1 += 9;
            index = i1 % 128;
            int i3 = i1 % 2;
            return true;
        }
        return false;
    }

    @Override
    public final String getStatusCode() {
        int i = index + 121;
        state = i % 128;
        // index + 121 is even exactly when index is odd, and that case treats a result of 0 as
        // "103"; the other branch expects 1, and "100" is returned when the result does not match.
        if (i % 2 == 0) {
            Object[] objArr = new Object[1];
            if (((Integer) StatusProvider.invoke(objArr, 1210834358, -1210834356, System.identityHashCode(
                    objArr[0] = tintList))).intValue() == 0) {
                return "103";
            }
        } else {
            Object[] objArr2 = new Object[1];
            if (((Integer) StatusProvider.invoke(objArr2, 1210834358, -1210834356, System.identityHashCode(
                    objArr2[0] = tintList))).intValue() == 1) {
                return "103";
            }
        }
        // Only the "100" path advances index, to (state + 113) % 128; returning "103" leaves index
        // as it was.
        int i1 = state + 113;
        index = i1 % 128;
        int i2 = i1 % 2;
        return "100";
    }

    @Override
    public final String getLabel() {
        int index = UidResolver.index;
        int i = index + 7;
        state = i % 128;
        int i1 = i % 2;
        // Both steps start from the same index, so state ends as (index + 79) % 128 and index does
        // not change.
        int i2 = index + 79;
        state = i2 % 128;
        int i3 = i2 % 2;
        return StringLookup.lookup(2166);
    }

    @Override
    public final List<StatusEntry> getEntries() {
        int index = UidResolver.index;
        int i = index + 89;
        state = i % 128;
        int i1 = i % 2;
        int i2 = index + 55;
        state = i2 % 128;
        int i3 = i2 % 2;
        // State ends as (index + 55) % 128, and callers receive null, not an empty list.
        return null;
    }
}
