package com.fensatia.sdk.internal;

/**
 * One registered service (ServiceRegistry): its id and version, and the optional info a reply may add
 * (name, host, port, eSocket protocol version).
 */
public final class ServiceEntry {
    public String id;
    public String version;
    public String name;
    public String hostname;
    public int port;
    public int protocolVersion;
}
