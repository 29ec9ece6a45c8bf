/*
 * Mutable PushConfig holding a sender id, a token and a PushConfigType. Each setter swaps a null
 * argument for a default (the empty string, or NOT_SPECIFIED for the type), stores it and returns
 * this for chaining. setToken does not assign directly; it packs its arguments into an array for
 * the static dispatch, which does the null check and assignment. Both string fields start with the
 * same StringLookup value.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.config.PushConfig;
import com.fensatia.sdk.push.config.PushConfigType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.guard.StringLookup;

public final class PushConfigImpl implements PushConfig {
    private static int flowState;
    private static int flowCounter = 1;
    @NotNull
    private String senderId;
    @NotNull
    private String token = senderId = StringLookup.get(943);
    @NotNull
    private PushConfigType pushConfigType = PushConfigType.NOT_SPECIFIED;

    /**
     * Static body of setToken: objArr[0] must be the target PushConfigImpl and objArr[1] the new
     * token or null. Returns the same instance, which setToken casts back to PushConfig.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        PushConfigImpl pushConfigImpl = (PushConfigImpl) objArr[0];
        String str = (String) objArr[1];
        int counter = flowCounter;
        int i4 = counter + 81;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        if (str == null) {
            int i6 = counter + 87;
            flowState = i6 % 128;
            int i7 = i6 % 2;
            counter += 27;
            flowState = counter % 128;
            int i8 = counter % 2;
            // A null token is stored as the empty string, matching how setSenderId treats null.
            str = "";
        }
        pushConfigImpl.token = str;
        return pushConfigImpl;
    }

    @Override
    @NotNull
    public final PushConfigType getPushConfigType() {
        int i = flowState + 5;
        int i2 = i % 128;
        flowCounter = i2;
        if (i % 2 == 0) {
            throw null;
        }
        PushConfigType type = this.pushConfigType;
        i2 += 21;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return type;
    }

    @Override
    @NotNull
    public final String getSenderId() {
        int state = flowState;
        int i = state + 81;
        flowCounter = i % 128;
        int i2 = i % 2;
        String str = this.senderId;
        int i3 = state + 123;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return str;
    }

    @Override
    @NotNull
    public final String getToken() {
        int i = flowState + 11;
        int i2 = flowCounter = i % 128;
        int i3 = i % 2;
        String str = this.token;
        int i4 = i2 + 35;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    @Override
    @NotNull
    public final PushConfig setPushConfigType(@Nullable PushConfigType pushConfigType) {
        int state = flowState;
        int i = state + 47;
        flowCounter = i % 128;
        int i2 = i % 2;
        if (pushConfigType == null) {
            state += 119;
            flowCounter = state % 128;
            int i3 = state % 2;
            // Null resets the type to NOT_SPECIFIED, the field's initial value, so the getter
            // never hands back null.
            pushConfigType = PushConfigType.NOT_SPECIFIED;
            int i4 = flowCounter + 83;
            flowState = i4 % 128;
            int i5 = i4 % 2;
        }
        this.pushConfigType = pushConfigType;
        return this;
    }

    @Override
    @NotNull
    public final PushConfig setSenderId(@Nullable String str) {
        if (str == null) {
            int i = flowCounter + 51;
            flowState = i % 128;
            int i2 = i % 2;
            // Null becomes the empty string so the non-null contract of getSenderId holds.
            str = "";
        }
        this.senderId = str;
        int i = flowState + 105;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this;
    }

    @Override
    @NotNull
    public final PushConfig setToken(@Nullable String str) {
        // Array layout must match dispatch: this first, then the token.
        return (PushConfig) dispatch(new Object[]{this, str}, -465655631, 465655631, System.identityHashCode(this));
    }
}
