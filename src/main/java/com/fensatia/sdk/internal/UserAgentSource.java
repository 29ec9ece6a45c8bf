package com.fensatia.sdk.internal;

/**
 * The User-Agent header value PinProperties sends with its requests.
 */
public interface UserAgentSource {
    String getValue();
}
