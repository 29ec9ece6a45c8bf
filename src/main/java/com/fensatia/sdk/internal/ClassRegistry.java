/*
 * Assigns fixed integer ids 1 through 9 to element and configuration classes in one shared static
 * EmCert, filled once when the class initializes.
 */
package com.fensatia.sdk.internal;

public final class ClassRegistry {
    protected static final EmCert registry = new EmCert();

    static {
        registry.register(1, Button.class);
        registry.register(2, PinRequiredElement.class);
        registry.register(3, ValidationRequiredElement.class);
        registry.register(4, SelectedElement.class);
        registry.register(5, RoleElement.class);
        registry.register(6, Config.class);
        registry.register(7, TrustedCertificatesElement.class);
        registry.register(8, CertificatePinner.class);
        registry.register(9, LabelElement.class);
    }
}
