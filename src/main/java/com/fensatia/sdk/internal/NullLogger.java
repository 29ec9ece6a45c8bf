/*
 * Logger that always reports debug as off and discards writes, so callers that check isDebug
 * first, such as LoggerHolder, never reach write.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Logger;

final class NullLogger implements Logger {
    private static int state = 0;
    private static int counter = 1;

    public NullLogger() {
    }

    @Override
    public boolean isDebug() {
        state = (counter + 101) % 128;
        counter = (state + 51) % 128;
        // Returning false here is what makes the default logger silent.
        return false;
    }

    @Override
    public void write(int i, String msg) {
        int step = state + 31;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }
}
