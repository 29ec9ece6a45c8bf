/*
 * Declares a CertificateSource builder for AuthHolder.Multifactor.Second that adds no members.
 */
package com.fensatia.sdk.internal;

final class AuthFactory implements CertificateSource.Builder<AuthHolder.Multifactor.Second> {
    public AuthFactory() {
    }
}
