/*
 * Adds only constructors to ReleaseBase, either passing it a formatted string or using its
 * no-argument constructor.
 */
package com.fensatia.sdk.internal;

public class Release extends ReleaseBase {

    public Release(String formatted) {
        super(formatted);
    }

    public Release() {
    }
}
