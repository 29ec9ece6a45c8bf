package com.fensatia.sdk.internal;

import com.fensatia.sdk.SecurityConfig;

import app.guard.StringLookup;

import java.security.cert.X509Certificate;
import java.util.List;

/**
 * What the handshake reports about the device's security: the OS privilege and the trust anchors.
 */
public final class SecurityMonitor {

    private final List<X509Certificate> trustAnchors;
    private final ChecklistDispatcher checklists;

    public SecurityMonitor(List<X509Certificate> trustAnchors, ChecklistDispatcher checklists) {
        this.trustAnchors = trustAnchors;
        this.checklists = checklists;
    }

    /** The root checklist's answer as the handshake names it: 1 root, 5 the checks' error status,
     * any other the looked-up string (hidden, as ThreatReportProvider has it). */
    public String osPrivilege(SecurityConfig config) {
        int status = (Integer) ChecklistDispatcher.dispatch(new Object[]{checklists, config}, 1392935723,
                -1392935723, System.identityHashCode(checklists));
        return status == 1 ? "root" : status == 5 ? "dexguard_error" : StringLookup.get(2223);
    }

    /** The threats the checklists found, as the report lists them: compromise, vulnerable, harmful_apps. */
    public String threats() {
        StringBuilder threats = new StringBuilder();
        String[][] lists = {{"root", "compromise"}, {"busybox", "vulnerable"}, {"blacklist_apps", "harmful_apps"}};
        for (String[] list : lists) {
            if ((Integer) ChecklistDispatcher.dispatch(new Object[]{checklists, list[0]}, 1885428570, -1885428568,
                    System.identityHashCode(checklists)) == 1) {
                threats.append(threats.length() == 0 ? "" : ",").append(list[1]);
            }
        }
        return threats.toString();
    }

    public List<X509Certificate> trustAnchors() {
        return trustAnchors;
    }
}
