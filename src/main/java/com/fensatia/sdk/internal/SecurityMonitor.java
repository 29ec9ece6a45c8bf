package com.fensatia.sdk.internal;

import java.security.cert.X509Certificate;
import java.util.List;

/**
 * What the handshake reports about the device's security: the OS privilege and the trust anchors.
 */
public final class SecurityMonitor {

    private final List<X509Certificate> trustAnchors;
    private final DeviceIntegrity integrity;

    public SecurityMonitor(List<X509Certificate> trustAnchors, DeviceIntegrity integrity) {
        this.trustAnchors = trustAnchors;
        this.integrity = integrity;
    }

    public String osPrivilege() {
        return integrity.isRooted() ? "root" : "default";
    }

    public List<X509Certificate> trustAnchors() {
        return trustAnchors;
    }
}
