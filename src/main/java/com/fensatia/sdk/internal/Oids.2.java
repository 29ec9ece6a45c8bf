/*
 * Shared object identifier constants, most of them passed through canonical(). The derived ones
 * are built from a parent such as PKIX plus a dotted suffix.
 */
package com.fensatia.sdk.internal;

import app.guard.L;

public interface Oids {
    OidValue BASE = new OidValue(L.a(1714)).canonical();
    OidValue COUNTRY = new OidValue("2.5.4.6").canonical();
    OidValue LOCALITY = new OidValue("2.5.4.7").canonical();
    OidValue STATE = new OidValue("2.5.4.8").canonical();
    OidValue ORGANIZATION = new OidValue("2.5.4.10").canonical();
    OidValue ORGANIZATIONAL_UNIT = new OidValue("2.5.4.11").canonical();
    OidValue TELEPHONE = new OidValue("2.5.4.20").canonical();
    OidValue NAME = new OidValue("2.5.4.41").canonical();
    OidValue ORGANIZATION_IDENTIFIER = new OidValue("2.5.4.97").canonical();
    OidValue SHA1 = new OidValue("1.3.14.3.2.26").canonical();
    OidValue RIPEMD160 = new OidValue("1.3.36.3.2.1").canonical();
    OidValue RIPEMD160_WITH_RSA = new OidValue("1.3.36.3.3.1.2").canonical();
    OidValue RSA = new OidValue("2.5.8.1.1").canonical();
    /**
     * PKIX, the PKIX_6 values, PKIX_1, EXTENSION and PKIX_48 are left without canonical().
     */
    OidValue PKIX = new OidValue("1.3.6.1.5.5.7");
    OidValue PKIX_6_30 = new OidValue(PKIX, "6.30");
    OidValue PKIX_6_31 = new OidValue(PKIX, "6.31");
    OidValue PKIX_6_32 = new OidValue(PKIX, "6.32");
    OidValue PKIX_6_33 = new OidValue(PKIX, "6.33");
    OidValue PKIX_1 = new OidValue(PKIX, "1");
    OidValue EXTENSION = new OidValue("2.5.29");
    OidValue PKIX_48 = new OidValue(PKIX, "48");
    OidValue PKIX_48_2 = new OidValue(PKIX_48, "2").canonical();
    OidValue PKIX_48_1 = new OidValue(PKIX_48, "1").canonical();
    /**
     * CA_ISSUERS and OCSP refer to the very same objects as PKIX_48_2 and PKIX_48_1, so a
     * reference comparison matches either name.
     */
    OidValue CA_ISSUERS = PKIX_48_2;
    OidValue OCSP = PKIX_48_1;
}
