/*
 * Exposes a version string and an OS privilege level, either DEFAULT or ROOT.
 */
package com.fensatia.sdk;

public interface Info {

    enum OsPrivilege {
        DEFAULT,
        ROOT
    }

    String getVersion();

    OsPrivilege getOsPrivilege();
}
