/*
 * A mutable record with public fields for a signup code, its category, contact details, name and
 * expiry value.
 */
package com.fensatia.sdk.internal;

public final class SignupCode {
    public String address;

    public SignupCategory category;

    public String code;

    public String email;

    public long expiresAt;

    public String name;

    public String phone;
}
