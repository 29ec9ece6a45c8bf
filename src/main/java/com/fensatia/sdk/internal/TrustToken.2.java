/*
 * Channel opener that needs no preparation and, after the base class opens the channel,
 * immediately sends an empty payload before handing the channel back.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class TrustToken extends BaseChannelOpener implements ChannelOpener {
    public TrustToken() throws IOException {
    }

    @Override
    public final void prepare() throws IllegalArgumentException, IOException {
        // Nothing to prepare.
    }

    @Override
    public final Channel open(ChannelSource stream, String separator, int limit, boolean readLength) throws IOException {
        Channel string = super.open(stream, separator, limit, readLength);

        // An empty message is sent on every open, after super.open succeeds; if the base open
        // throws, nothing is sent.
        send(new byte[0]);
        return string;
    }
}
