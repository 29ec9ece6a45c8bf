/*
 * Contract for a byte channel that checks, writes at an offset, gets configured, and reads data.
 */
package com.fensatia.sdk.internal;

public interface ChallengeChannel {
    boolean check(byte[] data);

    void write(byte[] data, int offset);

    void configure(boolean enabled, ChannelParameters parameters);

    byte[] read() throws ChannelException, ChannelStateException;
}
