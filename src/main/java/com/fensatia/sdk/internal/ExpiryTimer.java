/*
 * Produces one-time codes from settings held by an OtpContext. The constructor takes a snapshot of
 * those settings. compute passes the working counter, the key or caller-supplied bytes, an
 * optional string, the mode and a value of 10 or 16 to NameValue.values. That call returns the
 * next counter and the code, and compute keeps the new counter for the following call. When type
 * is 1, compute first rebuilds the counter from the current time step, and baseMillis records when
 * that step began so remainingMillis can report time left. getServices writes the working counter
 * back into the shared settings object.
 */
package com.fensatia.sdk.internal;

public final class ExpiryTimer {
    private static int flowIndex = 1;
    private static int flowCounter;
    /**
     * Working counter bytes. compute replaces them after every code, and updateBase rebuilds them
     * for time-based settings.
     */
    private byte[] buffer;
    /**
     * Epoch millis at which the current time step began. It stays 0 until updateBase first runs,
     * and remainingMillis reads 0 as "no step yet".
     */
    private long baseMillis;
    private final boolean enabled;
    private final int flags;
    private final int intervalSeconds;
    private final byte mode;
    private OtpSettings registeredServices;
    private final byte[] seed;
    private final int type;
    private final OtpContext source;

    /**
     * The three int arguments are ignored; the array's first element must be an ExpiryTimer and
     * goes to checkValid.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return checkValid(objArr);
    }

    public ExpiryTimer(OtpContext context) {
        this.baseMillis = 0L;
        this.source = context;
        // enabled, mode, flags, type and interval are copied here as values, so later edits to the
        // settings do not reach this timer. The counter and key arrays are kept by reference.
        this.registeredServices = context.getSettings();
        this.buffer = this.registeredServices.counter;
        this.seed = this.registeredServices.key;
        this.enabled = this.registeredServices.enabled;
        this.mode = this.registeredServices.mode;
        this.flags = this.registeredServices.flags;
        this.type = this.registeredServices.type;
        this.intervalSeconds = this.registeredServices.intervalSeconds;
    }

    public final OtpSettings getServices() {
        int i = flowCounter + 93;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            this.registeredServices.counter = this.buffer;
            throw null;
        }
        // Puts the counter, as advanced by compute, back into the settings before returning them.
        this.registeredServices.counter = this.buffer;
        return this.registeredServices;
    }

    public final String generate(String str) throws Exception {
        int i = flowIndex + 59;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            String compute = compute(str, this.seed);
            int i2 = 11 / 0;
            return compute;
        }
        // Uses the key captured at construction together with the caller's string input.
        return compute(str, this.seed);
    }

    public final String generateFromBytes(byte[] bArr) throws Exception {
        int i = flowCounter + 107;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            compute(null, bArr);
            throw null;
        }
        // The caller's bytes take the key's place, and no string input is passed.
        String compute = compute(null, bArr);
        int i2 = flowIndex + 59;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return compute;
        }
        throw null;
    }

    private String compute(String str, byte[] bArr) throws Exception {
        int i = flowCounter + 93;
        flowIndex = i % 128;
        int i2 = i % 2;
        // Type 1 is the time-based case: the counter comes from the clock, not from the previous
        // code.
        if (this.type == 1) {
            int i3 = flowCounter + 7;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
            updateBase();
        }
        // The last argument is 10 when bit value 2 of flags is set and 16 otherwise. For example,
        // flags 3 gives 3 & 2 = 2, so 10 is passed; flags 1 gives 0, so 16 is passed.
        Object[] values = NameValue.values(this.buffer, bArr, str, this.mode, (this.flags & 2) > 0 ? 10 : 16);
        // values[0] is the next counter and values[1] is the code. Storing values[0] means each
        // call moves on from the previous one.
        this.buffer = (byte[]) values[0];
        return (String) values[1];
    }

    /**
     * Returns true only when the key is non-null and non-empty, the counter is non-empty, and a
     * trial generate(null) throws nothing. Any exception from that trial turns into false.
     */
    private static Object checkValid(Object[] objArr) {
        ExpiryTimer expiryTimer = (ExpiryTimer) objArr[0];
        byte[] bArr = expiryTimer.seed;
        if (bArr != null) {
            int i = flowIndex;
            int i2 = i + 57;
            int i3 = i2 % 128;
            int i4 = i3;
            flowCounter = i3;
            if (i2 % 2 != 0 ? bArr.length > 0 : bArr.length > 0) {
                int i5 = i4 + 53;
                flowIndex = i5 % 128;
                int z2 = i5 % 2;
                if (expiryTimer.buffer.length > 0) {
                    try {
                        // The trial goes through compute, so checking validity also replaces the
                        // working counter.
                        expiryTimer.generate(null);
                        return true;
                    } catch (Exception unused) {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    public final boolean isValid() {
        // dispatch ignores the identity hash and the two constants and only uses the array.
        return ((Boolean) dispatch(new Object[]{this}, 1374941643, -1374941643, System.identityHashCode(this))).booleanValue();
    }

    public final boolean isEnabled() {
        int i = flowCounter + 3;
        flowIndex = i % 128;
        int i2 = i % 2;
        boolean z = this.enabled;
        int i3 = flowIndex + 79;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return z;
        }
        throw null;
    }

    public final int remainingMillis() {
        // Settings that are not time-based have no expiry, so this returns -1.
        if (this.type != 1) {
            int i = flowIndex + 115;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                return -1;
            }
            int i2 = 61 / 0;
            return -1;
        }
        int i3 = flowCounter + 27;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        // No time step has been computed yet, so there is nothing to count down.
        if (this.baseMillis == 0) {
            return 0;
        }
        // With baseMillis 1_000_000 and a 30-second interval, the step ends at 1_030_000. At now =
        // 1_012_000 the result is 18_000. After the end the difference goes negative and 0 is
        // returned.
        int currentTimeMillis = (int) ((this.baseMillis + (this.intervalSeconds * 1000)) - System.currentTimeMillis());
        if (currentTimeMillis >= 0) {
            int i5 = flowCounter + 75;
            flowIndex = i5 % 128;
            if (i5 % 2 != 0) {
                return currentTimeMillis;
            }
            throw null;
        }
        return 0;
    }

    public final int getIntervalSeconds() {
        int i = flowCounter + 101;
        flowIndex = i % 128;
        int i2 = i % 2;
        // Only time-based settings have an interval; every other type reports 0.
        if (this.type == 1) {
            int i3 = this.intervalSeconds;
            int i4 = flowIndex + 105;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
            return i3;
        }
        int i6 = flowCounter + 87;
        flowIndex = i6 % 128;
        int i7 = i6 % 2;
        return 0;
    }

    // Aligns the counter to the current time step and records when that step began
    private void updateBase() {
        int i = flowCounter + 87;
        flowIndex = i % 128;
        int i2 = i % 2;
        TimeSource timeSource = this.source.getTimeSource();
        long startSeconds = this.source.getStartTime();
        // Step index = (now in whole seconds − startSeconds) / interval, using long integer
        // division. For example, now = 1_000_095_000 ms, start 1_000_000 and interval 30 give 95 /
        // 30 = 3. Division truncates toward zero, so a clock less than one interval before start
        // still gives step 0. An interval of 0 makes this throw ArithmeticException.
        long floor = (long) Math.floor((timeSource.currentTimeMillis() / 1000) - startSeconds) / this.intervalSeconds;
        // Continuing the example: 1000 × (1_000_000 + 30 × 3) = 1_000_090_000 ms, the moment step
        // 3 began.
        this.baseMillis = 1000 * (startSeconds + (this.intervalSeconds * floor));
        // The counter becomes CounterEncoder's byte form of the step index, so codes depend only
        // on the step and not on earlier calls.
        this.buffer = CounterEncoder.encode(floor);
        int i3 = flowCounter + 59;
        flowIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }
}
