/*
 * Reports a push configuration type. Each instance computes it once through createConfigType, and
 * getPushConfigType hands back that stored value.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.config.PushConfigType;
import org.jetbrains.annotations.NotNull;

public final class PushConfigProvider
        implements PushConfigSource {
    // Counters only shuffle state; the type is always Firebase Cloud Messaging.
    private static int counterA = 1;
    /**
     * Both counters are static, so all instances and calls share them, updated without locking,
     * and each stays within 0 to 127 after an update through % 128.
     */
    private static int counterB;
    /**
     * Set once when the instance is built and never reassigned.
     */
    @NotNull
    private final PushConfigType configType = PushConfigProvider.createConfigType();

    private static PushConfigType createConfigType() {
        int n = counterA + 81;
        counterB = n % 128;
        int n2 = n % 2;
        PushConfigType pushConfigType = PushConfigType.FIREBASE_CLOUD_MESSAGING;
        n = counterB + 67;
        counterA = n % 128;
        int n3 = n % 2;
        return pushConfigType;
    }

    @Override
    @NotNull
    public final PushConfigType getPushConfigType() {
        int n = counterB + 53;
        counterA = n % 128;
        int n2 = n % 2;
        PushConfigType pushConfigType = this.configType;
        if (n2 == 0) {
            int n3 = 55 / 0;
        }
        return pushConfigType;
    }
}
