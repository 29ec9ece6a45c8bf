/*
 * Declares a request-sending channel with an id, listener and options, and a Builder that is
 * seeded by with and finished by build.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public interface Channel extends ChannelOrBuilder {
    int getId();
    ChannelListener<? extends Channel> getListener();
    void send(ChannelRequest request) throws IOException;

    Builder builder();
    ChannelOptions getOptions();

    interface Builder extends ChannelOrBuilder, Cloneable {
        Channel build();
        Builder with(Channel channel);
    }
}
