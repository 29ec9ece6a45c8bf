/*
 * Declares connect, disconnect and a multifactor query for a connection, plus a nested helper that
 * starts a connection with no callback while updating shared static counters.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.callback.ConnectCallback;

import org.jetbrains.annotations.Nullable;

public interface ConnectionListener {
    void connect(@Nullable ConnectCallback connectCallback);

    void disconnect();

    boolean isMultifactor();

    public final class ConnectionHelper {
        private static int seed = 1;
        private static int counter = 0;

        /**
         * The counter is derived from seed, which is only read in this class, so counter becomes
         * (1 + 113) % 128 = 114 on each call, and the first parity is even.
         */
        public static void runConnect(ConnectionListener connectionListener) {
            int i = seed + 113;
            counter = i % 128;
            int parity = i % 2;
            connectionListener.connect((ConnectCallback) null);
            if (parity != 0) {
                throw null;
            }
            int i2 = seed + 23;
            counter = i2 % 128;
            if (i2 % 2 != 0) {
                int fault = 15 / 0;
            }
        }
    }
}
